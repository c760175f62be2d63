// Stand-in for the Google Mobile Ads SDK's banner view, which is not served here (an ad service is
// not rebuilt). It lets HomeActivity inflate and load its banner; it shows nothing and asks nothing.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.view.View

class AdView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    fun loadAd(request: AdRequest) {}

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) = setMeasuredDimension(0, 0)
}

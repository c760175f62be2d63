package com.alremex.android.utils

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alremex.android.ViewIds

/**
 * The layout must contain titleText, subtitleText, iconImage and buttonLayout. A missing iconImage
 * fails at construction through !!.
 */
class StockViewHolder (view: View)
    : RecyclerView.ViewHolder(view) {

    val titleView: TextView = view.findViewById(ViewIds.titleText)
    val subtitleView: TextView = view.findViewById(ViewIds.subtitleText)

    init {
        val imageView: ImageView = view.findViewById<ImageView>(ViewIds.iconImage)!!
        val buttonLayout: LinearLayout = view.findViewById(ViewIds.buttonLayout)
    }
}

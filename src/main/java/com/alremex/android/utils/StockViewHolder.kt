/*
 * Keeps the title and subtitle text views of one list row, looked up once when the holder is
 * created, so binding code can set their text directly.
 */
package com.alremex.android.utils

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alremex.android.R

class StockViewHolder (view: View)
    : RecyclerView.ViewHolder(view) {

    val titleView: TextView = view.findViewById(R.id.titleText)
    val subtitleView: TextView = view.findViewById(R.id.subtitleText)

    init {
        // Throws if the row has no iconImage view, so any layout given to this holder needs one.
        val imageView: ImageView = view.findViewById<ImageView>(R.id.iconImage)!!
        val buttonLayout: LinearLayout = view.findViewById(R.id.buttonLayout)
    }
}

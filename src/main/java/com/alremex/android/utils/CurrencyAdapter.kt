/*
 * Shows a list of CurrencyItem in a RecyclerView. Each row's title is the item's Country value,
 * and its subtitle is AppUtils' symbol for that value. updateCurrencies swaps the whole backing
 * list and redraws every row. Rows inflate currency_alertdialog_layout and use StockViewHolder.
 */
package com.alremex.android.utils

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.currency.CurrencyItem
import com.alremex.android.R

class CurrencyAdapter(item: ArrayList<CurrencyItem>, ctx: Activity) :
    RecyclerView.Adapter<StockViewHolder>() {

    private val activity = ctx
    /**
     * The list is held by reference, so changes the caller makes to it show only after a notify
     * call.
     */
    private var currencies: ArrayList<CurrencyItem> = item
    override fun getItemCount(): Int {

        return currencies.size
    }
    fun updateCurrencies(arr:ArrayList<CurrencyItem>){
        currencies=arr
        // Rebinds every row, because no per-item changes are reported.
        this.notifyDataSetChanged()
    }
    override fun onBindViewHolder(viewHolder: StockViewHolder, position: Int) {
        viewHolder.titleView.text = currencies[position].Country
        viewHolder.subtitleView.text = AppUtils.getCurrencySymbolFor(currencies[position].Country)

    }

    override fun onCreateViewHolder(viewHolder: ViewGroup, viewType: Int): StockViewHolder {
        val itemView =
            LayoutInflater.from(activity)
                .inflate(R.layout.currency_alertdialog_layout, viewHolder, false)
        return StockViewHolder(itemView)
    }
}

/*
 * Binds each StockValue to a data-bound list row. For each row it shows a serial number starting
 * at 1, sets up the two share inputs through AppUtils.configureNumericInput with 20, and shows a
 * currency symbol. The counter field is shared by all holders: onBindViewHolder sets it to the
 * position and bindStock increments it before showing it, so the two steps must stay in that
 * order. The currency symbol depends on the saved country: the default locale's symbol while the
 * preference still reads "DEFAULT", otherwise AppUtils.getCurrencySymbol.
 */
package com.alremex.android.utils

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alremex.android.R
import com.alremex.android.databinding.ListStockValueBinding
import java.util.Currency
import java.util.Locale

class StockListAdapter(
    private val stockList: ArrayList<StockValue>,
    mActivity: Activity
) : RecyclerView.Adapter<StockListAdapter.StockViewHolder>() {
    private val activity = mActivity
    /**
     * Set to the position at each bind, so the serial number shown is the row's position plus 1.
     */
    private var counter: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StockViewHolder {
        val binding: ListStockValueBinding = ListStockValueBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StockViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return stockList.size
    }

    override fun onBindViewHolder(holder: StockViewHolder, position: Int) {
        // Position 0 is shown as "1" after bindStock increments the counter.
        counter = position
        holder.bindStock(stockList[position])
    }

    //the class is holding the list view

    inner class StockViewHolder(private val binding: ListStockValueBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindStock(stockValue: StockValue) {
            binding.stockValue = stockValue
            counter++
            binding.root.findViewById<TextView>(R.id.srNO).text =
                counter.toString()
            // Runs on every bind, including when a recycled row is rebound to another item.
            binding.root.findViewById<EditText>(R.id.original_Share_txt).apply {
                AppUtils.configureNumericInput(
                    this, 20
                )
            }
            binding.root.findViewById<EditText>(R.id.buy_Share_txt).apply {
                AppUtils.configureNumericInput(
                    this, 20
                )
            }
            // Read on each bind, so a changed country shows up as rows are rebound.
            val country: String = PreferencesHolder.getPreferences().country
            if (country.contentEquals("DEFAULT")) {
                // Currency.getInstance throws IllegalArgumentException when the default locale's
                // country has no supported currency.
                val currency = Currency.getInstance(Locale.getDefault())
                binding.root.findViewById<TextView>(R.id.currency).text =
                    currency.symbol
            } else {
                binding.root.findViewById<TextView>(R.id.currency).text =
                    AppUtils.getCurrencySymbol(this@StockListAdapter.activity)
            }
        }
    }
}

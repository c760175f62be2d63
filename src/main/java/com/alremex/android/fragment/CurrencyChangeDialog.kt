/*
 * Full-screen dialog that lists the available currencies and narrows them as the user types in a
 * search box. Tapping a row saves its country to preferences, passes it to the listener, then
 * dismisses the dialog. onCreate sets the full-screen style, onCreateView inflates the layout and
 * builds the list, and onViewCreated wires the toolbar's navigation button and the search box.
 * tempArray keeps the full list, while listofCurrency tracks the rows currently shown, which click
 * positions index into.
 */
package com.alremex.android.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.currency.CurrencyItem
import app.currency.CurrencySelectListener
import com.alremex.android.R
import com.alremex.android.activity.HomeActivity
import com.alremex.android.utils.CurrencyAdapter
import com.alremex.android.utils.AppUtils
import com.alremex.android.utils.PreferencesHolder
import java.util.ArrayList
import java.util.Currency
import java.util.Locale

class CurrencyChangeDialog : DialogFragment() {
    private var toolbar: Toolbar? = null
    private lateinit var alertRecycle: RecyclerView
    /**
     * Rows currently shown, replaced on each query; click positions index this list, not the full
     * one.
     */
    private lateinit var listofCurrency: ArrayList<CurrencyItem>
    /**
     * Unfiltered copy taken once in setupList; every query filters from it, so clearing the search
     * restores all rows.
     */
    private lateinit var tempArray: ArrayList<CurrencyItem>
    // A dialog that the system recreates has no caller: its pick is saved, and the Settings
    // screen it opened from sets a new listener.
    var listener = CurrencySelectListener { }

    /**
     * Set by newInstance and again by onAttach. setupList casts it to HomeActivity, so the host
     * must be that activity.
     */
    private lateinit var context: Context

    companion object Factory {
        /**
         * Shows the dialog at once under the tag "Search Currency". The listener is set here; the
         * context is set again whenever the dialog is attached.
         */
        fun newInstance(
            fragmentManager: FragmentManager?,
            mActivity: Context,
            param: CurrencySelectListener
        ): CurrencyChangeDialog {
            val dialog = CurrencyChangeDialog()
            dialog.context = mActivity
            dialog.listener = param
            // show commits a transaction that runs later, so the view doesn't exist yet when the
            // dialog is returned.
            dialog.show(fragmentManager!!, "Search Currency")
            return dialog
        }
    }

    /**
     * Called from onCreateView, before onViewCreated, so tempArray is filled before the search
     * listener can read it.
     */
    private fun setupList(view: View) {
        alertRecycle = view.findViewById(R.id.recyclerView)
        Currency.getInstance(Locale.getDefault()).symbol
        alertRecycle.layoutManager = LinearLayoutManager(context)
        listofCurrency = AppUtils.getAvailableCurrencies()
        tempArray = ArrayList(listofCurrency)
        alertRecycle.adapter = CurrencyAdapter(listofCurrency, context as HomeActivity)
        AppUtils.addItemClickListener(
            alertRecycle,
            object : AppUtils.OnItemClickListener
            {
                override fun onItemClick(position: Int, view: View) {
                    // position comes from the filtered list: if a query leaves three rows, tapping
                    // the second picks listofCurrency[1], not the second currency overall.
                    PreferencesHolder.getPreferences().country = listofCurrency.get(position).Country
                    listener.onCurrencySelected(listofCurrency.get(position).Country)
                    // The preference and listener update at once, and dismissal follows 100 ms
                    // later on the main thread's looper.
                    Handler()
                        .postDelayed(
                            {
                                dismiss()
                            }, 100
                        )
                }
            })
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            // Stretches the dialog window to fill the screen in both directions each time the
            // dialog starts.
            dialog.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            dialog.window!!.setWindowAnimations(R.style.AppTheme_Slide)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar!!.setNavigationOnClickListener { dismiss() }
        val searchCurrency = view.findViewById<SearchView>(R.id.searchCurrency)
        searchCurrency.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?) : Boolean{
                return true
            }
            override fun onQueryTextChange(newText: String?):Boolean {
                val myFilteredList: ArrayList<CurrencyItem> = ArrayList()
                for (i in tempArray.indices) {
                    // Case-insensitive substring match on Country: for Country "India" and query
                    // "DI", both are lowercased to "india" and "di", which match. An empty query
                    // matches every row.
                    if (tempArray[i].Country.lowercase(Locale.getDefault()).contains(newText.toString().lowercase(Locale.getDefault()))
                    ) {
                        myFilteredList.add(CurrencyItem(tempArray[i].Country,tempArray[i].symbol))
                    }
                }
                // Keeps click positions aligned with the rows the adapter now shows.
                listofCurrency = ArrayList<CurrencyItem>(myFilteredList);
                (alertRecycle.adapter as CurrencyAdapter).updateCurrencies(myFilteredList)
                return true
            }
            })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here because the dialog itself is built after onCreate.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.currencychange_dialog, container, false)
        toolbar = view.findViewById(R.id.toolbar)
        setupList(view)
        return view
    }
}

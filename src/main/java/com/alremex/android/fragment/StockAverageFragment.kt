/*
 * Calculates the weighted average price per share across a user-chosen number of stock rows, each
 * holding a quantity and a price, and also shows the total cost and total share count.
 * onCreateView inflates the binding, then onViewCreated loads the row count from preferences,
 * builds the row list and its adapter, and wires the buttons. A calculate click first collects the
 * filled rows, then validates every row, sums quantity times price and formats the three results.
 * The options menu changes the row count, toggles whether this screen is the stored bookmark, or
 * opens settings. Tapping the toolbar opens a dialog that switches to other calculator screens.
 */
package com.alremex.android.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.sample.so.SACalculator
import com.alremex.android.R
import com.alremex.android.activity.HomeActivity
import com.alremex.android.databinding.StockAverageBinding
import com.alremex.android.utils.AppUtils
import com.alremex.android.utils.PreferencesHolder
import com.alremex.android.utils.StockListAdapter
import com.alremex.android.utils.StockValue
import java.util.Locale

class StockAverageFragment : BaseFragment(), View.OnClickListener {

    /**
     * Index last picked in the tool options dialog; only indexes 0, 2 and 3 switch screens.
     */
    private var selectedOption: Int = 0
    private lateinit var toolOptionList: Array<String>
    /**
     * resetEntriesView replaces this list and the adapter together, so both always refer to the
     * same rows; validation and calculation read from this list.
     */
    private var entries: ArrayList<StockValue> = ArrayList<StockValue>()
    /**
     * Rebuilt on each calculation from entries, keeping only rows with both values filled, in
     * entry order.
     */
    private var validEntries: ArrayList<StockValue> = ArrayList<StockValue>()
    /**
     * Choices for the row count dialog; because they start at "2", a stored count maps to dialog
     * index count - 2.
     */
    private val rowCountOptions: Array<CharSequence> =
        arrayOf("2", "3", "4", "5", "6", "7", "8", "9", "10")
    /**
     * Default used when the stored preference is 0; it is then written back so the row count
     * dialog finds a value.
     */
    private var rowCount = 5
    /**
     * Shared by the row count and tool options dialogs; the delayed dismiss closes whichever
     * dialog was created last.
     */
    private lateinit var dialog: AlertDialog
    private lateinit var stockAverageAdapter: StockListAdapter
    /**
     * True while this screen is not the stored bookmark; onCreateOptionsMenu sets it to false when
     * the bookmark matches this screen's title.
     */
    private var isDefaultMode: Boolean = true
    private lateinit var menu: Menu
    private lateinit var binding: StockAverageBinding


    companion object {

        fun newInstance(): StockAverageFragment {
            val fragment = StockAverageFragment()
            // Needed so the framework calls onCreateOptionsMenu and onOptionsItemSelected for this
            // fragment.
            fragment.setHasOptionsMenu(true)
            val bundle = Bundle()
            bundle.putString("title", "")
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val actionBar = (hostActivity as HomeActivity).supportActionBar
        actionBar?.title = this.getString(R.string.multistockAvr)
        toolOptionList = resources.getStringArray(R.array.tooloptionList)
        // A stored value of 0 means no count was ever saved; for example, a first run keeps 5 rows
        // and saves 5.
        if (PreferencesHolder.getPreferences().stockLine != 0) {
            rowCount = PreferencesHolder.getPreferences().stockLine
        } else {
            PreferencesHolder.getPreferences().stockLine = rowCount
        }
        // Must run after onCreateView, since resetEntriesView and setLabels read the binding and
        // the inflated view.
        resetEntriesView()
        setLabels()
        (hostActivity as HomeActivity).toolbar.setOnClickListener {
            (hostActivity as HomeActivity).supportActionBar!!.let {
                // The toolbar is shared with other screens, so the dialog opens only while the
                // title still shows this calculator.
                if ((it.title!!.toString()
                        .contentEquals(getString(R.string.multistockAvr)))
                ) {
                    showToolOptionsDialog()
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.toolbarstock, menu)
        this.menu = menu
        // When this screen is already the bookmark, the first menu item gets the selected icon and
        // the toggle starts from the non-default state.
        if (PreferencesHolder.getPreferences().bookmark
                .contentEquals(getString(R.string.multistockAvr))
        ) {
            val item = menu.getItem(0)
            item.icon = ContextCompat.getDrawable(hostActivity, R.drawable.default_iconselect)
            isDefaultMode = false
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept for the fragment's lifetime; every result and label update goes
        // through it.
        binding = StockAverageBinding.inflate(layoutInflater, container, false)
        return binding.getRoot()
    }

    /**
     * Processes touch events for click
     * on the calculate and reset buttons.
     *
     * @param v instance of view
     */
    override fun onClick(v: View?) {
        val vid: Int? = v?.id
        when (vid) {
            // The ids are read from the inflated buttons, so they equal R.id.clcBtn and
            // R.id.resetBtn; any other id falls through and only hides the keyboard.
            view!!.findViewById<Button>(R.id.clcBtn).id -> calculateAverage()
            view!!.findViewById<Button>(R.id.resetBtn).id -> resetEntriesView()
        }
        AppUtils.hideKeyboard(hostActivity)
    }
    /**
     * Reset all fields to initial state
     */
    private fun resetEntriesView() {
        // Results are cleared first so stale totals never sit beside empty rows. A fresh list and
        // adapter are then built, which discards typed values and applies any new rowCount.
        clearResults()
        entries = ArrayList()
        for (i in 0..< rowCount) {
            entries.add(StockValue())
        }
        stockAverageAdapter = StockListAdapter(entries, hostActivity)
        var recycler = binding.stockRecycler
        recycler.layoutManager = LinearLayoutManager(hostActivity)
        recycler.adapter = stockAverageAdapter
    }

    /**
     * Clears result values
     */
    private fun clearResults() {
        binding.AverageTotalCostTxt.txtView.text = ""
        binding.totalCostTxt.txtView.text = ""
        binding.totalSharesTxt.txtView.text = ""
    }

    // Sets labels
    private fun setLabels() {
        view!!.findViewById<Button>(R.id.clcBtn).setOnClickListener(this)
        view!!.findViewById<Button>(R.id.resetBtn).setOnClickListener(this)
        binding.AverageTotalCostTxt.labelView.text = getString(R.string.averaged_price_per_share)
        binding.totalCostTxt.labelView.text = getString(R.string.total_cost)
        binding.totalSharesTxt.labelView.text = getString(R.string.total_share)
    }

    /**
     * Calculate stock average.
     */
    private fun calculateAverage() {
        // Rows are collected before validation, but the early return below stops half-filled rows,
        // or an empty first or second row, from reaching the sums.
        this.buildValidEntries()
        if (this.validateEntries()) {
            return
        }
        val calculator = SACalculator()
        // Reading indexes 0 and 1 without a size check relies on validateEntries requiring both
        // values in rows one and two. Example: rows (10, 100) and (20, 130) give firstCost = 1000,
        // secondCost = 2600, totalShares = 30 and totalCost = 3600.
        val firstCost: Double =
            validEntries[0].quantity.toDouble() * validEntries[0].price.toDouble()
        val secondCost: Double =
            validEntries[1].quantity.toDouble() * validEntries[1].price.toDouble()
        var totalShares =
            validEntries[0].quantity.toDouble() + validEntries[1].quantity.toDouble()
        var totalCost = firstCost + secondCost

        // Rows after the first two are added the same way; for example, a third row (5, 40) raises
        // totalShares from 30 to 35 and totalCost from 3600 to 3800.
        if (validEntries.size > 2) {

            for (i in 2..<validEntries.size) {
                totalShares += validEntries[i].quantity.toDouble()
                totalCost +=
                    validEntries[i].quantity.toDouble() *
                            validEntries[i].price.toDouble()
            }
        }
        // The average comes from SACalculator, using the summed cost and shares together with a
        // fixed third argument.
        var perShareAverage = calculator.shareAverage(totalCost, totalShares, 5.62454645454549E17)

        // hasFraction decides whether each value is shown with a fractional part; shares use
        // number formatting and the other two use currency formatting.
        binding.AverageTotalCostTxt.txtView.text = (AppUtils.formatCurrency(
            perShareAverage,
            AppUtils.hasFraction(perShareAverage),
            hostActivity
        ))
        binding.totalCostTxt.txtView.text = (AppUtils.formatCurrency(
            totalCost,
            AppUtils.hasFraction(totalCost),
            hostActivity
        ))
        binding.totalSharesTxt.txtView.text = (AppUtils.formatNumber(
            totalShares,
            AppUtils.hasFraction(totalShares),
            hostActivity
        ))
        // Scrolls down so the results are visible after calculating.
        binding.scl.scrollTo(0, binding.scl.bottom);


    }

    /**
     * Collects the normalized rows whose two values are both filled in.
     */
    private fun buildValidEntries() {
        // A new list on each call, so rows from earlier calculations never linger. Emptiness is
        // checked on the raw text, while the stored values are the normalized ones.
        validEntries = java.util.ArrayList()
        for (entry in entries) {
            val investment: String = AppUtils.normalizeInput(entry.quantity)
            val sharePrice: String = AppUtils.normalizeInput(entry.price)
            val validEntry = StockValue(investment, sharePrice)
            // Rows with one value or none are skipped here; validateEntries decides whether such
            // rows are an error.
            if (entry.quantity.isNotEmpty() && entry.price.isNotEmpty()) {
                validEntries.add(validEntry)
            }
        }
    }

    /**
     * Validates user entries
     *
     * @return true if invalid entries false otherwise
     */
    private fun validateEntries(): Boolean {
        // i is the 1-based row number used in the messages.
        var i = 0
        for (entry in entries) {
            i += 1

            val investment: String = AppUtils.normalizeInput(entry.quantity)
            val sharePrice: String = AppUtils.normalizeInput(entry.price)
            // From the third row on, a row may be fully empty but not half filled; for example,
            // row 3 with a quantity and no price shows the purchase price message for row 3 and
            // returns true.
            if (i > 2) {
                if (investment.isNotEmpty() || sharePrice.isNotEmpty()) {
                    if (investment.isEmpty()) {
                        AppUtils.showSnackbar(
                            hostActivity,
                            getString(R.string.pleaseaddvalue)
                                    + " " + i + " " + getString(R.string.original_share)
                                .lowercase(Locale.ROOT)
                        )
                        return true
                    } else if (sharePrice.isEmpty()) {
                        AppUtils.showSnackbar(
                            hostActivity,
                            getString(R.string.pleaseaddvalue)
                                    + " " + i + " " + getString(R.string.purchase_price)
                                .lowercase(Locale.ROOT)
                        )
                        return true
                    }
                }
            } else if (investment.isEmpty()) {
                // Rows 1 and 2 must have both values, and an empty quantity is reported before an
                // empty price. Only the first problem found is shown.
                AppUtils.showSnackbar(
                    hostActivity,
                    getString(R.string.pleaseaddvalue)
                            + " " + i + " " + getString(R.string.original_share)
                        .lowercase(
                            Locale.ROOT
                        )
                )
                return true
            } else if (sharePrice.isEmpty()) {
                AppUtils.showSnackbar(
                    hostActivity,
                    getString(R.string.pleaseaddvalue)
                            + " " + i + " " + getString(R.string.purchase_price)
                        .lowercase(
                            Locale.ROOT
                        )
                )
                return true
            }
        }
        return false
    }

    /**
     * Toggles whether this calculator is the default screen
     */
    private fun toggleDefaultMode() {
        // Stores this screen's title as the bookmark, or the stockAvr string when turning it off,
        // and swaps the first menu item's icon to match. The menu must already have been set by
        // onCreateOptionsMenu.
        if (isDefaultMode) {
            isDefaultMode = false
            PreferencesHolder.getPreferences().bookmark =
                getString(R.string.multistockAvr)
            val item = menu.getItem(0)
            item.icon =
                ContextCompat.getDrawable(hostActivity, R.drawable.default_iconselect)
            Toast.makeText(
                hostActivity,
                getString(R.string.makedefault),
                Toast.LENGTH_SHORT
            )
                .show()
        } else {
            isDefaultMode = true
            PreferencesHolder.getPreferences().bookmark = getString(R.string.stockAvr)
            val item = menu.getItem(0)
            item.icon = ContextCompat.getDrawable(hostActivity, R.drawable.default_icon)
        }
    }

    /**
     * Show the choice of how many stock rows to display
     */
    private fun showRowCountDialog() {
        val builder = AlertDialog.Builder(hostActivity)

        // Preselects stockLine - 2; for example, a stored 5 checks the fourth option, "5". Picking
        // an option saves the count and rebuilds the rows at once.
        builder.setSingleChoiceItems(
            rowCountOptions, PreferencesHolder.getPreferences().stockLine - 2
        ) { _: DialogInterface?, which: Int ->
            this.rowCount = rowCountOptions.get(which).toString().toInt()
            PreferencesHolder.getPreferences().stockLine = this.rowCount
            // Dismissal is delayed so the new selection shows briefly before the dialog closes;
            // the rebuild below runs without waiting for it.
            Handler().postDelayed({ dialog.dismiss() }, 200)
            resetEntriesView()
        }
        builder.setNegativeButton(getString(R.string.cancel), null)
        builder.setTitle(getString(R.string.selecttheaction))
        dialog = builder.create()
        dialog.setCanceledOnTouchOutside(true)
        dialog.setOnShowListener(
            DialogInterface.OnShowListener { dialogLocal ->
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                    .setTextColor(resources.getColor(R.color.black))
            })
        dialog.show()
    }

    /**
     * Show tool options
     */
    private fun showToolOptionsDialog() {
        val builder = AlertDialog.Builder(hostActivity, R.style.MyAlertDialogStyle)

        // Index 1 is preselected; choosing it matches no case below, so the dialog only closes.
        builder.setSingleChoiceItems(
            toolOptionList,
            1
        ) { _: DialogInterface?, which: Int ->
            selectedOption = which
            // Each of the other choices replaces this screen with another fragment through
            // HomeActivity.
            when (selectedOption) {
                0 -> (hostActivity as HomeActivity).showFragment(ShareAverageFragment.newInstance())
                2 -> (hostActivity as HomeActivity).showFragment(ProfitFragment.newInstance())
                3 -> (hostActivity as HomeActivity).showFragment(LossRecoverFragment.newInstance())
            }
            Handler().postDelayed({ dialog.dismiss() }, 50)
        }
        builder.setTitle(getString(R.string.selecttheaction))
        dialog = builder.create()
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

    /**
     * Processes touch events for click  on menu item
     *
     * @param item instance of menu item
     * @return true if menu item is selected, else return false
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true for the three handled items so the framework stops dispatching; any other
        // item returns false.
        when (item.getItemId()) {
            R.id.addStockline -> {
                showRowCountDialog()
                return true
            }

            R.id.dafault -> {
                toggleDefaultMode()
                return true
            }

            R.id.settings -> {
                // Opens settings and rebuilds the rows when its callback runs, which discards the
                // current inputs.
                SettingsFragment.create(
                    (hostActivity as HomeActivity).supportFragmentManager,
                    hostActivity
                ) {
                    resetEntriesView()
                }
                return true
            }
        }

        return false
    }

}

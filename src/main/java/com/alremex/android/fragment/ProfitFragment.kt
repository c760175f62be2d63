/*
 * Runs a share profit and loss calculator screen. It reads quantity, buy price, sell price and two
 * commissions from text fields. It turns them into net buy and sell amounts. It then shows either
 * a net profit or a net loss row, with a percentage of the net buy amount. Every click first calls
 * readInputs to refresh the string fields, then calculate validates them and writes results into
 * the result rows labelled in setupResultLabels. Commission text and each side's
 * percentage-or-price choice are kept in the shared preferences object, so setupViews and
 * resetInputs can restore them.
 */
package com.alremex.android.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.alremex.android.R
import com.alremex.android.activity.HomeActivity
import com.alremex.android.utils.AppUtils
import com.alremex.android.utils.PreferencesHolder
import java.util.Currency
import java.util.Locale

class ProfitFragment : BaseFragment(), View.OnClickListener {
    /**
     * Holds text read by readInputs and passed through AppUtils.normalizeInput; calculate parses
     * these as doubles, so readInputs must run before it.
     */
    private lateinit var numShareVal: String
    private lateinit var purchasePriceVal: String
    private lateinit var sellPriceVal: String
    private lateinit var buyCommissionVal: String
    private lateinit var sellCommissionVal: String
    /**
     * Holds the index last picked in the tool chooser dialog, which preselects index 2 for this
     * screen.
     */
    private var selectedOption = 0
    private lateinit var tooloptionList: Array<String>
    /**
     * Assigned in showActionDialog and dismissed from its item click handler.
     */
    private lateinit var dialog: AlertDialog
    /**
     * Holds either "Percentage" or "Price"; calculate compares against these exact strings, and
     * the same value is written back to preferences.
     */
    private var sellCommissionMode = "Percentage"
    private var buyCommissionMode = "Percentage"
    /**
     * True while the bookmark preference does not name this screen; onCreateOptionsMenu clears it
     * when it does, and toggleDefault flips it.
     */
    private var isDefault = true
    /**
     * Set in onCreateOptionsMenu; toggleDefault reads its first item, so the menu must have been
     * created before the bookmark item is tapped.
     */
    private lateinit var menu: Menu

    companion object {
        fun newInstance(): ProfitFragment {
            val profitFragment = ProfitFragment()
            // Without this the host does not call onCreateOptionsMenu, and the bookmark and
            // settings items never appear.
            profitFragment.setHasOptionsMenu(true)
            val args = Bundle()
            args.putString("title", "")
            profitFragment.arguments = args
            return profitFragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_profit, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews runs first because it may fill the commission fields from preferences, and
        // readInputs should read those values.
        setupViews()
        readInputs()
    }

    private fun setupViews() {
        val parentActivity = hostActivity
        val actionBar = (parentActivity as HomeActivity).supportActionBar
        actionBar?.title = getString(R.string.profitcal)
        tooloptionList = resources.getStringArray(R.array.tooloptionList)
        // Both result rows start hidden; calculate makes exactly one of them visible.
        requireView().findViewById<View>(R.id.netLoss).visibility = View.GONE
        requireView().findViewById<View>(R.id.netProfit).visibility = View.GONE
        requireView().findViewById<Button>(R.id.clcBtn).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.resetBtn).setOnClickListener(this)
        setupResultLabels()
        requireView().findViewById<RadioButton>(R.id.sellCPercentage).setOnClickListener(this)
        requireView().findViewById<RadioButton>(R.id.sellCPrice).setOnClickListener(this)
        requireView().findViewById<RadioButton>(R.id.buyCPercentage).setOnClickListener(this)
        requireView().findViewById<RadioButton>(R.id.buyCPrice).setOnClickListener(this)
        // Quantity and price fields get 20 as the second argument, while the two commission fields
        // get 5.
        AppUtils.configureNumericInput(requireView().findViewById(R.id.numShare), 20)
        AppUtils.configureNumericInput(requireView().findViewById(R.id.purchasePrice), 20)
        AppUtils.configureNumericInput(requireView().findViewById(R.id.sellPrice), 20)
        AppUtils.configureNumericInput(requireView().findViewById(R.id.buyCommission), 5)
        AppUtils.configureNumericInput(requireView().findViewById(R.id.sellCommission), 5)
        // The keyboard action on the sell commission field is tied to the calculate button.
        AppUtils.bindEnterAction(requireView().findViewById(R.id.sellCommission), requireView().findViewById(R.id.clcBtn))
        // A stored commission containing "DEFAULT" means none was saved, so the field keeps its
        // layout value.
        if (!PreferencesHolder.getPreferences().commission.contains("DEFAULT")) {
            requireView().findViewById<EditText>(R.id.buyCommission).setText(PreferencesHolder.getPreferences().commission)
        }
        if (!PreferencesHolder.getPreferences().sellCommission.contains("DEFAULT")) {
            requireView().findViewById<EditText>(R.id.sellCommission).setText(PreferencesHolder.getPreferences().sellCommission)
        }
        // Any stored mode not containing "Percentage" falls back to Price. The chosen exact string
        // is written back so later reads see one of the two values.
        if (PreferencesHolder.getPreferences().sellPercentagePrice.contains("Percentage")) {
            requireView().findViewById<RadioButton>(R.id.sellCPercentage).isChecked = true

            sellCommissionMode = "Percentage"
            PreferencesHolder.getPreferences().sellPercentagePrice = sellCommissionMode
        } else {
            requireView().findViewById<RadioButton>(R.id.sellCPrice).isChecked = true

            sellCommissionMode = "Price"
            PreferencesHolder.getPreferences().sellPercentagePrice = sellCommissionMode
        }
        if (PreferencesHolder.getPreferences().buyPercentagePrice.contains("Percentage")) {
            requireView().findViewById<RadioButton>(R.id.buyCPercentage).isChecked = true

            buyCommissionMode = "Percentage"
            PreferencesHolder.getPreferences().buyPercentagePrice = buyCommissionMode
        } else {
            requireView().findViewById<RadioButton>(R.id.buyCPrice).isChecked = true

            buyCommissionMode = "Price"
            PreferencesHolder.getPreferences().buyPercentagePrice = buyCommissionMode
        }
        updateCurrencyLabels()
        // Tapping the toolbar while this screen is shown opens the tool chooser
        (hostActivity as HomeActivity).toolbar.setOnClickListener{
            // The title check limits the chooser to times when this screen's title is showing; the
            // two non-null assertions throw if the action bar or title is missing.
            val abar = (hostActivity as HomeActivity).supportActionBar!!
            val current = abar.title!!.toString()

            if (current == getString(R.string.profitcal)) {
                showActionDialog()
            }
        }
    }

    private fun readInputs() {
        numShareVal = requireView().findViewById<EditText>(R.id.numShare).text.toString()
        purchasePriceVal = requireView().findViewById<EditText>(R.id.purchasePrice).text.toString()
        sellPriceVal = requireView().findViewById<EditText>(R.id.sellPrice).text.toString()
        buyCommissionVal = requireView().findViewById<EditText>(R.id.buyCommission).text.toString()
        sellCommissionVal = requireView().findViewById<EditText>(R.id.sellCommission).text.toString()
        // Empty commissions become "0" so they parse later, while an empty quantity or price stays
        // empty for validateInputs to catch.
        if (buyCommissionVal.isEmpty()) {
            buyCommissionVal = "0"
        }
        if (sellCommissionVal.isEmpty()) {
            sellCommissionVal = "0"
        }
        numShareVal = AppUtils.normalizeInput(numShareVal)
        purchasePriceVal = AppUtils.normalizeInput(purchasePriceVal)
        sellPriceVal = AppUtils.normalizeInput(sellPriceVal)
        buyCommissionVal = AppUtils.normalizeInput(buyCommissionVal)
        sellCommissionVal = AppUtils.normalizeInput(sellCommissionVal)
    }

    @SuppressLint("SetTextI18n")
    private fun calculate() {
        // validateInputs returns true when an input is missing, so nothing is computed or saved in
        // that case.
        if (validateInputs())
            return

        val qty = numShareVal.toDouble()
        val buyVal = purchasePriceVal.toDouble()
        val sellVal = sellPriceVal.toDouble()
        val buyC = buyCommissionVal.toDouble()
        val sellC = sellCommissionVal.toDouble()
        // The raw field text, not the normalized copy, is saved, and only after validation passes;
        // setupViews and resetInputs restore the fields from these values.
        PreferencesHolder.getPreferences().commission = requireView().findViewById<EditText>(R.id.buyCommission).text.toString()
        PreferencesHolder.getPreferences().sellCommission = requireView().findViewById<EditText>(R.id.sellCommission).text.toString()
        // These start values stand when a commission is zero: with buyC at 0 the buy side is just
        // invested, and with sellC at 0 the sell side is qty times sellVal.
        val invested = qty * buyVal
        var bpValue = invested - buyC
        var spValue = qty * sellVal - sellC
        // Commissions are either a percentage of the price or a fixed amount
        if (buyC > 0) {
            // Percentage mode adds buyC percent to each unit price, while price mode adds buyC
            // once to the total. For example, qty 10, buyVal 100 and buyC 1 give 10 * 101 = 1010;
            // price mode with buyC 20 gives 1000 + 20 = 1020.
            bpValue = if (buyCommissionMode == "Percentage") {
                qty * (buyVal + buyVal * buyC / 100f)
            } else {
                invested + buyC
            }
        }
        if (sellC > 0) {
            // Percentage mode takes sellC percent off each unit price. For example, qty 10,
            // sellVal 120 and sellC 1 give 10 * 118.8 = 1188. In price mode the start value
            // stands, so sellC 20 gives 1200 - 20 = 1180.
            if (sellCommissionMode == "Percentage") {
                spValue = qty * (sellVal - sellVal * sellC / 100f)
            }
        }
        // Both differences and both percentages are computed, and the comparison below picks which
        // row shows. With bpValue 1010 and spValue 1188, totalP is 178, totalL is -178 and per is
        // about 17.62.
        val totalP = spValue - bpValue
        val totalL = bpValue - spValue
        val per = 100 * totalP / bpValue
        val perl = 100 * totalL / bpValue
        val perFormatedLoss = AppUtils.formatDecimal("#,##,##0.##", perl)
        val perFormatedProfit = AppUtils.formatDecimal("#,##,##0.##", per)
        // When spValue equals bpValue both totals are zero, so the loss row is shown.
        if (totalP > totalL) {
            requireView().findViewById<View>(R.id.netProfit).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.netLoss).visibility = View.GONE
        } else {
            requireView().findViewById<View>(R.id.netProfit).visibility = View.GONE
            requireView().findViewById<View>(R.id.netLoss).visibility = View.VISIBLE
        }
        // Each result row is an included layout with its own txtView; the second argument tells
        // formatCurrency whether the value has a fractional part.
        requireView().findViewById<View>(R.id.netBuyPrice).findViewById<TextView>(R.id.txtView).text = AppUtils.formatCurrency(
                bpValue,
            AppUtils.hasFraction(bpValue),
            hostActivity
        )
        requireView().findViewById<View>(R.id.netSellPrice).findViewById<TextView>(R.id.txtView).text = AppUtils.formatCurrency(
                spValue,
            AppUtils.hasFraction(spValue),
            hostActivity
        )
        requireView().findViewById<View>(R.id.netLoss).findViewById<TextView>(R.id.txtView).text = AppUtils.formatCurrency(
                totalL,
            AppUtils.hasFraction(totalL),
            hostActivity
        ) + " (" + perFormatedLoss + "%)"
        // Profit and loss text are both written every time, including for whichever row is hidden.
        requireView().findViewById<View>(R.id.netProfit).findViewById<TextView>(R.id.txtView).text = AppUtils.formatCurrency(
                totalP,
            AppUtils.hasFraction(totalP),
            hostActivity
        ) + " (" + perFormatedProfit + "%)"
    }

    private fun validateInputs(): Boolean {
        // Checks run in field order and stop at the first failure, which gets a snackbar and
        // focus. Only an empty string or the exact text "0" counts as missing.
        if (numShareVal.isEmpty() || numShareVal == "0") {
            AppUtils.showSnackbar(hostActivity, getString(R.string.ToastnumShare))
            requireView().findViewById<EditText>(R.id.numShare).requestFocus()
            return true
        }
        if (purchasePriceVal.isEmpty() || purchasePriceVal == "0") {
            AppUtils.showSnackbar(hostActivity, getString(R.string.ToastPurchasePrice))
            requireView().findViewById<EditText>(R.id.purchasePrice).requestFocus()
            return true
        }
        if (sellPriceVal.isEmpty() || sellPriceVal == "0") {
            AppUtils.showSnackbar(hostActivity, getString(R.string.ToastSellPrice))
            requireView().findViewById<EditText>(R.id.sellPrice).requestFocus()
            return true
        }
        return false
    }

    private fun resetInputs() {
        // Focus returns to the first field. The commission fields are refilled from saved
        // preferences rather than cleared, and the result rows keep their current visibility.
        requireView().findViewById<EditText>(R.id.numShare).requestFocus()
        requireView().findViewById<EditText>(R.id.numShare).setText("")
        requireView().findViewById<EditText>(R.id.purchasePrice).setText("")
        requireView().findViewById<EditText>(R.id.sellPrice).setText("")
        requireView().findViewById<View>(R.id.netLoss).findViewById<TextView>(R.id.txtView).text = ""
        requireView().findViewById<View>(R.id.netBuyPrice).findViewById<TextView>(R.id.txtView).text = ""
        requireView().findViewById<View>(R.id.netSellPrice).findViewById<TextView>(R.id.txtView).text = ""
        requireView().findViewById<View>(R.id.netProfit).findViewById<TextView>(R.id.txtView).text = ""
        if (!PreferencesHolder.getPreferences().commission.contains("DEFAULT")) {
            requireView().findViewById<EditText>(R.id.buyCommission).setText(PreferencesHolder.getPreferences().commission)
        }
        if (!PreferencesHolder.getPreferences().sellCommission.contains("DEFAULT")) {
            requireView().findViewById<EditText>(R.id.sellCommission).setText(PreferencesHolder.getPreferences().sellCommission)
        }
    }

    override fun onClick(v: View?) {
        // Inputs are reread on every click so the mode handlers and calculate see the current
        // field text.
        readInputs()
        when (v!!.id) {
            R.id.buyCPrice -> {
                requireView().findViewById<RadioButton>(R.id.buyCPrice).isChecked = true

                buyCommissionMode = "Price"
                PreferencesHolder.getPreferences().buyPercentagePrice = buyCommissionMode
                // A mode change recalculates only when a quantity is present; calculate still
                // validates the other fields.
                if (numShareVal.isNotEmpty()) {
                    calculate()
                }
            }
            R.id.sellCPercentage -> {
                requireView().findViewById<RadioButton>(R.id.sellCPercentage).isChecked = true

                sellCommissionMode = "Percentage"
                PreferencesHolder.getPreferences().sellPercentagePrice = sellCommissionMode
                if (numShareVal.isNotEmpty()) {
                    calculate()
                }
            }
            R.id.sellCPrice -> {
                requireView().findViewById<RadioButton>(R.id.sellCPrice).isChecked = true

                sellCommissionMode = "Price"
                PreferencesHolder.getPreferences().sellPercentagePrice = sellCommissionMode
                if (numShareVal.isNotEmpty()) {
                    calculate()
                }
            }
            R.id.buyCPercentage -> {
                requireView().findViewById<RadioButton>(R.id.buyCPercentage).isChecked = true

                buyCommissionMode = "Percentage"
                PreferencesHolder.getPreferences().buyPercentagePrice = buyCommissionMode
                if (numShareVal.isNotEmpty()) {
                    calculate()
                }
            }
            R.id.clcBtn -> calculate()
            R.id.resetBtn -> resetInputs()
        }
        // The keyboard is hidden after every click, whatever view was tapped.
        AppUtils.hideKeyboard(hostActivity)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.toolbar, menu)
        this.menu = menu
        // Item 0 is the bookmark item; the selected icon shows that this screen is the saved start
        // screen.
        if (PreferencesHolder.getPreferences().bookmark == getString(R.string.profitcal)) {
            val item = menu.getItem(0)
            item.icon = ContextCompat.getDrawable(hostActivity, R.drawable.default_iconselect)
            this.isDefault = false
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.settings -> {

                // The currency callback refreshes the price button symbols and recalculates when a
                // quantity is present, so shown results follow the new currency.
                SettingsFragment.create((hostActivity as HomeActivity).supportFragmentManager,hostActivity, object : app.currency.CurrencySelectListener {
                    override fun onCurrencySelected(currency: String) {
                        updateCurrencyLabels()
                        readInputs()
                        if (numShareVal.isNotEmpty()) {
                            calculate()
                        }
                    }
                })
                return true
            }
            R.id.dafault -> {
                toggleDefault()
                return true
            }
        }
        return false
    }

    // Switches the start screen between this calculator and the stock average screen
    private fun toggleDefault() {
        // Bookmarking this screen also shows a toast; removing the bookmark stores the stock
        // average name and shows no toast.
        if (this.isDefault) {
            this.isDefault = false
            PreferencesHolder.getPreferences().bookmark = getString(R.string.profitcal)
            menu.getItem(0).icon = ContextCompat.getDrawable(hostActivity, R.drawable.default_iconselect)
            Toast.makeText(hostActivity, getString(R.string.makedefault), Toast.LENGTH_SHORT).show()
        } else {
            this.isDefault = true
            PreferencesHolder.getPreferences().bookmark = getString(R.string.stockAvr)
            menu.getItem(0).icon = ContextCompat.getDrawable(hostActivity, R.drawable.default_icon)
        }
    }

    private fun updateCurrencyLabels() {
        val country = PreferencesHolder.getPreferences().country
        // With no country chosen, the symbol comes from the currency of the device's default
        // locale.
        if (country != "DEFAULT") {
            requireView().findViewById<RadioButton>(R.id.buyCPrice).text = AppUtils.getCurrencySymbol(hostActivity)
            requireView().findViewById<RadioButton>(R.id.sellCPrice).text = AppUtils.getCurrencySymbol(hostActivity)
        } else {
            requireView().findViewById<RadioButton>(R.id.buyCPrice).text = Currency.getInstance(Locale.getDefault()).symbol
            requireView().findViewById<RadioButton>(R.id.sellCPrice).text = Currency.getInstance(Locale.getDefault()).symbol
        }
    }

    private fun showActionDialog() {
        val builder = AlertDialog.Builder(hostActivity, R.style.MyAlertDialogStyle)
        // Index 2 is preselected and has no branch below, so picking it only closes the dialog.
        builder.setSingleChoiceItems(tooloptionList, 2
        ) { _, which ->
            selectedOption = which;
            when (selectedOption) {
                0 -> (hostActivity as HomeActivity).showFragment(ShareAverageFragment.newInstance())
                1 -> (hostActivity as HomeActivity).showFragment(StockAverageFragment.newInstance())
                3 -> (hostActivity as HomeActivity).showFragment(LossRecoverFragment.newInstance())
            }
            val handler = Handler()
            // The dialog is dismissed 50 ms after a pick instead of directly inside the click
            // handler.
            handler.postDelayed({ dialog.dismiss() }, 50)
        }
        builder.setTitle(getString(R.string.selecttheaction))
        dialog = builder.create()
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

    private fun setupResultLabels() {
        // Labels are set once here; calculate and resetInputs change only each row's txtView.
        requireView().findViewById<View>(R.id.netBuyPrice).findViewById<TextView>(R.id.labelView).text = getString(R.string.PurchasedFor)
        requireView().findViewById<View>(R.id.netSellPrice).findViewById<TextView>(R.id.labelView).text = getString(R.string.soldfor)
        requireView().findViewById<View>(R.id.netProfit).findViewById<TextView>(R.id.labelView).text = getString(R.string.netprofit)
        requireView().findViewById<View>(R.id.netLoss).findViewById<TextView>(R.id.labelView).text = getString(R.string.netloss)
        // Profit text is always green and loss text always red, whatever the sign of the value.
        requireView().findViewById<View>(R.id.netProfit).findViewById<TextView>(R.id.txtView).setTextColor(resources.getColor(R.color.green))
        requireView().findViewById<View>(R.id.netLoss).findViewById<TextView>(R.id.txtView).setTextColor(resources.getColor(R.color.red))
    }
}

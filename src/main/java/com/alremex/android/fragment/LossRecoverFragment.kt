/*
 * Provides a loss-recovery calculator screen. From a share count, a purchase price and either a
 * current share price or a current loss percentage, it works out how many extra shares to buy, and
 * at what outlay, to cut the loss by a chosen percentage. Button clicks go through onClick, which
 * fills the string fields via readInputs before calculate or resetFields runs; calculate checks
 * them with validateInputs and writes formatted results into the output views. The saved
 * swipeCheckLoss preference picks price mode, where a watcher on the price field keeps the loss
 * field filled via updateLossFromPrice, or loss mode, where the loss is typed directly. The dialog
 * field and selectedIndex are shared by the tool-switch dialog and the mode dialog.
 */
package com.alremex.android.fragment

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.currency.CurrencySelectListener
import app.currency.NumberInputCallback
import com.sample.so.SACalculator
import com.alremex.android.R
import com.alremex.android.activity.HomeActivity
import com.alremex.android.utils.AppUtils
import com.alremex.android.utils.CallbackNumberTextWatcher
import com.alremex.android.utils.PreferencesHolder

/**
 * Listens itself for clicks on the calculate and reset buttons; hostActivity is cast to
 * HomeActivity throughout, so the fragment relies on that host.
 */
class LossRecoverFragment : BaseFragment(), View.OnClickListener {

    /**
     * Set in onCreateOptionsMenu and used by toggleDefault to swap the icon of item 0, so
     * toggleDefault must not run before the menu exists.
     */
    private lateinit var menu: Menu
    private lateinit var tooloptionList: Array<String>
    private lateinit var swipeList: Array<String>
    /**
     * Checked row of the mode dialog: 0 for price mode, 1 for loss mode, as set by
     * updateCurrentPriceMode; showToolDialog also overwrites it with the tool row picked.
     */
    private var selectedIndex = 0
    /**
     * Holds whichever dialog was created last, so the delayed dismiss in either dialog closes the
     * most recent one.
     */
    private lateinit var dialog: AlertDialog
    /**
     * True while the toolbar item shows the plain icon; false once this screen is the saved
     * bookmark.
     */
    private var isDefaultIcon = true
    /**
     * Normalized field texts written by readInputs; they are lateinit, so readInputs must run
     * before validateInputs, calculate or the loss derivation reads them.
     */
    private lateinit var numShareVal: String
    private lateinit var purchasePriceVal: String
    private lateinit var currentSharePriceVal: String
    private lateinit var currentlossVal: String
    private lateinit var recoverlossVal: String


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        (hostActivity as HomeActivity).toolbar.setOnClickListener {
            val currentTitle = (hostActivity as HomeActivity).supportActionBar!!.title!!.toString()
            if (currentTitle == getString(R.string.losscal)) {
                showToolDialog()
            }
        }

    }


    /**
     * Wires buttons, labels and input filters, then applies the saved mode before attaching the
     * price watcher, so the fields cleared by updateCurrentPriceMode do not start a recalculation.
     */
    private fun setupViews() {
        (hostActivity as HomeActivity).supportActionBar?.title = getString(R.string.losscal)


        tooloptionList = resources.getStringArray(R.array.tooloptionList)
        swipeList = resources.getStringArray(R.array.swipeListArray)

        requireView().findViewById<Button>(R.id.clcBtn).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.resetBtn).setOnClickListener(this)

        setLabels()

        // Configure numeric inputs
        AppUtils.configureNumericInput(requireView().findViewById(R.id.numShare), 20)
        AppUtils.configureNumericInput(requireView().findViewById(R.id.purchasePrice), 20)
        AppUtils.configureNumericInput(requireView().findViewById(R.id.currentlossEt), 5)
        AppUtils.configureNumericInput(requireView().findViewById(R.id.recoverlossEt), 5)

        updateCurrentPriceMode() // show/hide current price input based on saved preference

        requireView().findViewById<TextView>(R.id.swipeTxtCurrentPrice).setOnClickListener { showSwipeDialog() }
        requireView().findViewById<TextView>(R.id.swipeTxtCurrentLoss).setOnClickListener { showSwipeDialog() }
        // With comma fractions on, the price field accepts digits, comma and dot, and changes
        // arrive through CallbackNumberTextWatcher; otherwise a plain TextWatcher reacts after
        // each edit.
        if (PreferencesHolder.getPreferences().commaFraction) {
            requireView().findViewById<EditText>(R.id.currentSharePrice).keyListener =
                DigitsKeyListener.getInstance("0123456789,.")

            requireView().findViewById<EditText>(R.id.currentSharePrice).addTextChangedListener(CallbackNumberTextWatcher(
                requireView().findViewById<EditText>(R.id.currentSharePrice),
                object : NumberInputCallback {
                    override fun onInputChanged() {
                        val value = requireView().findViewById<EditText>(R.id.currentSharePrice).text

                        // Blank text is skipped, so clearing the price never derives a loss; each
                        // non-blank edit reruns full validation, so a missing share count or
                        // purchase price shows its snackbar while the price is typed.
                        if (!value.isNullOrBlank()) {
                            updateLossFromPrice()
                        }
                    }
                }
            ))
        } else {
            requireView().findViewById<EditText>(R.id.currentSharePrice).addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    val value = requireView().findViewById<EditText>(R.id.currentSharePrice).text

                    if (!value.isNullOrBlank()) {
                        updateLossFromPrice()
                    }

                }
            })
        }
        // Focus ends on the share count, replacing the focus updateCurrentPriceMode gave to a mode
        // field.
        requireView().findViewById<EditText>(R.id.numShare).requestFocus()
    }


    /** Read all input fields */
    private fun readInputs() {
        // All five fields are read every time, even the one hidden by the current mode, and each
        // passes through AppUtils.normalizeInput before any check compares it with "0" or parses
        // it.
        numShareVal = requireView().findViewById<EditText>(R.id.numShare).text.toString()
        purchasePriceVal = requireView().findViewById<EditText>(R.id.purchasePrice).text.toString()
        currentlossVal = requireView().findViewById<EditText>(R.id.currentlossEt).text.toString()
        currentSharePriceVal = requireView().findViewById<EditText>(R.id.currentSharePrice).text.toString()
        recoverlossVal = requireView().findViewById<EditText>(R.id.recoverlossEt).text.toString()
        // Normalize all inputs
        numShareVal = AppUtils.normalizeInput(numShareVal)
        purchasePriceVal = AppUtils.normalizeInput(purchasePriceVal)
        currentlossVal = AppUtils.normalizeInput(currentlossVal)
        currentSharePriceVal = AppUtils.normalizeInput(currentSharePriceVal)
        recoverlossVal = AppUtils.normalizeInput(recoverlossVal)
    }

    /** Validate inputs. Returns true if invalid */
    private fun validateInputs(): Boolean {
        // Checks run in the order shares, purchase price, current price and stop at the first
        // failure, focusing the field at fault; only the exact text "0" counts as zero here.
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
        // A missing price fails in price mode; in loss mode it is allowed if a loss below 100
        // percent is given, so a loss of 100 or more, or none, fails. When a price is present the
        // loss field is not checked here.
        if (currentSharePriceVal.isEmpty() || currentSharePriceVal == "0") {
            if (PreferencesHolder.getPreferences().swipeCheckLoss) {
                AppUtils.showSnackbar(hostActivity, getString(R.string.ToastCurrentPrice))
                requireView().findViewById<EditText>(R.id.currentlossEt).setText("")
                requireView().findViewById<EditText>(R.id.currentSharePrice).requestFocus()
                return true
            }
            if (currentlossVal.length > 0) {
                if (currentlossVal.toDouble() >= 100) {
                    AppUtils.showSnackbar(hostActivity, getString(R.string.ToastCurrentLossMax))
                    requireView().findViewById<EditText>(R.id.currentlossEt).setText("")
                    requireView().findViewById<EditText>(R.id.currentlossEt).requestFocus()
                    return true
                }
            } else {
                AppUtils.showSnackbar(hostActivity, getString(R.string.ToastCurrentPrice))
                requireView().findViewById<EditText>(R.id.currentlossEt).setText("")
                requireView().findViewById<EditText>(R.id.currentlossEt).requestFocus()
                return true
            }


        }
        return false
    }

    /** Perform calculation logic here */
    private fun calculate() {
        // Expects readInputs to have run; a failed validation has already shown its own snackbar.
        if (validateInputs()) return

        // Both current and recover loss must be non-empty and not "0". A current loss of exactly
        // "0", which updateLossFromPrice writes when the price is at or above the purchase price,
        // clears the results instead; any other gap asks for the recover loss.
        if ((recoverlossVal != "0" && currentlossVal != "0" && currentlossVal.isNotEmpty() && recoverlossVal.isNotEmpty())) {
            val sc = SACalculator()

            val v = numShareVal.toDouble()
            val aup = purchasePriceVal.toDouble()
            val lcp: Double
            // Passed unchanged to sc.newShareQt as its last argument.
            val j = 5.62454645454549E17

            val investment = v * aup
            // In price mode updateLossFromPrice rereads all fields and rewrites the loss field
            // before the price is parsed, so lcp is the typed price; in loss mode the price is
            // derived from the loss. Example: 100 shares at 50 give an investment of 5000, and a
            // 20 percent loss gives lcp = (5000 - 1000) / 100 = 40.
            if (PreferencesHolder.getPreferences().swipeCheckLoss) {
                updateLossFromPrice()

                lcp=currentSharePriceVal.toDouble()
            }else{
                lcp = (investment - (currentlossVal.toDouble() * investment / 100)) / v
            }
            // The loss percentage is recomputed from lcp, giving 20 in the example above, then
            // formatted; with comma fractions on, its commas become dots so it parses back as a
            // Double. The check and lcp1 below use this formatted value, not the raw one.
            val currentloss = (investment - (lcp * v))*100/investment
            val currentloss1 = AppUtils.formatDecimal("#,##,##0.##", currentloss)
            val currentloss_actual=if (PreferencesHolder.getPreferences().commaFraction){
                currentloss1.replace(',', '.')
            }else{
                currentloss1
            }

            // The recover amount must be smaller than the current loss; recovering 25 from a 20
            // percent loss stops here with a snackbar.
            if (recoverlossVal.toDouble() >= currentloss_actual.toDouble()) {
                AppUtils.showSnackbar(hostActivity, getString(R.string.ToastcurrentRecoverLoss))
                return
            }
            // Target price per share after recovery: with 100 shares at 40, a 20 percent loss and
            // 5 to recover, lcp1 = (4000 + 15 * 5000 / 100) / 100 = 47.5.
            val lcp1 = (lcp * v + ((currentloss_actual.toDouble() - recoverlossVal.toDouble()) * investment) / 100) / v

            // The returned count is used as the extra shares to buy: added to v for the new total,
            // priced at lcp for the new outlay, and that outlay added to the investment.
            val totalShare: Double = sc.newShareQt(v, aup, lcp, lcp1, j)

            val newTotalShare = v + totalShare
            val shareValue = lcp * totalShare
            val totalInvestment = investment + shareValue


            requireView().findViewById<TextView>(R.id.totalnpLabel).text = getString(R.string.totalnewshareprices)

            requireView().findViewById<View>(R.id.total_Cost_txt).findViewById<TextView>(R.id.txtView).text =
                AppUtils.formatCurrency(totalInvestment, AppUtils.hasFraction(totalInvestment), hostActivity)

            requireView().findViewById<TextView>(R.id.newPrice).text =
                AppUtils.formatCurrency(shareValue, AppUtils.hasFraction(shareValue), hostActivity)

            requireView().findViewById<View>(R.id.newShareQty).findViewById<TextView>(R.id.txtView).text =
                AppUtils.formatNumber(totalShare, AppUtils.hasFraction(totalShare), hostActivity)

            requireView().findViewById<View>(R.id.total_Shares_txt).findViewById<TextView>(R.id.txtView).text =
                AppUtils.formatNumber(newTotalShare, AppUtils.hasFraction(newTotalShare), hostActivity)

            // The shown averaged price is lcp1 itself, not total cost divided by total shares.
            val avgSharePrice = lcp1
            requireView().findViewById<View>(R.id.Average_total_Cost_txt).findViewById<TextView>(R.id.txtView).text =
                AppUtils.formatCurrency(avgSharePrice, AppUtils.hasFraction(avgSharePrice), hostActivity)

            // Scrolls the container to its own bottom coordinate so the results come into view.
            requireView().findViewById<View>(R.id.scl).scrollTo(
                0, requireView().findViewById<View>(R.id.scl).bottom
            )

        }else if (currentlossVal == "0") {
            clearResults()
        } else {
            AppUtils.showSnackbar(hostActivity, getString(R.string.ToastRecoverLoss))
        }
    }



    /**
     * Clears every input and every result, putting focus on the share field first.
     */
    private fun resetFields() {
        val firstEdit = requireView().findViewById<EditText>(R.id.numShare)
        firstEdit.requestFocus()
        firstEdit.setText("")
        requireView().findViewById<EditText>(R.id.purchasePrice).setText("")
        requireView().findViewById<EditText>(R.id.currentSharePrice).setText("")
        requireView().findViewById<EditText>(R.id.currentlossEt).setText("")
        requireView().findViewById<EditText>(R.id.recoverlossEt).setText("")

        requireView().findViewById<View>(R.id.total_Cost_txt).findViewById<TextView>(R.id.txtView).text = ""
        requireView().findViewById<View>(R.id.total_Shares_txt).findViewById<TextView>(R.id.txtView).text = ""
        requireView().findViewById<TextView>(R.id.totalnpLabel).text = ""
        requireView().findViewById<View>(R.id.Average_total_Cost_txt).findViewById<TextView>(R.id.txtView).text = ""
        requireView().findViewById<TextView>(R.id.newPrice).text = ""
        requireView().findViewById<View>(R.id.newShareQty).findViewById<TextView>(R.id.txtView).text = ""
    }

    /**
     * Clears only the result views, leaving all inputs in place.
     */
    private fun clearResults() {
        requireView().findViewById<View>(R.id.total_Cost_txt).findViewById<TextView>(R.id.txtView).text = ""
        requireView().findViewById<View>(R.id.total_Shares_txt).findViewById<TextView>(R.id.txtView).text = ""
        requireView().findViewById<TextView>(R.id.totalnpLabel).text = ""
        requireView().findViewById<View>(R.id.Average_total_Cost_txt).findViewById<TextView>(R.id.txtView).text = ""
        requireView().findViewById<TextView>(R.id.newPrice).text = ""
        requireView().findViewById<View>(R.id.newShareQty).findViewById<TextView>(R.id.txtView).text = ""
    }
    /**
     * Clears the mode-dependent inputs (price, current loss, recover loss) and all results,
     * keeping share count and purchase price.
     */
    private fun clearCurrentFields() {

        requireView().findViewById<EditText>(R.id.currentSharePrice).setText("")
        requireView().findViewById<EditText>(R.id.currentlossEt).setText("")
        requireView().findViewById<View>(R.id.total_Cost_txt).findViewById<TextView>(R.id.txtView).text = ""
        requireView().findViewById<View>(R.id.total_Shares_txt).findViewById<TextView>(R.id.txtView).text = ""
        requireView().findViewById<TextView>(R.id.totalnpLabel).text = ""
        requireView().findViewById<View>(R.id.Average_total_Cost_txt).findViewById<TextView>(R.id.txtView).text = ""
        requireView().findViewById<EditText>(R.id.recoverlossEt).setText("")
        requireView().findViewById<TextView>(R.id.newPrice).text = ""
        requireView().findViewById<View>(R.id.newShareQty).findViewById<TextView>(R.id.txtView).text = ""
    }

    /**
     * Lists the other calculators with row 3 preselected; rows 0 to 2 replace this fragment via
     * HomeActivity.showFragment. The dialog is dismissed 50 ms later through the shared dialog
     * field.
     */
    private fun showToolDialog() {
        val builder = AlertDialog.Builder(hostActivity, R.style.MyAlertDialogStyle)
        builder.setSingleChoiceItems(tooloptionList, 3) { _, which ->
            selectedIndex = which
            when (selectedIndex) {

                0 -> {
                    (hostActivity as HomeActivity).showFragment(ShareAverageFragment.newInstance())
                }

                1 -> {
                    (hostActivity as HomeActivity).showFragment(StockAverageFragment.newInstance())
                }

                2 -> {
                    (hostActivity as HomeActivity).showFragment(ProfitFragment.newInstance())
                }
            }
            Handler().postDelayed({
                dialog.dismiss()
            }, 50)
        }
        builder.setTitle(getString(R.string.selecttheaction))
        dialog = builder.create()
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_lossrecover, container, false)
    }

    companion object {
        /**
         * setHasOptionsMenu is called here so onCreateOptionsMenu runs; the title argument is
         * stored empty.
         */
        fun newInstance(): LossRecoverFragment {
            val myFragment = LossRecoverFragment()
            myFragment.setHasOptionsMenu(true)

            val args = Bundle()
            args.putString("title", "")
            myFragment.arguments = args
            return myFragment
        }
    }

    /**
     * Keeps the menu for toggleDefault and shows the selected icon on item 0 when the saved
     * bookmark names this screen, keeping isDefaultIcon in step.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.toolbar, menu)
        this.menu = menu

        if (PreferencesHolder.getPreferences().bookmark == getString(R.string.losscal)) {
            val item = menu.getItem(0)
            item.icon =
                ContextCompat.getDrawable(
                    hostActivity, R.drawable.default_iconselect
                )
            isDefaultIcon = false
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            R.id.dafault -> {
                toggleDefault()
                return true
            }

            // Opens settings; when a currency is picked, the inputs are reread and, if a share
            // count is present, calculate runs again so the results are rebuilt.
            R.id.settings -> {
                (hostActivity as HomeActivity).apply {
                    SettingsFragment.create(
                        supportFragmentManager, hostActivity,
                        param = object :
                            CurrencySelectListener {
                            override fun onCurrencySelected(currencyCode: String) {
                                readInputs()
                                // only if required input not empty
                                if (numShareVal.length > 0) {
                                    calculate()
                                }

                            }
                        })
                }
                return true
            }
        }
        return false
    }


    /**
     * Flips the bookmark. One call saves this screen as the bookmark with the selected icon and a
     * toast; the next saves the stock average title and restores the plain icon.
     */
    private fun toggleDefault() {

        if (isDefaultIcon) {
            isDefaultIcon = false
            PreferencesHolder.getPreferences().bookmark = getString(R.string.losscal)
            val item = menu.getItem(0)
            item.icon =
                ContextCompat.getDrawable(hostActivity, R.drawable.default_iconselect)
            Toast.makeText(hostActivity, getString(R.string.makedefault), Toast.LENGTH_SHORT).show()
        } else {
            isDefaultIcon = true
            PreferencesHolder.getPreferences().bookmark = getString(R.string.stockAvr)
            val item = menu.getItem(0)
            item.icon =
                ContextCompat.getDrawable(hostActivity, R.drawable.default_icon)
        }


    }


    /**
     * Both buttons read the inputs first so calculate sees the current text; the keyboard is
     * hidden after either action.
     */
    override fun onClick(v: View) {
        readInputs()
        when (v.id) {
            R.id.clcBtn -> calculate()
            R.id.resetBtn -> resetFields()
        }

        AppUtils.hideKeyboard(hostActivity)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Fills the label view inside each included result block; the value view of the same block is
     * written by calculate and cleared by the reset methods.
     */
    private fun setLabels() {
        requireView().findViewById<View>(R.id.newShareQty)
            .findViewById<TextView>(R.id.labelView).text = getString(R.string.new_share_swipe)

        requireView().findViewById<View>(R.id.total_Shares_txt)
            .findViewById<TextView>(R.id.labelView).text = getString(R.string.total_share)

        requireView().findViewById<View>(R.id.total_Cost_txt)
            .findViewById<TextView>(R.id.labelView).text = getString(R.string.total_cost)


        requireView().findViewById<View>(R.id.Average_total_Cost_txt).findViewById<TextView>(R.id.labelView).text = getString(R.string.averaged_price_per_share)
    }
    /**
     * Lets the user pick the mode: row 0 stores swipeCheckLoss as true (price mode), any other row
     * false. updateCurrentPriceMode then redraws the fields, and the dialog closes 200 ms later.
     */
    private fun showSwipeDialog() {
        val builder = AlertDialog.Builder(hostActivity, R.style.MyAlertDialogStyle)
        builder.setSingleChoiceItems(swipeList, selectedIndex) { _, which ->
            selectedIndex = which
            PreferencesHolder.getPreferences().swipeCheckLoss = (selectedIndex == 0)
            updateCurrentPriceMode()
            Handler().postDelayed({
                dialog.dismiss()
            }, 200)
        }
        builder.setTitle(getString(R.string.selecttheaction))
        dialog = builder.create()
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

    /**
     * Clears the mode-dependent inputs and results first. Price mode shows the price row and
     * disables the loss field, since that field is filled from the price; loss mode hides the
     * price row and enables the loss field. selectedIndex is realigned so the mode dialog opens on
     * the current mode.
     */
    private fun updateCurrentPriceMode() {
        clearCurrentFields()
        if (PreferencesHolder.getPreferences().swipeCheckLoss) {
            requireView().findViewById<LinearLayout>(R.id.currentPriceLy).visibility = View.VISIBLE
            selectedIndex = 0
            requireView().findViewById<TextView>(R.id.swipeTxtCurrentLoss).visibility = View.GONE
            requireView().findViewById<EditText>(R.id.currentlossEt).isEnabled = false
            requireView().findViewById<EditText>(R.id.currentSharePrice).setText("")
            requireView().findViewById<EditText>(R.id.currentSharePrice).requestFocus()
            requireView().findViewById<EditText>(R.id.recoverlossEt).setText("")

            // The loss field gets zero width and a layout weight, so its width comes from its
            // weight share in the row; each mode uses a different weight.
            val layoutParams = LinearLayout.LayoutParams(
                0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.6f
            )
            requireView().findViewById<EditText>(R.id.currentlossEt).layoutParams = layoutParams

        } else {
            requireView().findViewById<LinearLayout>(R.id.currentPriceLy).visibility = View.GONE
            selectedIndex = 1
            requireView().findViewById<TextView>(R.id.swipeTxtCurrentLoss).visibility = View.VISIBLE
            requireView().findViewById<EditText>(R.id.currentlossEt).isEnabled = true
            requireView().findViewById<EditText>(R.id.currentlossEt).requestFocus()
            requireView().findViewById<EditText>(R.id.currentlossEt).setText("")
            requireView().findViewById<EditText>(R.id.recoverlossEt).setText("")
            val layoutParams = LinearLayout.LayoutParams(
                0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.5f
            )
            requireView().findViewById<EditText>(R.id.currentlossEt).layoutParams = layoutParams
        }
    }



    /**
     * Derives the loss percentage from the price fields and writes it into the loss field.
     * Example: 100 shares bought at 50 and now priced at 40 give 5000 invested against 4000 now,
     * so 1000 lost and 20 percent. A price at or above the purchase price writes "0", which makes
     * calculate clear the results.
     */
    private fun updateLossFromPrice() {
        try {
            // Rereads every field, which also refreshes the values calculate uses when it calls
            // this in price mode.
            readInputs()
            if (validateInputs()) return

            val shares = numShareVal.toDouble()
            val avgPrice = purchasePriceVal.toDouble()
            val currentPrice = currentSharePriceVal.toDouble()

            val totalInvested = shares * avgPrice
            val currentValue = shares * currentPrice

            if (totalInvested > currentValue) {
                val lossAmount = (totalInvested - currentValue)
                val lossPercentage = (lossAmount * 100) / totalInvested
                // Uses the same pattern that calculate uses to format its recomputed loss.
                val lossdiv1 = AppUtils.formatDecimal("#,##,##0.##", lossPercentage)
                requireView().findViewById<EditText>(R.id.currentlossEt).setText(lossdiv1)
            } else {
                requireView().findViewById<EditText>(R.id.currentlossEt).setText("0")
            }

        }  catch (n: NumberFormatException) {
            requireView().findViewById<EditText>(R.id.currentlossEt).setText("")
            requireView().findViewById<EditText>(R.id.currentSharePrice).setText("")
        } catch (e: Exception) {
            requireView().findViewById<EditText>(R.id.currentlossEt).setText("")
            requireView().findViewById<EditText>(R.id.currentSharePrice).setText("")
        }
    }

}

/*
 * Computes a share position's averaged cost after a second purchase, in two modes chosen by the
 * persisted swipeCheck flag. With a new share count it shows the averaged price, total shares and
 * total cost; with a target average price it derives the new share count instead. Taps go through
 * onClick, which copies the four inputs into string fields via readInputs; hasInputError then
 * validates them, and calculate turns them into doubles and fills the result rows. The swipe
 * dialog flips swipeCheck and the visible result row, the tool dialog switches to sibling
 * calculators, and the options menu stores this screen as the bookmarked default or opens settings
 * and recalculates.
 */
package com.alremex.android.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.InputType
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.textfield.TextInputLayout
import com.sample.so.SACalculator
import com.alremex.android.R
import com.alremex.android.activity.HomeActivity
import com.alremex.android.utils.AppUtils
import com.alremex.android.utils.PreferencesHolder
import app.currency.CurrencySelectListener

class ShareAverageFragment : BaseFragment(), View.OnClickListener {
    /**
     * True until this screen is stored as the bookmark. onCreateOptionsMenu clears it when the
     * stored bookmark already equals the stockAvr title, and toggleDefault clears it on first use,
     * which decides whether the confirmation toast appears.
     */
    private var defaultPending = true
    /**
     * Set only in onCreateOptionsMenu; toggleDefault reads item 0 from it and is reached only
     * through an options item selection, after the menu exists.
     */
    private lateinit var menu: Menu
    /**
     * The four input strings are refreshed by readInputs and read by hasInputError and calculate,
     * so readInputs must run first on every path that validates or calculates. onViewCreated fills
     * them once, so later reads never meet an uninitialized lateinit.
     */
    private lateinit var originalShare: String
    private lateinit var purchasePrice: String
    private lateinit var newShare: String
    private lateinit var newPurchasePrice: String
    /**
     * Labels for the swipe dialog; the chosen label also becomes the hint of the newShare field.
     */
    private lateinit var swipeList: Array<String>
    private lateinit var toolOptionList: Array<String>
    /**
     * Preselected item of the swipe dialog: setupViews sets 0 or 1 from swipeCheck, and a choice
     * in either dialog overwrites it.
     */
    private var selectedIndex = 0
    /**
     * Holds whichever dialog was created last. The delayed dismiss in each choice listener reads
     * it, and it is assigned before show, so it is initialized by the time a choice can be tapped.
     */
    private lateinit var dialog: AlertDialog

    companion object {
        fun newInstance(): ShareAverageFragment {
            val fragment = ShareAverageFragment()
            // Enables the options menu, without which onCreateOptionsMenu and
            // onOptionsItemSelected are not called for this fragment.
            fragment.setHasOptionsMenu(true)
            val bundle = Bundle()
            bundle.putString("title", "")
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews runs first because it wires the views and input types that readInputs then
        // reads; this first readInputs initializes the lateinit strings.
        setupViews()
        readInputs()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.toolbar, menu)
        this.menu = menu
        // If the stored bookmark already names this screen, the first menu item shows the selected
        // icon and defaultPending is cleared, so a later press of that item shows no toast.
        if (PreferencesHolder.getPreferences().bookmark.contentEquals(getString(R.string.stockAvr))) {
            val defIcon = menu.getItem(0)
            defIcon.setIcon(ContextCompat.getDrawable(hostActivity, R.drawable.default_iconselect))
            defaultPending = false
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_shareaverage, container, false)
    }

    override fun onClick(v: View) {
        // Inputs are re-read on every click, reset and the swipe label included, so the cached
        // strings match the current text before validation.
        readInputs()
        when(v.id) {
            R.id.resetBtn -> resetFields()
            R.id.clcBtn -> {
                // On an input error the method returns before hideKeyboard, leaving focus and
                // keyboard on the field that hasInputError focused.
                if (hasInputError()) return
                calculate()
            }
            R.id.swipeTxt -> showSwipeDialog()
        }
        hideKeyboard()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            R.id.dafault -> {
                toggleDefault()
                true
            }
            R.id.settings -> {
                // After a currency choice the listener re-reads the inputs and recalculates only
                // when an original share count is present and validation passes, so shown results
                // are reformatted while an empty form produces no error message.
                SettingsFragment.create((hostActivity as HomeActivity).supportFragmentManager, hostActivity, object : CurrencySelectListener {
                    override fun onCurrencySelected(selectedCurrency: String) {
                        readInputs()
                        if (originalShare.isNotEmpty()) {
                            if (hasInputError()) return
                            calculate()
                        }
                    }
                })
                true
            }
            else -> false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupViews() {
        val actionBar: ActionBar? = (hostActivity as HomeActivity).supportActionBar
        // The toolbar listener below compares the shown title against this same string.
        actionBar?.setTitle(getString(R.string.stockAvr))
        swipeList = resources.getStringArray(R.array.swipelistStockAverage)
        toolOptionList = resources.getStringArray(R.array.tooloptionList)
        requireView().findViewById<Button>(R.id.resetBtn).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.clcBtn).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.swipeTxt).setOnClickListener(this)
        setLabels()
        // The persisted swipeCheck flag picks the starting mode. Swipe mode shows the derived
        // share quantity row and labels newShare as the target averaged price; normal mode shows
        // the averaged price row and the new share hint. Both modes give newShare decimal input.
        if (PreferencesHolder.getPreferences().swipeCheck) {
            selectedIndex = 1
            requireView().findViewById<View>(R.id.newShareQty).isVisible = true
            requireView().findViewById<View>(R.id.averageTotalCost).isVisible = false
            requireView().findViewById<EditText>(R.id.newShare).setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
            requireView().findViewById<TextInputLayout>(R.id.newSharesTxtin).hint = getString(R.string.averaged_price_per_share_swipe)
        } else {
            selectedIndex = 0
            requireView().findViewById<View>(R.id.newShareQty).isVisible = false
            requireView().findViewById<View>(R.id.averageTotalCost).isVisible = true
            requireView().findViewById<TextInputLayout>(R.id.newSharesTxtin).hint = getString(R.string.new_share)
            requireView().findViewById<EditText>(R.id.newShare).setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        }

        AppUtils.configureNumericInput(requireView().findViewById(R.id.originalShare), 20)
        AppUtils.configureNumericInput(requireView().findViewById(R.id.purchasePrice), 20)
        AppUtils.configureNumericInput(requireView().findViewById(R.id.newShare), 20)
        AppUtils.configureNumericInput(requireView().findViewById(R.id.newPurchasePrice), 20)
        AppUtils.bindEnterAction(
            requireView().findViewById<EditText>(R.id.newPurchasePrice),
            requireView().findViewById<Button>(R.id.clcBtn)
        )
        (hostActivity as HomeActivity).toolbar.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val actionBar: ActionBar = (hostActivity as HomeActivity).supportActionBar!!
                if (actionBar.getTitle().toString().contentEquals(getString(R.string.stockAvr))) showToolDialog()
            }
        })
    }

    private fun calculate() {
        val sACalculator = SACalculator()
        val totalOriginalPrice = originalShare.toDouble() * purchasePrice.toDouble()
        if (!PreferencesHolder.getPreferences().swipeCheck) {
            val totalNewPrice = newShare.toDouble() * newPurchasePrice.toDouble()
            val totalShares = originalShare.toDouble() + newShare.toDouble()
            val totalCost = totalOriginalPrice + totalNewPrice
            // The third argument is passed through unchanged; the swipe branch passes the same
            // constant to newShareQt.
            val averagePrice = sACalculator.shareAverage(totalCost, totalShares, 562454645454549.0 * 1000.0)
            requireView().findViewById<View>(R.id.averageTotalCost).findViewById<TextView>(R.id.txtView).text = AppUtils.formatCurrency(averagePrice, AppUtils.hasFraction(averagePrice),hostActivity)
            requireView().findViewById<View>(R.id.totalShares).findViewById<TextView>(R.id.txtView).text = AppUtils.formatNumber(totalShares, AppUtils.hasFraction(totalShares),hostActivity)
            requireView().findViewById<View>(R.id.totalCost).findViewById<TextView>(R.id.txtView).text = AppUtils.formatCurrency(totalCost, AppUtils.hasFraction(totalCost),hostActivity)
            // The label string is joined to the formatted total wrapped in a black font tag and
            // parsed as HTML, so the amount is drawn in that color.
            requireView().findViewById<TextView>(R.id.newPrice).text = Html.fromHtml(getString(R.string.totalnewshareprices) + "<font color=\"#000000\">" + "  " +  AppUtils.formatCurrency(totalNewPrice, AppUtils.hasFraction(totalNewPrice),hostActivity) + "</font>")
        } else {
            // The second field holds the target average price; the needed share count is derived from it
            val newShareQty: Double = sACalculator.newShareQt(originalShare.toDouble(), purchasePrice.toDouble(), newPurchasePrice.toDouble(), newShare.toDouble(), 562454645454549.0 * 1000.0)
            // Totals are rebuilt from the derived quantity: with 100 shares at 10, a new price of
            // 16 and a derived quantity of 50, totalShares is 150, totalNewPrice 800 and totalCost
            // 1800.
            val totalShares = originalShare.toDouble() + newShareQty
            val totalNewPrice = newShareQty * newPurchasePrice.toDouble()
            val totalCost = totalOriginalPrice + totalNewPrice
            // As in the normal branch, each value is checked with hasFraction, so computed
            // fractions and cents are shown.
            requireView().findViewById<View>(R.id.newShareQty).findViewById<TextView>(R.id.txtView).text = AppUtils.formatNumber(newShareQty, AppUtils.hasFraction(newShareQty),hostActivity)
            requireView().findViewById<View>(R.id.totalShares).findViewById<TextView>(R.id.txtView).text = AppUtils.formatNumber(totalShares, AppUtils.hasFraction(totalShares),hostActivity)
            requireView().findViewById<View>(R.id.totalCost).findViewById<TextView>(R.id.txtView).text = AppUtils.formatCurrency(totalCost, AppUtils.hasFraction(totalCost),hostActivity)
            requireView().findViewById<TextView>(R.id.newPrice).text = Html.fromHtml(getString(R.string.totalnewshareprices) + "<font color=\"#000000\">" + "  " +  AppUtils.formatCurrency(totalNewPrice, AppUtils.hasFraction(totalNewPrice),hostActivity) + "</font>")
        }
        // Scrolling to the bottom brings the filled result rows into view after each calculation.
        val scrollView = requireView().findViewById<ScrollView>(R.id.scl)
        scrollView.scrollTo(0, scrollView.getBottom())
    }

    private fun readInputs() {
        originalShare = requireView().findViewById<EditText>(R.id.originalShare).text.toString()
        purchasePrice = requireView().findViewById<EditText>(R.id.purchasePrice).text.toString()
        newShare = requireView().findViewById<EditText>(R.id.newShare).text.toString()
        newPurchasePrice = requireView().findViewById<EditText>(R.id.newPurchasePrice).text.toString()
        originalShare = AppUtils.normalizeInput(originalShare)
        purchasePrice = AppUtils.normalizeInput(purchasePrice)
        newShare = AppUtils.normalizeInput(newShare)
        newPurchasePrice = AppUtils.normalizeInput(newPurchasePrice)
    }

    /**
     * Hides the soft keyboard through the host activity, then clears focus from every input so
     * none keeps the cursor.
     */
    private fun hideKeyboard() {
        AppUtils.hideKeyboard(hostActivity)
        requireView().findViewById<EditText>(R.id.originalShare).clearFocus()
        requireView().findViewById<EditText>(R.id.purchasePrice).clearFocus()
        requireView().findViewById<EditText>(R.id.newShare).clearFocus()
        requireView().findViewById<EditText>(R.id.newPurchasePrice).clearFocus()
    }

    /**
     * Checks the fields in screen order and reports only the first empty one: it shows a snackbar
     * naming that field and moves focus to it. A true result means calculate must not run.
     */
    private fun hasInputError(): Boolean {
        if (originalShare.isEmpty()) {
            AppUtils.showSnackbar(hostActivity,getString(R.string.pleaseaddvalue) + getString(R.string.original_share))
            requireView().findViewById<EditText>(R.id.originalShare).requestFocus()
            return true
        } else if (purchasePrice.isEmpty()) {
            AppUtils.showSnackbar(hostActivity,getString(R.string.pleaseaddvalue) + getString(R.string.purchase_price))
            requireView().findViewById<EditText>(R.id.purchasePrice).requestFocus()
            return true
        } else if (newShare.isEmpty()) {
            // In swipe mode the message names newShare by its swipe label, matching the hint
            // setupViews gives the field.
            if (PreferencesHolder.getPreferences().swipeCheck) AppUtils.showSnackbar(hostActivity,getString(R.string.pleaseaddvalue) + getString(R.string.averaged_price_per_share_swipe))
            else AppUtils.showSnackbar(hostActivity,getString(R.string.pleaseaddvalue) + getString(R.string.new_share))
            requireView().findViewById<EditText>(R.id.newShare).requestFocus()
            return true
        } else if (newPurchasePrice.isEmpty()) {
            AppUtils.showSnackbar(hostActivity,getString(R.string.pleaseaddvalue) + getString(R.string.new_purchase_price))
            requireView().findViewById<EditText>(R.id.newPurchasePrice).requestFocus()
            return true
        // In swipe mode the target average must lie strictly between the two purchase prices
        } else if (((purchasePrice.toDouble() <= newPurchasePrice.toDouble()) && newShare.toDouble() >= newPurchasePrice.toDouble())) {
            if (PreferencesHolder.getPreferences().swipeCheck) {
                AppUtils.showSnackbar(
                    hostActivity,
                    getString(R.string.averaged_price_per_share_swipe) + " " + getString(R.string.mustbeless) + " " + getString(
                        R.string.new_purchase_price
                    ) + " " + getString(R.string.higherthan) + " " + getString(R.string.purchase_price)
                )
                requireView().findViewById<EditText>(R.id.newShare).requestFocus()
                return true
            }
        } else if (((purchasePrice.toDouble() <= newPurchasePrice.toDouble()) && newShare.toDouble() <= purchasePrice.toDouble())) {
            if (PreferencesHolder.getPreferences().swipeCheck) {
                AppUtils.showSnackbar(
                    hostActivity,
                    getString(R.string.averaged_price_per_share_swipe) + " " + getString(R.string.mustbehigher) + " " + getString(
                        R.string.purchase_price
                    ) + " " + getString(R.string.lessthan) + " " + getString(R.string.new_purchase_price)
                )
                requireView().findViewById<EditText>(R.id.newShare).requestFocus()
                return true
            }
        } else if (((purchasePrice.toDouble() >= newPurchasePrice.toDouble()) && newShare.toDouble() <= newPurchasePrice.toDouble())) {
            if (PreferencesHolder.getPreferences().swipeCheck) {
                AppUtils.showSnackbar(
                    hostActivity,
                    getString(R.string.averaged_price_per_share_swipe) + " " + getString(R.string.mustbehigher) + " " + getString(
                        R.string.new_purchase_price
                    ) + " " + getString(R.string.lessthan) + " " + getString(R.string.purchase_price)
                )
                requireView().findViewById<EditText>(R.id.newShare).requestFocus()
                return true
            }
        } else if (((purchasePrice.toDouble() >= newPurchasePrice.toDouble()) && newShare.toDouble() >= purchasePrice.toDouble())) {
            if (PreferencesHolder.getPreferences().swipeCheck) {
                AppUtils.showSnackbar(
                    hostActivity,
                    getString(R.string.averaged_price_per_share_swipe) + " " + getString(R.string.mustbeless) + " " + getString(
                        R.string.purchase_price
                    ) + " " + getString(R.string.higherthan) + " " + getString(R.string.new_purchase_price)
                )
                requireView().findViewById<EditText>(R.id.newShare).requestFocus()
                return true
            }
        }
        // Reached when all fields are filled and, in swipe mode, the target lies strictly between
        // the prices; normal mode requires no range.
        return false
    }

    /**
     * Both branches store stockAvr as the bookmark and set the selected icon on menu item 0; only
     * the first call while defaultPending is true also shows the makedefault toast. A repeated
     * press never clears the bookmark.
     */
    private fun toggleDefault() {
        if (defaultPending) {
            defaultPending = false
            PreferencesHolder.getPreferences().bookmark = getString(R.string.stockAvr)
            val defIcon = menu.getItem(0)
            defIcon.setIcon(ContextCompat.getDrawable(hostActivity, R.drawable.default_iconselect))
            Toast.makeText(hostActivity, getString(R.string.makedefault), Toast.LENGTH_SHORT).show()
        } else {
            defaultPending = false
            PreferencesHolder.getPreferences().bookmark = getString(R.string.stockAvr)
            val defIcon = menu.getItem(0)
            defIcon.setIcon(ContextCompat.getDrawable(hostActivity, R.drawable.default_iconselect))
        }
    }

    /**
     * Clears the four inputs, the shared result rows and the result row of the current mode only,
     * then returns focus to the first input. The cached strings keep the old values until the next
     * readInputs, which every validating path calls first.
     */
    private fun resetFields() {
        requireView().findViewById<EditText>(R.id.originalShare).setText("")
        requireView().findViewById<EditText>(R.id.purchasePrice).setText("")
        requireView().findViewById<EditText>(R.id.newPurchasePrice).setText("")
        requireView().findViewById<EditText>(R.id.newShare).setText("")
        requireView().findViewById<View>(R.id.totalShares).findViewById<TextView>(R.id.txtView).setText("")
        requireView().findViewById<View>(R.id.totalCost).findViewById<TextView>(R.id.txtView).setText("")
        requireView().findViewById<TextView>(R.id.newPrice).setText("")
        if (!PreferencesHolder.getPreferences().swipeCheck) {
            requireView().findViewById<View>(R.id.averageTotalCost).findViewById<TextView>(R.id.txtView).setText("")
        } else {
            requireView().findViewById<View>(R.id.newShareQty).findViewById<TextView>(R.id.txtView).setText("")
        }
        requireView().findViewById<EditText>(R.id.originalShare).requestFocus()
    }

    /**
     * Item 0 is always preselected. Choosing 1, 2 or 3 hands the host activity a new
     * StockAverageFragment, ProfitFragment or LossRecoverFragment, while 0 only closes the dialog.
     */
    private fun showToolDialog() {
        val builder = AlertDialog.Builder(hostActivity as HomeActivity, R.style.MyAlertDialogStyle)
        builder.setSingleChoiceItems(toolOptionList, 0, object : DialogInterface.OnClickListener {
            override fun onClick(dialogInterface: DialogInterface, index: Int) {
                selectedIndex = index
                when(selectedIndex) {
                    1 -> {
                        (hostActivity as HomeActivity).showFragment(StockAverageFragment.newInstance())
                    }
                    2 -> {
                        (hostActivity as HomeActivity).showFragment(ProfitFragment.newInstance())
                    }
                    3 -> {
                        (hostActivity as HomeActivity).showFragment(LossRecoverFragment.newInstance())
                    }
                }
                // The dismiss is posted on a Handler to run 50 ms after the choice, not called
                // directly inside the listener.
                Handler().postDelayed(object : Runnable {
                    override fun run() {
                        dialog.dismiss()
                    }
                }, 50)
            }
        })
        builder.setTitle(getString(R.string.selecttheaction))
        dialog = builder.create()
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

    /**
     * Sets the label of each included result row, both averageTotalCost and newShareQty, although
     * only one of those two is visible at a time.
     */
    private fun setLabels() {
        requireView().findViewById<View>(R.id.averageTotalCost).findViewById<TextView>(R.id.labelView).text = getString(R.string.averaged_price_per_share)
        requireView().findViewById<View>(R.id.newShareQty).findViewById<TextView>(R.id.labelView).text = getString(R.string.new_share_swipe)
        requireView().findViewById<View>(R.id.totalShares).findViewById<TextView>(R.id.labelView).text = getString(R.string.total_share)
        requireView().findViewById<View>(R.id.totalCost).findViewById<TextView>(R.id.labelView).text = getString(R.string.total_cost)
    }

    /**
     * Switches mode: index 0 stores swipeCheck false and shows the averaged price row, and any
     * other index stores true and shows the derived share quantity row. The flag persists through
     * PreferencesHolder, so setupViews starts in this mode next time.
     */
    private fun showSwipeDialog() {
        val builder = AlertDialog.Builder(hostActivity, R.style.MyAlertDialogStyle)
        builder.setSingleChoiceItems(swipeList, selectedIndex, object : DialogInterface.OnClickListener {
            override fun onClick(dialogInterface: DialogInterface, index: Int) {
                selectedIndex = index
                // The hint comes straight from swipeList, so the array's order has to match the
                // index meaning tested below.
                requireView().findViewById<TextInputLayout>(R.id.newSharesTxtin).hint = swipeList[index]

                if (selectedIndex == 0) {
                    PreferencesHolder.getPreferences().swipeCheck = false
                    requireView().findViewById<View>(R.id.newShareQty).isVisible = false
                    requireView().findViewById<View>(R.id.averageTotalCost).isVisible = true
                } else {
                    PreferencesHolder.getPreferences().swipeCheck = true
                    requireView().findViewById<View>(R.id.averageTotalCost).isVisible = false
                    requireView().findViewById<View>(R.id.newShareQty).isVisible = true
                }
                // Dismissal waits 200 ms, while the clearing below runs immediately in the same
                // callback.
                Handler().postDelayed(object : Runnable {
                    override fun run() {
                        dialog.dismiss()
                    }
                }, 200)
                // Both second-purchase inputs and all results are cleared because newShare changes
                // meaning between modes; the original share and purchase price are kept.
                requireView().findViewById<EditText>(R.id.newPurchasePrice).setText("")
                requireView().findViewById<EditText>(R.id.newShare).setText("")
                requireView().findViewById<View>(R.id.totalShares).findViewById<TextView>(
                    R.id.txtView).setText("")
                requireView().findViewById<View>(R.id.totalCost).findViewById<TextView>(
                    R.id.txtView).setText("")
                requireView().findViewById<TextView>(R.id.newPrice).setText("")
                // swipeCheck was just written above, so this clears the result row of the newly
                // chosen mode.
                if (!PreferencesHolder.getPreferences().swipeCheck) {
                    requireView().findViewById<View>(R.id.averageTotalCost).findViewById<TextView>(
                        R.id.txtView).setText("")
                } else {
                    requireView().findViewById<View>(R.id.newShareQty).findViewById<TextView>(
                        R.id.txtView).setText("")
                }
            }
        })
        builder.setTitle(getString(R.string.selecttheaction))
        dialog = builder.create()
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }
}

package com.alremex.android.fragment

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.currency.CurrencySelectListener
import com.alremex.android.R
import com.alremex.android.activity.HomeActivity
import com.alremex.android.utils.AppUtils
import com.alremex.android.utils.PreferencesHolder
import com.alremex.android.utils.ScreenTracker
import java.util.Currency
import java.util.Locale

class SettingsFragment : DialogFragment() {
    //The context of the parent activity
    private lateinit var ctx: Context
    // A dialog that the system recreates has no caller to tell when it closes.
    private var param = CurrencySelectListener { }
    private lateinit var dialogAlt: AlertDialog
    private var toolbar: Toolbar? = null

    //Variable for decimal digits
    private var decimalPlaces = 3
    /**
     * Indexes 0 to 8 map to 2 to 10 decimal places.
     */
    private val decimalOptions = arrayOf<CharSequence>("2", "3", "4", "5", "6", "7", "8", "9", "10")

    companion object Factory {

        /**
         * Instantiate a new instance of the fragment
         *
         * @param fragmentManager The fragment manager of the parent activity
         * @param mActivity the activity that creates an instance of this dialog fragment
         * @param param  callback from the fragment to the activity
         */
        fun create(fragmentManager: FragmentManager?, mActivity: Context, param: CurrencySelectListener): SettingsFragment {
            val f = SettingsFragment()
            // param is set only by this factory; ctx is set again whenever the dialog is attached.
            f.param = param
            f.ctx = mActivity
            // A null fragmentManager throws here before the dialog is shown.
            f.show(fragmentManager!!, "Settings")
            return f
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ctx = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onStart() {
        super.onStart()
        val dialog = this.dialog
        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            // The dialog is null when this fragment is not shown as a dialog. Otherwise its window
            // is stretched to fill the screen.
            dialog.window!!.setLayout(width, height)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_setting, container, false)
        toolbar = view.findViewById(R.id.toolbar)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar!!.setNavigationOnClickListener { v: View? -> dismiss() }
        setupListeners(view)
    }

    override fun onDestroy() {
        super.onDestroy()
        ScreenTracker.onScreenClosed()
        // Always reports an empty string on close, so the caller's listener runs once more even if
        // nothing changed. The string is not a currency code.
        param.onCurrencySelected("")
    }

    //Updates the label showing the currently set currency
    private fun updateCurrencyLabel() {
        // "DEFAULT" means no currency was chosen, so the label falls back to the symbol of the
        // device locale's currency. Currency.getInstance throws if that locale has no supported
        // country.
        if (!PreferencesHolder.getPreferences().country.contentEquals("DEFAULT")) requireView().findViewById<TextView>(R.id.currentCurrency).text = AppUtils.getCurrencySymbol(ctx as Activity) else requireView().findViewById<TextView>(R.id.currentCurrency).text = Currency.getInstance(Locale.getDefault()).symbol
    }

    //Sets up the UI
    private fun setupListeners(view: View) {
        //Set the currently active currency
        updateCurrencyLabel()
        //Set the currently active decimal places, sets the default decimal place (3 digits) if none have been set
        if (PreferencesHolder.getPreferences().numberDecimal != 0) decimalPlaces = PreferencesHolder.getPreferences().numberDecimal else PreferencesHolder.getPreferences().numberDecimal = decimalPlaces
        // ctx must be an Activity here, and a HomeActivity for the currency dialog below.
        requireView().findViewById<View>(R.id.shareButton)!!.setOnClickListener { v: View? -> AppUtils.shareApp(ctx as Activity) }
        requireView().findViewById<View>(R.id.proButton)!!.setOnClickListener { v: View? -> openProStorePage() }
        requireView().findViewById<View>(R.id.rateButton)!!.setOnClickListener { v: View? -> openStorePage() }
        requireView().findViewById<TextView>(R.id.decimalPlacesText).text = decimalPlaces.toString()
        requireView().findViewById<View>(R.id.decimalPlacesLayout)!!.setOnClickListener { v: View? -> showDecimalPickerDialog() }
        requireView().findViewById<View>(R.id.currencyLayout)!!.setOnClickListener { v: View? ->
            CurrencyChangeDialog.newInstance((ctx as HomeActivity).supportFragmentManager, ctx as HomeActivity, object : CurrencySelectListener {
                override fun onCurrencySelected(str: String) {
                    // The currency dialog has already saved its choice, so only the label is
                    // refreshed.
                    updateCurrencyLabel()
                }
            })
        }
        requireView().findViewById<View>(R.id.resetButton)!!.setOnClickListener { v: View? -> applyDefaultSettings() }
        // A currency dialog that the system recreated along with this one refreshes this label.
        (parentFragmentManager.findFragmentByTag("Search Currency") as CurrencyChangeDialog?)?.listener = CurrencySelectListener { updateCurrencyLabel() }
    }

    //Opens the play store on a proper device
    private fun openStorePage() {
        val uri = Uri.parse("market://details?id=" + ctx.packageName)
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(goToMarket)
            // Marked as rated only if a store app accepted the intent.
            PreferencesHolder.getPreferences().rate = true
        } catch (e: ActivityNotFoundException) {
            val t = Toast.makeText(ctx, getString(R.string.nofoundapp), Toast.LENGTH_LONG)
            t.show()
        }
    }

    //Opens the play store on the pro app page
    private fun openProStorePage() {
        val uri = Uri.parse("market://details?id=com.alremex.android.pro")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(goToMarket)
            // Opening the pro page also marks the app as rated.
            PreferencesHolder.getPreferences().rate = true
        } catch (e: ActivityNotFoundException) {
            val t = Toast.makeText(ctx, getString(R.string.nofoundapp), Toast.LENGTH_LONG)
            t.show()
        }
    }

    //Applies the default settings
    private fun applyDefaultSettings() {
        // Reset writes the same defaults that setupListeners and updateCurrencyLabel fall back to:
        // 3 places and "DEFAULT".
        PreferencesHolder.getPreferences().numberDecimal = 3
        requireView().findViewById<TextView>(R.id.decimalPlacesText).text = "3"
        PreferencesHolder.getPreferences().country = "DEFAULT"
        updateCurrencyLabel()
    }

    //Shows the dialog to choose the amount of decimal places
    private fun showDecimalPickerDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(ctx as Activity)
        val choice: Int = PreferencesHolder.getPreferences().numberDecimal
        // Options start at "2", so the list index is the place count minus 2. For example, 5
        // places preselects index 3. setupListeners stores 3 whenever the preference is 0.
        builder.setSingleChoiceItems(decimalOptions, choice - 2, object : DialogInterface.OnClickListener {
            override fun onClick(di: DialogInterface?, i: Int) {
                requireView().findViewById<TextView>(R.id.decimalPlacesText).text = decimalOptions[i].toString()
                PreferencesHolder.getPreferences().numberDecimal = decimalOptions[i].toString().toInt()
                val handler: Handler = Handler()
                // The choice is already saved; only the picker's closing waits 200 ms.
                handler.postDelayed(object : Runnable {
                    override fun run() {
                        dialogAlt.dismiss()
                    }
                }, 200)
            }
        })
        builder.setNegativeButton(getString(R.string.cancel), null)
        builder.setTitle(getString(R.string.selecttheaction))
        dialogAlt = builder.create()
        dialogAlt.setCanceledOnTouchOutside(true)
        dialogAlt.setOnShowListener(object : DialogInterface.OnShowListener {
            override fun onShow(di: DialogInterface?) {
                val b: Button = dialogAlt.getButton(DialogInterface.BUTTON_NEGATIVE)
                // The negative button exists only once the dialog is shown, so its colour is set
                // here rather than after create().
                b.setTextColor(resources.getColor(R.color.black))
            }
        })
        dialogAlt.show()
    }
}

package com.alremex.android.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.currency.CurrencyItem
import com.google.android.material.snackbar.Snackbar
import com.alremex.android.R
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency
import java.util.HashMap
import java.util.Locale

/**
 * Stateless helpers. The formatters read the currency name and decimal places from the stored
 * preferences on every call, so a changed setting applies at the next call.
 */
object AppUtils {

    //
    // interfaces for item click listener
    interface OnItemClickListener
    {
        fun onItemClick(position: Int, v: View)
    }

    // add click listener to recylerview
    fun addItemClickListener(recyclerView: RecyclerView, onClickListener: AppUtils.OnItemClickListener) {
        recyclerView.addOnChildAttachStateChangeListener(AppUtils.RecyclerItemClickBinder(recyclerView, onClickListener))
    }

    /**
     * With precision, at least 2 fraction digits are shown, and at most the stored decimal places
     * (3 when the stored value is 0). Without precision, whole numbers are shown. E.g. 12.34567
     * with a stored 0 rounds to 12.346.
     */
    fun formatCurrency(value: Double, precision: Boolean, mActivity: Activity): String {

        var currencyFormat: NumberFormat
        val decimalPlaces = 3
        //
        // format the currency formatted price
        if (PreferencesHolder.getPreferences().country.contentEquals("DEFAULT")) {
            currencyFormat = NumberFormat.getCurrencyInstance(Locale.getDefault())
            //
            // set the limting decimal places
            if (precision) currencyFormat.minimumFractionDigits = 2 else currencyFormat.minimumFractionDigits = 0
            if (precision) currencyFormat.maximumFractionDigits = if(PreferencesHolder.getPreferences().numberDecimal == 0) decimalPlaces else PreferencesHolder.getPreferences().numberDecimal else currencyFormat.maximumFractionDigits = 0
        } else {
            try {
                //
                // for selection of different currency
                val languag = findLocaleByCurrencyName(PreferencesHolder.getPreferences().country)

                // If the lookup finds no locale, the expression is null and !! throws. The catch
                // then falls back to the device locale.
                if(languag?.country?.contentEquals("IN")!!) {

                    // For country IN the locale is rebuilt with language "en", so the English
                    // pattern for that country is used instead of the matched locale's language.
                    currencyFormat = NumberFormat.getCurrencyInstance(Locale("en", languag.country))
                } else {
                    currencyFormat = NumberFormat.getCurrencyInstance(
                            findLocaleByCurrencyName(PreferencesHolder.getPreferences().country)
                    )
                }

            } catch (exc: Exception) {
                //
                // use default currency format
                currencyFormat = NumberFormat.getCurrencyInstance(Locale.getDefault())
            }
        }

        //
        // set the limting decimal places
        if (precision) currencyFormat.minimumFractionDigits = 2 else currencyFormat.minimumFractionDigits = 0
        // Every branch above builds a new currencyFormat, so the limits must be set here, after
        // the format is chosen.
        if (precision) currencyFormat.maximumFractionDigits = if(PreferencesHolder.getPreferences().numberDecimal == 0) decimalPlaces else PreferencesHolder.getPreferences().numberDecimal else currencyFormat.maximumFractionDigits = 0

        //
        // format the currency value
        return currencyFormat.format(value)
    }

    fun formatDecimal(pattern: String?, value: Double): String {

        val decimalFormat = DecimalFormat(pattern)
        decimalFormat.applyPattern(pattern)
        return decimalFormat.format(value)
    }

    /**
     * Looks at the text after the point of the fractional part. E.g. 2.5 gives 0.5, so true; 3.0
     * gives 0.0, so false. Any failure counts as having a fraction.
     */
    fun hasFraction(number: Double): Boolean {

        try {
            val decimal = number - number.toLong()
            return decimal.toString().split(".")[1] != "0"
        } catch (exc: Exception){
            return true
        }
    }

    /**
     * With comma separators, the view must be an EditText or the cast throws. The length filter is
     * set last and replaces any earlier filters.
     */
    fun configureNumericInput(textView: TextView, chars: Int) {

        if (PreferencesHolder.getPreferences().commaFraction) {
            //
            // setup the numeric input defaults
            textView.setKeyListener(DigitsKeyListener.getInstance("0123456789,."))

            //
            // watch the typed digits
            textView.addTextChangedListener(NumberTextWatcher(textView as EditText))

        } else {
            textView.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }
        //
        // set max length of the input
        textView.filters = arrayOf(InputFilter.LengthFilter(chars))
    }

    /**
     * Keeps one entry per distinct display name, and the symbol from the last locale seen wins.
     * Locales without a currency throw and are skipped. The order follows the HashMap, so it is
     * unspecified.
     */
    fun getAvailableCurrencies(): ArrayList<CurrencyItem> {

        val loc = NumberFormat.getAvailableLocales()
        val currencyList = ArrayList<CurrencyItem>()
        val currencyMap = HashMap<String, String>()
        var name: String?
        var symb: String

        for (index in loc.indices) {
            try {
                val currency = Currency.getInstance(loc[index])
                name = currency.displayName
                symb = currency.symbol
                if (name != null) currencyMap[name] = symb
            } catch (exc: Exception) {
            }
        }

        for (key in currencyMap.keys)
            currencyList.add(CurrencyItem(key!!, currencyMap[key].toString()))

        return currencyList
    }

    /**
     * Returns the first available locale whose currency display name equals name, or null. Display
     * names come in the default locale's language, so a stored name only matches under that
     * language.
     */
    fun findLocaleByCurrencyName(name: String?): Locale? {
        val loc = NumberFormat.getAvailableLocales()
        for (index in loc.indices) {
            try {
                val currency = Currency.getInstance(loc[index])
                val nam = currency.displayName
                if (nam!!.contentEquals(name.toString())) {
                    return loc[index]
                }
            } catch (exc: Exception) {
            }
        }
        return null
    }

    fun hideKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view = activity.currentFocus
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = View(activity)
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Only whole numbers in Long range count as numeric. "1.5", an empty string and overflowing
     * digits all return true.
     */
    fun isNonNumeric(str: String): Boolean {
        return try {
            str.toLong()
            false //String is a number
        } catch (e: Exception) {
            true //String is not a number
        }
    }

    /**
     * Chooses the locale the same way as formatCurrency, but with no currency symbol. With
     * showDecimals, 2 to the stored places are shown (3 when stored 0); otherwise whole numbers.
     */
    fun formatNumber(value: Double, showDecimals: Boolean, mActivity: Activity): String {
        var numberFormat: NumberFormat
        //
        // format the currency formatted price
        if (PreferencesHolder.getPreferences().country.contentEquals("DEFAULT")) {
            numberFormat = NumberFormat.getInstance(Locale.getDefault())
        } else {
            try {
                val languag = findLocaleByCurrencyName(PreferencesHolder.getPreferences().country)
                if(languag?.country?.contentEquals("IN")!!) {
                    numberFormat = NumberFormat.getInstance(Locale("en", languag.country))
                } else {
                    numberFormat = NumberFormat.getInstance(findLocaleByCurrencyName(PreferencesHolder.getPreferences().country))
                }
            } catch (exc: Exception) {
                //
                // use default currency format
                numberFormat = NumberFormat.getInstance(Locale.getDefault())
            }
        }
        //
        // set the limting decimal places
        if (showDecimals){
            numberFormat.minimumFractionDigits = 2
            if(PreferencesHolder.getPreferences().numberDecimal == 0) numberFormat.maximumFractionDigits = 3 else numberFormat.maximumFractionDigits = PreferencesHolder.getPreferences().numberDecimal
        } else {
            numberFormat.minimumFractionDigits = 0
            numberFormat.maximumFractionDigits = 0
        }

        //
        // format number value
        return numberFormat.format(value)
    }

    fun bindEnterAction(textView: EditText, btn: Button) {
        // Returning true consumes Done, so the keyboard does not act on it as well. Other actions
        // pass through.
        textView.setOnEditorActionListener{ v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                btn.performClick()
                true
            } else {
                false
            }
        }
    }

    /**
     * With comma separators, spaces and points are dropped as grouping, then the comma becomes the
     * decimal point: "1.234,5" gives "1234.5". Otherwise a lone "." becomes "0." and other text is
     * unchanged.
     */
    fun normalizeInput(value: String): String {
        if (PreferencesHolder.getPreferences().commaFraction){
            return value.replace("\\s+".toRegex(), "").replace(".", "").replace(",", ".")
        } else {
            return if (value.contentEquals(".")) "0$value" else value
        }
    }

    /**
     * Formats 1 and prefers its letters over the currency sign. Returns null when neither appears.
     * A name with no matching locale makes getCurrencyInstance throw, which falls back to the
     * device locale.
     */
    fun getCurrencySymbol(mActivity: Activity): String? {
        var currencyFormat: CharSequence
        //
        // format the currency formatted price
        try {
            currencyFormat = NumberFormat.getCurrencyInstance(findLocaleByCurrencyName(PreferencesHolder.getPreferences().country)).format(1)
        } catch (exc: Exception) {
            //
            // use default currency format
            currencyFormat = NumberFormat.getCurrencyInstance(Locale.getDefault()).format(1)
        }

        // the currency sign of the formatted value, if there is one
        val result = Regex("\\p{Sc}", RegexOption.IGNORE_CASE).find(currencyFormat)?.value

        // the letters of the formatted value are preferred over the sign
        val newstring = StringBuilder()
        for (indx in 0 until currencyFormat.length) {
            if (Character.isLetter(currencyFormat[indx])) {
                newstring.append(currencyFormat[indx])
            }
        }
        val rsult = newstring.toString()
        return if (rsult.isNotEmpty()) rsult else result
    }

    /**
     * Unlike getCurrencySymbol, there is no device-locale fallback, so a name with no matching
     * locale throws.
     */
    fun getCurrencySymbolFor(currency: String): String {
        //
        // format the currency formatted price

        val currencyFormat = NumberFormat.getCurrencyInstance(findLocaleByCurrencyName(currency)).format(1)

        // the currency sign of the formatted value, if there is one
        val result = Regex("\\p{Sc}", RegexOption.IGNORE_CASE).find(currencyFormat)?.value

        // the letters of the formatted value are preferred over the sign
        val newstring = StringBuilder()
        for (indx in 0 until currencyFormat.length) {
            if (Character.isLetter(currencyFormat[indx])) {
                newstring.append(currencyFormat[indx])
            }
        }
        val rsult = newstring.toString()
        return if (rsult.isNotEmpty()) rsult else result.toString()
    }

    /**
     * Builds one targeted send intent per handler, skipping one package by name. The first becomes
     * the chooser target and the rest become initial intents. At least one handler must remain for
     * removeAt(0).
     */
    fun shareApp(mActivity: Activity) {

        val targetShareIntents = ArrayList<Intent>()
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        val resInfos = mActivity.packageManager.queryIntentActivities(shareIntent, 0)

        for (info in resInfos) {
            val packageName = info.activityInfo.packageName
            if (packageName != "com.facebook.katana") {

                val targetedShare = Intent(Intent.ACTION_SEND)
                targetedShare.type = "text/plain"

                targetedShare.putExtra(Intent.EXTRA_TEXT, " Download Now On Google Play Store: \n https://play.google.com/store/apps/details?id=com.alremex.android")
                targetedShare.putExtra(Intent.EXTRA_SUBJECT, "Add a Stock Average Calculator")

                targetedShare.setPackage(packageName)
                targetShareIntents.add(targetedShare)
            }
        }
        val chooserIntent = Intent.createChooser(targetShareIntents.removeAt(0), "Share App Via")
        chooserIntent.putExtra(
                Intent.EXTRA_INITIAL_INTENTS,
                targetShareIntents.toTypedArray<Parcelable>()
        )
        mActivity.startActivity(chooserIntent)
    }

    /**
     * message must not be null. The keyboard is hidden before the message is shown.
     */
    fun showSnackbar(activity: Activity, message: String?) {
        //
        // display the snackbar to user
        val snackbar = Snackbar.make(activity.findViewById(android.R.id.content), message!!, Snackbar.LENGTH_LONG)
        snackbar.view.setBackgroundColor(
                ContextCompat.getColor(
                        activity,
                        R.color.colorAccent)
        )
        //
        // update the text color
        val tv: TextView = snackbar.view.findViewById(R.id.snackbar_text)
        tv.setTextColor(ContextCompat.getColor(activity, R.color.white))
        // hide the keyboard if it is shown for text inputs
        hideKeyboard(activity)
        //
        // show the message
        snackbar.show()
    }

    /**
     * Sets a click handler on each view as it is attached and clears it as it is detached, so
     * detached views keep no listener. The value given to onItemClick is read from the view's
     * holder at click time.
     */
    class RecyclerItemClickBinder(private val recyclerView: RecyclerView, private val listener: AppUtils.OnItemClickListener) : RecyclerView.OnChildAttachStateChangeListener {

        override fun onChildViewAttachedToWindow(view: View) {

            view.setOnClickListener {
                val holder = recyclerView.getChildViewHolder(view)
                listener.onItemClick(holder.absoluteAdapterPosition, view)
            }
        }

        override fun onChildViewDetachedFromWindow(view: View) {
            view.setOnClickListener(null)
        }
    }
}

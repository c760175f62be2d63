/*
 * Keeps the calculator's settings in one private SharedPreferences file and exposes them as typed
 * properties. Each getter reads its own key with a fixed fallback: 0 for ints, false for booleans,
 * and the literal "DEFAULT" for strings. Callers such as StockListAdapter compare against
 * "DEFAULT" to tell that a value was never set. Each setter writes a single key through
 * edit().apply(). That updates the in-memory values at once, so a later read in the same process
 * sees the new value, and writes them to disk in the background.
 */
package com.alremex.android.utils

import android.content.Context
import android.content.SharedPreferences

class AppPreferences(context: Context) {

    private val prefsName = "calculator"
    /**
     * The file is opened once, when the object is built, so the context passed in must already be
     * usable at that point.
     */
    private val sharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)

    /**
     * These strings are the names stored on disk. Renaming one leaves values saved under the old
     * name unreadable through this class.
     */
    private val rateKey = "Rate"
    private val swipeCheckKey = "swipeCheck"
    private val swipeCheckLossKey = "swipeCheckLoss"
    private val moneySignKey = "moneysign"
    private val sellPercentagePriceKey = "Sellpercantageprice"
    private val stockLineKey = "stockline"
    private val buyPercentagePriceKey = "Buypercantageprice"
    private val bookmarkKey = "Bookmark"
    private val countryKey = "country"
    private val commissionKey = "commission"
    private val sellCommissionKey = "sellcommission"
    private val commaFractionKey = "commafraction"
    private val numberDecimalKey = "numberDecimal"

    /**
     * Reads 0 until a value has been stored.
     */
    var numberDecimal: Int
        get() = sharedPreferences.getInt(numberDecimalKey, 0)
        set(value) {
            // apply() does not report write failures. The new value is readable straight away,
            // even before it reaches disk.
            sharedPreferences.edit().putInt(numberDecimalKey, value).apply()
        }


    var commaFraction: Boolean
        get() = sharedPreferences.getBoolean(commaFractionKey, false)
        set(value) {
            sharedPreferences.edit().putBoolean(commaFractionKey, value).apply()
        }


    /**
     * getString returns a nullable platform String, and toString() turns it into a non-null Kotlin
     * String. Until the key is set, this yields "DEFAULT".
     */
    var country: String
        get() = sharedPreferences.getString(countryKey, "DEFAULT").toString()
        set(value) {
            sharedPreferences.edit().putString(countryKey, value).apply()
        }


    var stockLine: Int
        get() = sharedPreferences.getInt(stockLineKey, 0)
        set(value) {
            sharedPreferences.edit().putInt(stockLineKey, value).apply()
        }


    var bookmark: String
        get() = sharedPreferences.getString(bookmarkKey, "DEFAULT").toString()
        set(value) {
            sharedPreferences.edit().putString(bookmarkKey, value).apply()
        }


    var commission: String
        get() = sharedPreferences.getString(commissionKey, "DEFAULT").toString()
        set(value) {
            sharedPreferences.edit().putString(commissionKey, value).apply()
        }


    var swipeCheck: Boolean
        get() = sharedPreferences.getBoolean(swipeCheckKey, false)
        set(value) {
            sharedPreferences.edit().putBoolean(swipeCheckKey, value).apply()
        }


    var swipeCheckLoss: Boolean
        get() = sharedPreferences.getBoolean(swipeCheckLossKey, false)
        set(value) {
            sharedPreferences.edit().putBoolean(swipeCheckLossKey, value).apply()
        }


    var rate: Boolean
        get() = sharedPreferences.getBoolean(rateKey, false)
        set(value) {
            sharedPreferences.edit().putBoolean(rateKey, value).apply()
        }



    var buyPercentagePrice: String
        get() = sharedPreferences.getString(buyPercentagePriceKey, "DEFAULT").toString()
        set(value) {
            sharedPreferences.edit().putString(buyPercentagePriceKey, value).apply()
        }


    var sellPercentagePrice: String
        get()  = sharedPreferences.getString(sellPercentagePriceKey, "DEFAULT").toString()
        set(value) {
            sharedPreferences.edit().putString(sellPercentagePriceKey, value).apply()
        }


    var sellCommission: String
        get() = sharedPreferences.getString(sellCommissionKey, "DEFAULT").toString()
        set(value) {
            sharedPreferences.edit().putString(sellCommissionKey, value).apply()
        }





    /**
     * Stores the flag under moneySignKey in the same file as the properties above.
     */
    fun setMoneySign(value: Boolean){
        sharedPreferences.edit().putBoolean(moneySignKey, value).apply()
    }
}

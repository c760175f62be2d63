/*
 * Creates the AppPreferences instance at startup and records whether the default locale uses a
 * comma as its decimal separator. onCreate must set preferences before setupDecimalSeparator runs.
 * That method goes through PreferencesHolder, whose lazy value reads getPreferences() with !! and
 * would fail on null.
 */
package com.alremex.android.utils

import android.app.Application
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class MyApplication : Application() {
    companion object {
        /**
         * Stays null until onCreate runs.
         */
        private var preferences: AppPreferences? = null
        fun getPreferences() = preferences
    }

    private fun setupDecimalSeparator() {
        val cf = DecimalFormat.getInstance(Locale.getDefault()) as DecimalFormat
        val symbols: DecimalFormatSymbols = cf.decimalFormatSymbols
        // Any separator other than "." or "," leaves commaFraction unchanged.
        when (java.lang.Character.toString(symbols.decimalSeparator)) {
            "." -> {
                PreferencesHolder.getPreferences().commaFraction = false
            }
            "," -> {
                PreferencesHolder.getPreferences().commaFraction = true
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        preferences = AppPreferences(applicationContext)
        setupDecimalSeparator()
    }

}

/*
 * Checks AppUtils' number helpers against fixed inputs: input normalising in point mode and comma
 * mode, the fraction and numeric checks, and currency and number formatting as the saved decimal
 * places and currency change.
 */
package com.alremex.android

import com.alremex.android.utils.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AppUtilsTest : AppTest() {
    @Test
    fun normalizeInputInEachMode() {
        // With commaFraction off, a lone point gets a leading zero. With it on, the comma is the
        // decimal mark and both a point and a space are read as grouping, so 1.234,5 and 1 234,5
        // both become 1234.5.
        prefs.commaFraction = false
        assertEquals("0.", AppUtils.normalizeInput("."))
        assertEquals("1234.5", AppUtils.normalizeInput("1234.5"))
        prefs.commaFraction = true
        assertEquals("1234.5", AppUtils.normalizeInput("1.234,5"))
        assertEquals("1234.5", AppUtils.normalizeInput("1 234,5"))
    }

    @Test
    fun fractionAndNumericChecks() {
        assertTrue(AppUtils.hasFraction(2.5))
        assertFalse(AppUtils.hasFraction(3.0))
        assertFalse(AppUtils.isNonNumeric("12"))
        // isNonNumeric is true for 1.5 as well as for the empty string, so here a decimal point
        // alone makes text count as non-numeric.
        assertTrue(AppUtils.isNonNumeric("1.5"))
        assertTrue(AppUtils.isNonNumeric(""))
    }

    @Test
    fun formattingFollowsTheChosenCurrencyAndDecimalPlaces() {
        // Formatting needs a launched activity. Three places are kept by default, so 1.23456
        // rounds to 1.235 and 2.5 is padded to 2.50. With the flag false, 2.5001 rounds to a whole
        // 3.
        val activity = launch()
        assertEquals("$1.235", AppUtils.formatCurrency(1.23456, true, activity))
        assertEquals("$2.50", AppUtils.formatCurrency(2.5, true, activity))
        assertEquals("$3", AppUtils.formatCurrency(2.5001, false, activity))
        prefs.numberDecimal = 4
        assertEquals("$1.2346", AppUtils.formatCurrency(1.23456, true, activity))
        assertEquals("1,234.5679", AppUtils.formatNumber(1234.56789, true, activity))
        prefs.country = "Indian Rupee"
        assertEquals("₹1,234,567.891", AppUtils.formatCurrency(1234567.891, true, activity))
        assertEquals("1,234,568", AppUtils.formatNumber(1234567.891, false, activity))
        // A currency name that is not known falls back to the dollar sign.
        prefs.country = "No Such Currency"
        assertEquals("$7", AppUtils.formatCurrency(7.0, false, activity))
    }
}

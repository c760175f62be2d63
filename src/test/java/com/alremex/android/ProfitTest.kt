/*
 * Drives the Profit Calculator, the third entry in the tool dialog, with a share count, buy and
 * sell prices, and a commission on each side that is either fixed or a percentage. It checks the
 * net prices and the profit or loss line, that commissions and modes are saved and come back on
 * the next launch, and the order of the validation messages.
 */
package com.alremex.android

import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ProfitTest : AppTest() {
    private fun fill(shares: String, buy: String, sell: String, buyCommission: String, sellCommission: String) {
        type(R.id.numShare, shares)
        type(R.id.purchasePrice, buy)
        type(R.id.sellPrice, sell)
        type(R.id.buyCommission, buyCommission)
        type(R.id.sellCommission, sellCommission)
    }

    @Test
    fun profitWithPercentCommissionsOnBothSides() {
        launch()
        tool(2)
        assertEquals("Profit Calculator", title())
        // 10 × 100 plus 1% is 1,010, and 10 × 110 less 1% is 1,089. The profit of 79 is 7.82% of
        // 1,010. Clicking the percentage buttons recalculates with no clcBtn click.
        fill("10", "100", "110", "1", "1")
        click(R.id.buyCPercentage)
        click(R.id.sellCPercentage)
        assertEquals("$1,010", result(R.id.netBuyPrice))
        assertEquals("$1,089", result(R.id.netSellPrice))
        assertEquals("$79 (7.82%)", result(R.id.netProfit))
        assertTrue(find<View>(R.id.netProfit).isShown)
        assertFalse(find<View>(R.id.netLoss).isShown)
        assertEquals("1", prefs.commission)
        assertEquals("1", prefs.sellCommission)
        assertEquals("Percentage", prefs.sellPercentagePrice)
    }

    @Test
    fun fixedCommissionsByDefaultSavedAndRecalculated() {
        launch()
        tool(2)
        assertTrue(find<RadioButton>(R.id.buyCPrice).isChecked)
        // With a fixed 20 on each side, 1,000 + 20 = 1,020 and 1,010 − 20 = 990, a loss of 30,
        // which is 2.94% of 1,020. Switching the buy side to percentage then reads the same 20 as
        // 20%, giving 1,200.
        fill("10", "100", "101", "20", "20")
        click(R.id.clcBtn)
        assertEquals("$1,020", result(R.id.netBuyPrice))
        assertEquals("$990", result(R.id.netSellPrice))
        assertEquals("$30 (2.94%)", result(R.id.netLoss))
        assertTrue(find<View>(R.id.netLoss).isShown)
        click(R.id.buyCPercentage)
        assertEquals("Percentage", prefs.buyPercentagePrice)
        assertEquals("$1,200", result(R.id.netBuyPrice))

        // The saved commissions and modes come back on the next start.
        launch()
        tool(2)
        assertTrue(find<RadioButton>(R.id.buyCPercentage).isChecked)
        assertTrue(find<RadioButton>(R.id.sellCPrice).isChecked)
        assertEquals("20", find<EditText>(R.id.sellCommission).text.toString())
    }

    @Test
    fun eachRequiredFieldHasItsSnackbar() {
        launch()
        tool(2)
        click(R.id.clcBtn)
        assertEquals("Please enter the number of shares", snackbar())
        type(R.id.numShare, "10")
        click(R.id.clcBtn)
        assertEquals("Please enter the purchase price", snackbar())
        type(R.id.purchasePrice, "100")
        // A sell price of 0 counts as missing, just like an empty field.
        type(R.id.sellPrice, "0")
        click(R.id.clcBtn)
        assertEquals("Please enter the sell price", snackbar())
    }
}

/*
 * Drives the Loss Recovery calculator, the fourth entry in the tool dialog, starting from 100
 * shares bought at 50. It checks the results, the mode that derives the loss from a current price,
 * and the order of the validation messages.
 */
package com.alremex.android

import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class LossRecoverTest : AppTest() {
    private fun start() {
        launch()
        tool(3)
        type(R.id.numShare, "100")
        type(R.id.purchasePrice, "50")
    }

    @Test
    fun sharesToBuyToBringTheLossDownToTheTarget() {
        start()
        assertEquals("Loss Recovery", title())
        // A 20% loss puts the current price at 40, and a 5% target means an average of 47.5, which
        // is 5% under 50. Solving (5000 + 40x) / (100 + x) = 47.5 gives x = 250 / 7.5 = 33.333 new
        // shares, costing 1,333.333, for 133.333 shares and 6,333.333 in all.
        type(R.id.currentlossEt, "20")
        type(R.id.recoverlossEt, "5")
        click(R.id.clcBtn)
        assertEquals("33.333", result(R.id.newShareQty))
        assertEquals("133.333", result(R.id.total_Shares_txt))
        assertEquals("$6,333.333", result(R.id.total_Cost_txt))
        assertEquals("$47.50", result(R.id.Average_total_Cost_txt))
        assertEquals("$1,333.333", find<TextView>(R.id.newPrice).text.toString())
    }

    @Test
    fun currentPriceModeGivesTheLossAsThePriceIsTyped() {
        start()
        // choose(0) switches to current-price mode, after which the loss field follows the typed
        // price. 40 against 50 gives 20, and 60, above the buy price, gives 0 rather than a
        // negative loss.
        click(R.id.swipeTxtCurrentLoss)
        choose(0)
        assertTrue(prefs.swipeCheckLoss)
        assertTrue(find<View>(R.id.currentPriceLy).isShown)
        type(R.id.currentSharePrice, "40")
        assertEquals("20", find<EditText>(R.id.currentlossEt).text.toString())
        type(R.id.currentSharePrice, "60")
        assertEquals("0", find<EditText>(R.id.currentlossEt).text.toString())
        type(R.id.currentSharePrice, "40")
        type(R.id.recoverlossEt, "5")
        click(R.id.clcBtn)
        assertEquals("33.333", result(R.id.newShareQty))
    }

    @Test
    fun validation() {
        start()
        // The messages come in a fixed order, and each step fills only what the previous message
        // asked for. A rejected target leaves the result row empty, and clearing the share count
        // is checked last.
        click(R.id.clcBtn)
        assertEquals("Please enter the current share price or loss", snackbar())
        type(R.id.currentlossEt, "100")
        click(R.id.clcBtn)
        assertEquals("The current loss must be less than 100%", snackbar())
        type(R.id.currentlossEt, "20")
        click(R.id.clcBtn)
        assertEquals("Please enter the target loss", snackbar())
        type(R.id.recoverlossEt, "20")
        click(R.id.clcBtn)
        assertEquals("The target loss must be less than the current loss", snackbar())
        assertEquals("", result(R.id.newShareQty))
        type(R.id.numShare, "")
        click(R.id.clcBtn)
        assertEquals("Please enter the number of shares", snackbar())
    }
}

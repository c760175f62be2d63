/*
 * Drives Share Average, the calculator a launch shows, in both of its modes. Plain mode averages
 * an old and a new purchase. Target mode, chosen through swipeTxt, reads the third field as the
 * target average and returns how many shares to buy. It also checks the order of the empty-field
 * messages and the four rules for where a target may lie.
 */
package com.alremex.android

import android.graphics.Color
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class ShareAverageTest : AppTest() {
    private fun fill(originalShare: String, purchasePrice: String, newShare: String, newPurchasePrice: String) {
        type(R.id.originalShare, originalShare)
        type(R.id.purchasePrice, purchasePrice)
        type(R.id.newShare, newShare)
        type(R.id.newPurchasePrice, newPurchasePrice)
        click(R.id.clcBtn)
    }

    @Test
    fun averagesTheOldAndTheNewPurchase() {
        launch()
        // 100 shares at 50 plus 50 at 35 come to 5,000 + 1,750 = 6,750 over 150 shares, an average
        // of 45.
        fill("100", "50", "50", "35")
        assertEquals("$45", result(R.id.averageTotalCost))
        assertEquals("150", result(R.id.totalShares))
        assertEquals("$6,750", result(R.id.totalCost))
        assertEquals("Total new purchase cost: $1,750", find<TextView>(R.id.newPrice).text.toString())
    }

    @Test
    fun eachEmptyFieldHasItsSnackbar() {
        launch()
        click(R.id.clcBtn)
        // The snackbar text must be white. Messages come one field at a time, in the order the
        // fields are filled here.
        assertEquals(Color.WHITE, find<TextView>(R.id.snackbar_text).currentTextColor)
        assertEquals("Please enter Original shares", snackbar())
        type(R.id.originalShare, "100")
        click(R.id.clcBtn)
        assertEquals("Please enter Purchase price", snackbar())
        type(R.id.purchasePrice, "50")
        click(R.id.clcBtn)
        assertEquals("Please enter New shares", snackbar())
        type(R.id.newShare, "50")
        click(R.id.clcBtn)
        assertEquals("Please enter New purchase price", snackbar())
    }

    @Test
    fun targetModeGivesTheSharesToBuy() {
        launch()
        click(R.id.swipeTxt)
        choose(1)
        // In target mode the average row is hidden.
        assertFalse(find<View>(R.id.averageTotalCost).isShown)
        // A target of 45 with a new price of 35 solves (5000 + 35x) / (100 + x) = 45 as 10x = 500,
        // so x = 50. A target of 44 gives 9x = 600, so x = 66.667, costing 2,333.333 and 7,333.333
        // in all.
        fill("100", "50", "45", "35")
        assertEquals("50", result(R.id.newShareQty))
        assertEquals("150", result(R.id.totalShares))
        assertEquals("$6,750", result(R.id.totalCost))
        fill("100", "50", "44", "35")
        assertEquals("66.667", result(R.id.newShareQty))
        assertEquals("$7,333.333", result(R.id.totalCost))
        assertEquals("Total new purchase cost: $2,333.333", find<TextView>(R.id.newPrice).text.toString())
    }

    @Test
    fun targetMustLieBetweenTheTwoPrices() {
        launch()
        click(R.id.swipeTxt)
        choose(1)
        // The target must lie between the two prices, whichever of them is higher. Each of the
        // four cases, 30 or 55 against 50 and 35 in either order, has its own message, and a
        // rejected target leaves the result empty.
        fill("100", "50", "30", "35")
        assertEquals("Target average price must be higher than New purchase price when it is less than Purchase price", snackbar())
        fill("100", "50", "55", "35")
        assertEquals("Target average price must be less than Purchase price when it is higher than New purchase price", snackbar())
        fill("100", "35", "55", "50")
        assertEquals("Target average price must be less than New purchase price when it is higher than Purchase price", snackbar())
        fill("100", "35", "30", "50")
        assertEquals("Target average price must be higher than Purchase price when it is less than New purchase price", snackbar())
        assertEquals("", result(R.id.newShareQty))
    }
}

/*
 * Drives the multi share average screen, opened as tool 1, through its recycler rows: it types
 * shares and prices, presses calculate or reset, and checks the result texts, the snackbar naming
 * the first incomplete row, and the saved row count.
 */
package com.alremex.android

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test

class StockAverageTest : AppTest() {
    private fun rows() = find<RecyclerView>(R.id.stockRecycler)

    /**
     * Row indexes laid-out recycler children, not adapter positions; an empty string clears a
     * field.
     */
    private fun typeRow(row: Int, shares: String, price: String) {
        val view = rows().getChildAt(row)
        view.findViewById<EditText>(R.id.original_Share_txt).setText(shares)
        view.findViewById<EditText>(R.id.buy_Share_txt).setText(price)
    }

    @Test
    fun averagesTheFilledRows() {
        launch()
        tool(1)
        assertEquals("Multi Share Average", title())
        assertEquals(5, rows().childCount)
        typeRow(0, "10", "100")
        typeRow(1, "20", "130")
        click(R.id.clcBtn)
        // Worked: 10×100 + 20×130 = 3,600 over 30 shares gives 120; the three untouched rows are
        // skipped.
        assertEquals("$120", result(R.id.AverageTotalCostTxt))
        assertEquals("$3,600", result(R.id.totalCostTxt))
        assertEquals("30", result(R.id.totalSharesTxt))
        click(R.id.resetBtn)
        assertEquals("", result(R.id.AverageTotalCostTxt))
        assertEquals("", rows().getChildAt(0).findViewById<EditText>(R.id.original_Share_txt).text.toString())
    }

    @Test
    fun snackbarNamesTheIncompleteRow() {
        launch()
        tool(1)
        typeRow(0, "10", "100")
        click(R.id.clcBtn)
        // Row numbers in messages are 1-based, and the double space is part of the expected text.
        assertEquals("Please enter  2 original shares", snackbar())
        typeRow(1, "20", "")
        click(R.id.clcBtn)
        assertEquals("Please enter  2 purchase price", snackbar())
        typeRow(1, "20", "130")
        // Fully empty row 3 is passed over, but the half-filled fourth row is reported and no
        // result appears.
        typeRow(3, "", "90")
        click(R.id.clcBtn)
        assertEquals("Please enter  4 original shares", snackbar())
        assertEquals("", result(R.id.AverageTotalCostTxt))
    }

    @Test
    fun rowCountIsChosenAndSaved() {
        launch()
        tool(1)
        menu(R.id.addStockline)
        choose(1)
        assertEquals(3, prefs.stockLine)
        assertEquals(3, rows().adapter!!.itemCount)
        assertEquals(3, rows().childCount)
        rows().adapter!!.notifyDataSetChanged()
        idle()
        val serial = { row: Int -> rows().getChildAt(row).findViewById<TextView>(R.id.srNO).text.toString() }
        assertEquals(listOf("1", "2", "3"), (0..2).map(serial))
    }
}

/*
 * Types into fields one key at a time by appending to the Editable, so each field's watchers run
 * as they do for real typing. The locale is German and the time zone Berlin, where the app uses a
 * decimal comma. It checks grouping during typing, normalising before calculating in three
 * calculators, and where the caret lands after a deletion in a reformatted field.
 */
package com.alremex.android

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** Decimal-comma mode: a German locale in a European time zone. */
@Config(qualifiers = "de-rDE")
class NumberEntryTest : AppTest() {
    private fun typeKeys(field: EditText, keys: String): String {
        keys.forEach { field.text.append(it) }
        return field.text.toString()
    }

    private fun typeKeys(id: Int, keys: String) = typeKeys(find<EditText>(id), keys)

    @Test
    fun typingIsGroupedAndALoneSeparatorBecomesZero() {
        launch("Europe/Berlin")
        assertTrue(prefs.commaFraction)
        // Typing 1234 is regrouped to 1.234 as the digits arrive, and a following comma stays as
        // the decimal mark. A lone comma, or a lone point, becomes 0,.
        assertEquals("1.234", typeKeys(R.id.originalShare, "1234"))
        assertEquals("1.234,5", typeKeys(R.id.originalShare, ",5"))
        assertEquals("0,", typeKeys(R.id.purchasePrice, ","))
        assertEquals("0,", typeKeys(R.id.newShare, "."))
    }

    @Test
    fun inputIsNormalisedBeforeCalculating() {
        launch("Europe/Berlin")
        // 1000 shares at 50,5 plus 1000 at 49,5 average to 50 over 2.000 shares, 100.000 in total.
        // The euro sign follows the number after a no-break space.
        typeKeys(R.id.originalShare, "1000")
        typeKeys(R.id.purchasePrice, "50,5")
        typeKeys(R.id.newShare, "1000")
        typeKeys(R.id.newPurchasePrice, "49,5")
        click(R.id.clcBtn)
        assertEquals("50\u00a0€", result(R.id.averageTotalCost))
        assertEquals("2.000", result(R.id.totalShares))
        assertEquals("100.000\u00a0€", result(R.id.totalCost))
    }

    @Test
    fun rowsKeepWhatIsTypedWithAComma() {
        launch("Europe/Berlin")
        tool(1)
        val rows = find<RecyclerView>(R.id.stockRecycler)
        fun typeRow(row: Int, id: Int, keys: String) = typeKeys(rows.getChildAt(row).findViewById<EditText>(id), keys)
        // Rows are RecyclerView children, so these keys reach the ListStockValueBinding fields
        // directly. (1000 × 10,5 + 1000 × 11,5) / 2000 = 11, and the total is 22.000.
        typeRow(0, R.id.original_Share_txt, "1000")
        typeRow(0, R.id.buy_Share_txt, "10,5")
        typeRow(1, R.id.original_Share_txt, "1000")
        typeRow(1, R.id.buy_Share_txt, "11,5")
        click(R.id.clcBtn)
        assertEquals("11\u00a0€", result(R.id.AverageTotalCostTxt))
        assertEquals("22.000\u00a0€", result(R.id.totalCostTxt))
        assertEquals("2.000", result(R.id.totalSharesTxt))
    }

    @Test
    fun lossFollowsACurrentPriceTypedWithAComma() {
        launch("Europe/Berlin")
        tool(3)
        typeKeys(R.id.numShare, "100")
        typeKeys(R.id.purchasePrice, "50")
        click(R.id.swipeTxtCurrentLoss)
        choose(0)
        // 37,5 against a buy price of 50 is a 25% loss. Deleting the leading 3 with the caret just
        // after it leaves 7,5 with the caret at 0, so reformatting keeps the caret where the
        // deletion left it.
        assertEquals("37,5", typeKeys(R.id.currentSharePrice, "37,5"))
        assertEquals("25", find<EditText>(R.id.currentlossEt).text.toString())
        val price = find<EditText>(R.id.currentSharePrice)
        price.setSelection(1)
        price.text.delete(0, 1)
        assertEquals("7,5", price.text.toString())
        assertEquals(0, price.selectionStart)
    }
}

/*
 * Checks that picking a calculator from the toolbar's tool dialog shows exactly one fragment with
 * its own title and menu. It also checks that the toolbar's default toggle saves which calculator
 * a later launch opens.
 */
package com.alremex.android

import com.alremex.android.fragment.LossRecoverFragment
import com.alremex.android.fragment.ProfitFragment
import com.alremex.android.fragment.ShareAverageFragment
import com.alremex.android.fragment.StockAverageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class NavigationTest : AppTest() {
    /**
     * Exactly one fragment must be attached, so a new choice replaces the old one rather than
     * stacking on it. Multi Share Average has a third menu item, the add-row action.
     */
    private fun shows(title: String, fragment: Class<*>, menuItems: Int) {
        assertEquals(title, title())
        val fragments = activity.supportFragmentManager.fragments
        assertEquals(1, fragments.size)
        assertTrue(fragment.isInstance(fragments[0]))
        assertEquals(menuItems, activity.toolbar.menu.size())
    }

    private fun toggleIcon() = shadowOf(activity.toolbar.menu.findItem(R.id.dafault).icon).createdFromResId

    @Test
    fun eachChosenCalculatorReplacesTheOneShown() {
        launch()
        tool(2)
        shows("Profit Calculator", ProfitFragment::class.java, 2)
        tool(0)
        shows("Share Average", ShareAverageFragment::class.java, 2)
        tool(3)
        shows("Loss Recovery", LossRecoverFragment::class.java, 2)
        tool(1)
        shows("Multi Share Average", StockAverageFragment::class.java, 3)
        assertNotNull(activity.toolbar.menu.findItem(R.id.addStockline))
        // Choosing the calculator already shown still leaves a single fragment.
        tool(1)
        shows("Multi Share Average", StockAverageFragment::class.java, 3)
    }

    @Test
    fun theDefaultToggleChoosesTheNextStartScreen() {
        launch()
        tool(2)
        assertEquals(R.drawable.default_icon, toggleIcon())
        // The toggle saves the shown calculator's title as the bookmark and swaps its icon.
        // Pressed again on the bookmarked screen, it sets the bookmark back to Share Average.
        menu(R.id.dafault)
        assertEquals("Profit Calculator", prefs.bookmark)
        assertEquals(R.drawable.default_iconselect, toggleIcon())
        // Each launch builds a new activity while prefs keep the bookmark, as they would across
        // app restarts.
        launch()
        shows("Profit Calculator", ProfitFragment::class.java, 2)
        menu(R.id.dafault)
        assertEquals("Share Average", prefs.bookmark)
        tool(3)
        menu(R.id.dafault)
        launch()
        shows("Loss Recovery", LossRecoverFragment::class.java, 2)
        tool(1)
        menu(R.id.dafault)
        launch()
        shows("Multi Share Average", StockAverageFragment::class.java, 3)
    }
}

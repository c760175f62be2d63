/*
 * Opens the settings dialog from the menu and checks what it changes: decimal places, currency,
 * reset, and the share, rate and pro buttons. It also checks that results are recalculated when
 * the dialog closes. Dialogs are found as DialogFragments by their tags, Settings and Search
 * Currency, and are closed with the navigation button in their own toolbar. averageOf fills Share
 * Average, the screen a launch shows, to give a result that settings can alter.
 */
package com.alremex.android

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.SearchView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class SettingsTest : AppTest() {
    /**
     * The cast throws if no fragment has the tag, so a dialog that is not shown fails the test
     * right here.
     */
    private fun dialog(tag: String) = activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment

    private fun <T : View> inDialog(tag: String, id: Int): T = dialog(tag).requireView().findViewById(id)

    private fun clickInDialog(tag: String, id: Int) {
        inDialog<View>(tag, id).performClick()
        idle()
    }

    private fun close(tag: String) {
        // The navigation button is the toolbar's first ImageButton child. Clicking it closes the
        // dialog the way a user would, and first throws if there is no such child.
        val toolbar = inDialog<Toolbar>(tag, R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        idle()
    }

    private fun openAndCloseSettings() {
        menu(R.id.settings)
        close("Settings")
    }

    private fun averageOf(newPurchasePrice: String) {
        launch()
        type(R.id.originalShare, "100")
        type(R.id.purchasePrice, "50")
        type(R.id.newShare, "50")
        type(R.id.newPurchasePrice, newPurchasePrice)
        click(R.id.clcBtn)
    }

    /**
     * Registers a resolvable activity for the intent with Robolectric's package manager, so that
     * starting the intent or listing its targets finds a handler. The package and class names are
     * only labels.
     */
    private fun registerHandler(intent: Intent) {
        val info = ResolveInfo()
        info.activityInfo = ActivityInfo()
        info.activityInfo.packageName = "com.example.handler"
        info.activityInfo.name = "Handler"
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(intent, info)
    }

    @Test
    fun decimalPlacesAreUsedAndResultsRecalculatedOnClose() {
        // 100 shares at 50 plus 50 at 33.3333 give (5000 + 1666.665) / 150 = 44.4444333, shown as
        // 44.444 with three places and as 44.44443 with five. choose(3) picks the fourth entry in
        // the list, which sets 5.
        averageOf("33.3333")
        assertEquals("$44.444", result(R.id.averageTotalCost))
        menu(R.id.settings)
        assertEquals("3", inDialog<TextView>("Settings", R.id.decimalPlacesText).text.toString())
        clickInDialog("Settings", R.id.decimalPlacesLayout)
        choose(3)
        assertEquals(5, prefs.numberDecimal)
        assertEquals("5", inDialog<TextView>("Settings", R.id.decimalPlacesText).text.toString())
        close("Settings")
        assertEquals("$44.44443", result(R.id.averageTotalCost))
    }

    @Test
    fun closingSettingsRefreshesEachCalculator() {
        launch()
        tool(2)
        type(R.id.numShare, "10")
        type(R.id.purchasePrice, "100")
        type(R.id.sellPrice, "110")
        // Closing settings recalculates whatever calculator is shown, with no clcBtn click: the
        // profit net buy price, then the loss-recovery share count. On Multi Share Average a typed
        // quantity is cleared instead.
        openAndCloseSettings()
        assertEquals("$1,000", result(R.id.netBuyPrice))
        tool(3)
        type(R.id.numShare, "100")
        type(R.id.purchasePrice, "50")
        type(R.id.currentlossEt, "20")
        type(R.id.recoverlossEt, "5")
        openAndCloseSettings()
        assertEquals("33.333", result(R.id.newShareQty))
        tool(1)
        val quantity = { find<RecyclerView>(R.id.stockRecycler).getChildAt(0).findViewById<EditText>(R.id.original_Share_txt) }
        quantity().setText("10")
        openAndCloseSettings()
        assertEquals("", quantity().text.toString())
    }

    @Test
    fun resetPutsBackTheDefaults() {
        launch()
        // These values are set directly in prefs. Reset must bring back 3 places and the DEFAULT
        // currency and show them, with the dollar sign standing for DEFAULT.
        prefs.numberDecimal = 7
        prefs.country = "Euro"
        menu(R.id.settings)
        clickInDialog("Settings", R.id.resetButton)
        assertEquals(3, prefs.numberDecimal)
        assertEquals("DEFAULT", prefs.country)
        assertEquals("3", inDialog<TextView>("Settings", R.id.decimalPlacesText).text.toString())
        assertEquals("$", inDialog<TextView>("Settings", R.id.currentCurrency).text.toString())
    }

    @Test
    fun aSearchedCurrencyIsPickedSavedAndUsed() {
        // The full list holds over 100 currencies, and the query swiss leaves one row. Picking it
        // saves the name, dismisses the search dialog and shows the currency's code in Settings.
        // Once Settings closes, the result carries that code.
        averageOf("35")
        menu(R.id.settings)
        clickInDialog("Settings", R.id.currencyLayout)
        val list = inDialog<RecyclerView>("Search Currency", R.id.recyclerView)
        assertTrue(list.adapter!!.itemCount > 100)
        inDialog<SearchView>("Search Currency", R.id.searchCurrency).setQuery("swiss", false)
        idle()
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.getChildAt(0)
        assertEquals("Swiss Franc", row.findViewById<TextView>(R.id.titleText).text.toString())
        row.performClick()
        idle()
        assertEquals("Swiss Franc", prefs.country)
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("Search Currency"))
        assertEquals("CHF", inDialog<TextView>("Settings", R.id.currentCurrency).text.toString())
        close("Settings")
        assertTrue(result(R.id.averageTotalCost), result(R.id.averageTotalCost).contains("CHF"))
    }

    @Test
    fun settingsAndCurrencyDialogsSurviveARotation() {
        averageOf("35")
        menu(R.id.settings)
        clickInDialog("Settings", R.id.currencyLayout)
        // recreate destroys and rebuilds the activity, so both dialogs must come back from saved
        // state and still reach each other. The pick made in the rebuilt search dialog updates the
        // rebuilt Settings dialog.
        recreate()
        inDialog<SearchView>("Search Currency", R.id.searchCurrency).setQuery("swiss", false)
        idle()
        inDialog<RecyclerView>("Search Currency", R.id.recyclerView).getChildAt(0).performClick()
        idle()
        assertEquals("Swiss Franc", prefs.country)
        assertEquals("CHF", inDialog<TextView>("Settings", R.id.currentCurrency).text.toString())
        close("Settings")
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("Settings"))
    }

    @Test
    fun shareOffersTheSendTargets() {
        // The share button must start a chooser that wraps a send intent aimed at the registered
        // handler's package, whose text holds the app's package id.
        registerHandler(Intent(Intent.ACTION_SEND).setType("text/plain"))
        launch()
        menu(R.id.settings)
        clickInDialog("Settings", R.id.shareButton)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val target = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("com.example.handler", target.`package`)
        assertTrue(target.getStringExtra(Intent.EXTRA_TEXT)!!.contains("id=com.alremex.android"))
    }

    @Test
    fun rateAndProOpenTheStoreOrSayThereIsNone() {
        launch()
        // With no handler, rate shows a toast and leaves the rate flag unset. Once a handler for
        // the pro listing exists, pro opens that listing and sets the flag, and rate then opens
        // the app's own listing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        menu(R.id.settings)
        clickInDialog("Settings", R.id.rateButton)
        assertEquals("No store app found", ShadowToast.getTextOfLatestToast())
        assertFalse(prefs.rate)

        registerHandler(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.alremex.android.pro")))
        clickInDialog("Settings", R.id.proButton)
        assertEquals("market://details?id=com.alremex.android.pro", shadowOf(activity).nextStartedActivity.dataString)
        assertTrue(prefs.rate)
        registerHandler(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.alremex.android")))
        clickInDialog("Settings", R.id.rateButton)
        assertEquals("market://details?id=com.alremex.android", shadowOf(activity).nextStartedActivity.dataString)
    }
}

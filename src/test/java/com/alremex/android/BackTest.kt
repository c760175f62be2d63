/*
 * Checks the exit path of the back button. The first press only shows a toast and the second opens
 * a rating dialog. Each of the dialog's three buttons decides whether the activity finishes and
 * whether the saved rate flag is set.
 */
package com.alremex.android

import android.content.DialogInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class BackTest : AppTest() {
    /**
     * The first press must leave the activity running, and only the second goes on. Every test
     * reaches the rating dialog through this helper.
     */
    private fun pressBackTwice() {
        activity.onBackPressed()
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        idle()
    }

    private fun rateDialogButton(which: Int) {
        val dialog = latestDialog()
        assertTrue(dialog.isShowing)
        dialog.getButton(which).performClick()
        idle()
    }

    @Test
    fun noThanksExitsAndStopsTheRatingDialog() {
        launch()
        pressBackTwice()
        assertEquals("No thanks", latestDialog().getButton(DialogInterface.BUTTON_NEGATIVE).text.toString())
        rateDialogButton(DialogInterface.BUTTON_NEGATIVE)
        assertTrue(prefs.rate)
        assertTrue(activity.isFinishing)

        // Once No thanks has set the rate flag, a fresh launch finishes on the second press with
        // no button click needed.
        launch()
        pressBackTwice()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun laterExitsAndKeepsTheRatingDialog() {
        launch()
        pressBackTwice()
        rateDialogButton(DialogInterface.BUTTON_NEUTRAL)
        assertTrue(activity.isFinishing)
        assertFalse(prefs.rate)
    }

    @Test
    fun rateNowOpensTheStoreOrSaysThereIsNone() {
        launch()
        // checkActivities(true) makes starting an activity that has no handler throw, as on a
        // device with no store. The rate button must then show a toast and leave the flag unset.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        pressBackTwice()
        rateDialogButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals("No store app found", ShadowToast.getTextOfLatestToast())
        assertFalse(prefs.rate)
    }
}

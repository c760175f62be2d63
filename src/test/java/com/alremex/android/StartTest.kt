/*
 * Checks start-up through AppTest's launch helper: a plain launch shows and bookmarks the share
 * average screen with its banner and dot decimals.
 */
package com.alremex.android

import com.alremex.android.fragment.ShareAverageFragment
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTest() {
    @Test
    fun startsOnTheShareAverageScreenAndSavesItAsTheStartScreen() {
        launch()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is ShareAverageFragment)
        assertEquals("Share Average", title())
        assertEquals("Share Average", prefs.bookmark)
        assertNotNull(find<AdView>(R.id.adView))
        assertFalse(prefs.commaFraction)
    }

    @Test
    fun decimalCommaModeOutsideIndiaWhateverTheLocale() {
        // Launching with this zone id alone must switch commaFraction on, whatever the device
        // locale.
        launch("Europe/Berlin")
        assertTrue(prefs.commaFraction)
    }
}

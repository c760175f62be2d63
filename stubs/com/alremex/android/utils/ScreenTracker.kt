// Stand-in for the analytics hook that SettingsFragment reports its closing to; no analytics
// service is reached here, so it records nothing.
package com.alremex.android.utils

object ScreenTracker {
    fun onScreenClosed() {}
}

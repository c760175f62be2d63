package com.alremex.android.utils

/*
* Class to store the created instance of AppPreferences globally accessible
*/

object PreferencesHolder {

    /**
     * Resolved on first access; throws if MyApplication.onCreate has not run yet.
     */
    private val lazyPreferences: AppPreferences by lazy {
        MyApplication.getPreferences()!!
    }

    fun getPreferences(): AppPreferences {
        return lazyPreferences
    }

}

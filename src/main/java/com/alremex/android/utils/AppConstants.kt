/*
 * Holds one shared tag string in a singleton object.
 */
package com.alremex.android.utils

object AppConstants {
    val appTag = "Stockcalculator"
}

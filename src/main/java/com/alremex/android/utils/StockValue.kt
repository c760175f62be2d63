/*
 * Holds one quantity and price pair as editable strings, both empty by default.
 */
package com.alremex.android.utils

data class StockValue(
        var quantity: String = "",
        var price: String = ""
)

package com.alremex.android.utils

/**
 * Both fields hold the raw text as typed, and stay empty until something is entered.
 */
data class StockValue(
        var quenty: String = "",
        var price: String = ""
)

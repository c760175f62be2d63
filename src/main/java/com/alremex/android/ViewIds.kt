package com.alremex.android

/**
 * The ids of the views the code looks up: the same values as R.id.
 */
typealias ViewIds = R.id

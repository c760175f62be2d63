package app.currency

/**
 * Told after each pass of a CallbackNumberTextWatcher over its field.
 */
interface NumberInputCallback {
    fun onInputChanged()
}

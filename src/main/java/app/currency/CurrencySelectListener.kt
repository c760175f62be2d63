/*
 * Callback, usable as a lambda, that receives the chosen currency entry's country name.
 */
package app.currency

fun interface CurrencySelectListener {
     fun onCurrencySelected(name: String)
}

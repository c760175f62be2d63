/*
 * Pairs a country name with its currency symbol.
 */
package app.currency

data class CurrencyItem(val Country:String,val symbol:String) {

}

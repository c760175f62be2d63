package app.currency

interface CurrencySelectListener {
     /**
      * Receives the chosen item's Country value, not its symbol.
      */
     fun onCurrencySelected(name: String)
}

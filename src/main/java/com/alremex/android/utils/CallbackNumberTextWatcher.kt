/*
 * Reformats an EditText's number as the user types, using the default locale's grouping and
 * decimal separators, and notifies a callback after each edit. beforeTextChanged snapshots the
 * current text. onTextChanged splices the inserted characters into that snapshot, turning a typed
 * '.' into the locale's decimal separator when that separator is not a dot. afterTextChanged
 * strips grouping separators, parses the result, reformats it, moves the cursor and calls
 * onInputChanged. The watcher detaches itself while it calls setText, so its own edits do not
 * trigger it again. If parsing fails, the typed text is left as it is.
 */
package com.alremex.android.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import app.currency.NumberInputCallback
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.ParseException
import java.util.Locale

class CallbackNumberTextWatcher(et: EditText,
        param: NumberInputCallback
) : TextWatcher {

    private val TAG = "NumberTextWatcher"

    private val callback: NumberInputCallback = param
    /**
     * maxDecimals is declared above init, so it already holds 10 when init builds the fraction
     * pattern. Kotlin runs property initializers and init blocks in source order.
     */
    private var maxDecimals = 10
    private var groupingSeparator: String
    private var decimalSeparator: String
    private var integerFormat: DecimalFormat
    private var decimalFormat: DecimalFormat
    private var editText: EditText

    private var hasDecimal: Boolean
    private var useDecimalSeparatorDot: Boolean

    //text captured before a change, then rebuilt with the changed characters
    private var previousText: String



    init {


        // The separators are fixed at construction. A later change of the default locale does not
        // affect this instance.
        val symbols = DecimalFormatSymbols(Locale.getDefault())
        groupingSeparator = symbols.groupingSeparator.toString()
        decimalSeparator = symbols.decimalSeparator.toString()

        // Groups by thousands with no fraction digits, e.g. 1234567 becomes "1,234,567" under an
        // English locale.
        integerFormat = DecimalFormat("#,###", symbols)
        // Builds "#,###.##########", which allows up to maxDecimals optional fraction digits.
        decimalFormat = DecimalFormat("#,###." + repeatChar('#', maxDecimals), symbols)
        // Keeps a trailing separator visible, so text being typed as "12." is not turned back into
        // "12".
        decimalFormat.isDecimalSeparatorAlwaysShown = true
        // Extra fraction digits are cut off, not rounded. With 11 digits typed, 0.12345678919 is
        // shown as 0.1234567891.
        decimalFormat.roundingMode = RoundingMode.DOWN

        editText = et
        hasDecimal = false
        // True for comma-decimal locales. There a typed '.' is mapped to the locale's separator.
        useDecimalSeparatorDot = decimalSeparator != "."
        previousText = ""




    }

    /**
     * Counts '0' characters at the very end of s. "1.500" gives 2, "100." gives 0 and "" gives 0.
     * DecimalFormat drops trailing fraction zeros, and this count lets them be put back.
     */
    private fun countTrailingZeros(s: String): Int {
        var retval = 0
        var i = s.length - 1
        while (i >= 0) {
            if ('0' != s[i]) break
            retval++
            i--
        }
        return retval
    }

    /**
     *
     * @param c the character to repeat.
     * @param num the number of times to repeat that character.
     * @return a sequence of the same characters "c" that is exactly "num" long.
     */
    private fun repeatChar(c: Char, num: Int): String {
        // CharArray(num) holds num NUL characters, and each one is replaced by c. repeatChar('#',
        // 3) gives "###".
        return String(CharArray(num)).replace("\u0000", "" + c)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        previousText = editText.text.toString()
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val stringBuffer = s.toString()
        // The characters inserted by this edit, count long, starting at start.
        val changedText = stringBuffer.substring(start, start + count)
        // Only an insertion that is exactly "." is mapped, so dots inside pasted text stay as they
        // are. In a comma locale, typing "." after "12" gives "12,".
        val stripped = previousText.substring(0, start) + (if ("." == changedText && useDecimalSeparatorDot) decimalSeparator else changedText) + previousText.substring(
                start + before
        )
        previousText = stripped
        // Selects which format afterTextChanged uses.
        hasDecimal = previousText.contains(decimalSeparator)
    }

    override fun afterTextChanged(s: Editable) {
        // Detaching first stops the setText calls below from re-entering this watcher.
        editText.removeTextChangedListener(this)

        try {
            val inilen: Int
            val endlen: Int
            // Measured before any reformatting, so the cursor shift below reflects the full change
            // in length.
            inilen = editText.text.length
            // Grouping separators are removed so parse reads the whole number: "1,234.5" becomes
            // "1234.5".
            var v = previousText.replace(groupingSeparator, "")
            var n: Number? = null
            // These early returns re-attach the watcher themselves and do not reach the callback
            // at the end.
            if (previousText.contentEquals(".")) {
                //a lone radix becomes zero followed by the radix
                editText.setText("0" + previousText.last())
                editText.addTextChangedListener (this)
                editText.setSelection( editText.text.length)
                return
            }
            if (previousText.contentEquals(",")) {
                //a lone radix becomes zero followed by the radix
                editText.setText("0" + previousText.last())
                editText.addTextChangedListener (this)
                editText.setSelection( editText.text.length)
                return
            }
           // Throws ParseException when the text does not start with a number, for example after
           // the field is cleared. The catch below then leaves the text unchanged.
           n = decimalFormat.parse(v)
            val cp = editText.selectionStart
            if (hasDecimal) {
                // pos is the index just after the separator, so v.length - pos is the number of
                // fraction digits typed.
                val pos = v.indexOf(decimalSeparator, 0, false) + 1
                if (v.length - pos > maxDecimals){
                    // From here on v only feeds the trailing-zero count. n was already parsed, and
                    // decimalFormat limits its own output to maxDecimals digits.
                    v = v.substring(0,pos+maxDecimals)
                }
                // Append zeros that are trailing
                var zeros = countTrailingZeros(v)
                // "1.50" is parsed to 1.5 and formatted as "1.5", then one zero is appended to
                // give "1.50". "100." ends in '.', so nothing is appended.
                val sb = StringBuilder(decimalFormat.format(n))
                while (zeros > 0) {
                    sb.append("0")
                    zeros--
                }
                editText.setText(sb.toString())
            } else {
                // "1234" is shown as "1,234". Any fraction would be lost here, which is why the
                // decimal case uses the other format.
                editText.setText(integerFormat.format(n))
            }
            endlen = editText.text.length
            // Shifts the cursor by the change in length, so it stays the same distance from the
            // end, but not before the start.
            val sel = maxOf(cp + (endlen - inilen), 0)
            if (sel <= editText.text.length) {
                editText.setSelection(sel)
            } else {
                // otherwise place the cursor before the last character
                editText.setSelection(editText.text.length - 1)
            }
        } catch (nfe: NumberFormatException) {
        } catch (e: ParseException) {
        }

        // Runs after a successful reformat and also after a caught parse failure.
        callback.onInputChanged()
        // Re-attached last, so the next user edit is watched again.
        editText.addTextChangedListener(this)
    }

}

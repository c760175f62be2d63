package com.alremex.android.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.ParseException
import java.util.Locale

/**
 * Reformats the field as the user types, with locale grouping and at most maxDecimals fraction
 * digits.
 */
class NumberTextWatcher(et: EditText) : TextWatcher {

    private val TAG = "NumberTextWatcher"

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


        val symbols = DecimalFormatSymbols(Locale.getDefault())
        groupingSeparator = symbols.groupingSeparator.toString()
        decimalSeparator = symbols.decimalSeparator.toString()

        integerFormat = DecimalFormat("#,###", symbols)
        // For example "#,###.##########" with ten optional fraction digits; extra digits are cut,
        // never rounded up.
        decimalFormat = DecimalFormat("#,###." + repeatChar('#', maxDecimals), symbols)
        decimalFormat.isDecimalSeparatorAlwaysShown = true
        decimalFormat.roundingMode = RoundingMode.DOWN

        editText = et
        hasDecimal = false
        // True when the locale separator is not ".", so a typed dot is swapped for the locale
        // separator.
        useDecimalSeparatorDot = decimalSeparator != "."
        previousText = ""




    }

    /**
     * Counts only the final run of zeros; "1.500" gives 2, "" gives 0.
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
        // Builds num NUL characters and replaces each with c; num 0 yields "".
        return String(CharArray(num)).replace("\u0000", "" + c)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // Snapshot of the text before the edit, used to rebuild it in onTextChanged.
        previousText = editText.text.toString()
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val stringBuffer = s.toString()
        val changedText = stringBuffer.substring(start, start + count)
        // Old prefix, inserted text, old suffix. With "," as separator, typing "." after "1.234"
        // gives "1.234,".
        val stripped = previousText.substring(0, start) + (if ("." == changedText && useDecimalSeparatorDot) decimalSeparator else changedText) + previousText.substring(
                start + before
        )
        previousText = stripped
        hasDecimal = previousText.contains(decimalSeparator)
    }

    override fun afterTextChanged(s: Editable) {
        // Detached so the setText calls below do not re-enter this watcher; every exit path
        // re-attaches it.
        editText.removeTextChangedListener(this)

        try {
            val inilen: Int
            val endlen: Int
            inilen = editText.text.length
            var v = previousText.replace(groupingSeparator, "")
            var n: Number? = null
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
           // Empty or non-numeric text throws ParseException, and the field is then left as typed.
           n = decimalFormat.parse(v)
            val cp = editText.selectionStart
            if (hasDecimal) {
                val pos = v.indexOf(decimalSeparator, 0, false) + 1
                if (v.length - pos > maxDecimals){
                    v = v.substring(0,pos+maxDecimals)
                }
                // Append zeros that are trailing
                var zeros = countTrailingZeros(v)
                val sb = StringBuilder(decimalFormat.format(n))
                while (zeros > 0) {
                    sb.append("0")
                    zeros--
                }
                editText.setText(sb.toString())
            } else {
                editText.setText(integerFormat.format(n))
            }
            endlen = editText.text.length
            // Keeps the cursor the same distance from the end, but not before the start. For
            // example, "12345" with the cursor at 5 becomes "12,345", so the cursor moves to 6.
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

        editText.addTextChangedListener(this)
    }

}

/*
 * Blocks any edit whose resulting text would not parse as a Double no greater than maxValue.
 */
package com.dorlarex.libui.utils

import android.text.InputFilter
import android.text.Spanned

class MaxValueInputFilter(@JvmField val maxValue: Double) : InputFilter{

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Builds the text the edit would produce, e.g. dest "12" plus "5" gives "125", rejected
        // when maxValue is 100.
        val input = StringBuilder()
            .append(dest.toString().substring(0, dstart))
            .append(source?.subSequence(start, end))
            .append(dest.toString().substring(dend))
            .toString()
        try {
            val value = input.toDouble()
            return if (value <= maxValue) {
                null // 允许输入
            } else {
                "" // 阻止输入
            }
        } catch (e: NumberFormatException) {
            // Unparsable text such as "-" is blocked, while returning "" on a deletion still lets
            // the removal through.
            return ""
        }
    }

}

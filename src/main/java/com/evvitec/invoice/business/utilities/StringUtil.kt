/*
 * String helpers that map null or bad input to defaults rather than throwing. They cover trimming,
 * emptiness checks, case changes in the root locale, number parsing with fallbacks, and joining
 * and shortening lists. Several helpers route through trim, which turns null into an empty string,
 * so their results are non-null.
 */
package com.evvitec.invoice.business.utilities

import android.os.Build
import android.text.Html
import android.text.Spanned

import java.util.Locale

import org.apache.commons.lang3.StringUtils
import org.apache.commons.text.WordUtils

class StringUtil {
    companion object {
        fun isEmpty(str: String?): Boolean {
            return str == null || str.isEmpty()
        }

        /**
         * Unlike isEmpty, whitespace-only input such as "  " counts as empty, because it is
         * trimmed first.
         */
        fun isEmptyStrict(str: String?): Boolean {
            return isEmpty(trim(str))
        }

        fun fromHtml(html: String?): Spanned {
            // FROM_HTML_MODE_LEGACY exists only from API 24. Older versions use the one-argument
            // overload, where the string template turns null into the text "null".
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml("$html")

            }
        }

        /**
         * WordUtils upper-cases the first letter of each whitespace-separated word and leaves the
         * other letters alone, so "john SMITH" becomes "John SMITH"; capsFirst lower-cases the
         * rest instead.
         */
        fun capitalize(text: String?): String {
            return if (text == null) ""
            else WordUtils.capitalize(text)
        }

        /**
         * Only the first character is upper-cased and the rest are lower-cased, so "hELLO world"
         * becomes "Hello world".
         */
        fun capsFirst(text: String?): String {
            return if (text == null || text.isEmpty()) "" else {
                text.substring(0, 1).uppercase(Locale.ROOT) +
                    text.substring(1).lowercase(Locale.ROOT)
            }
        }

        fun toLowerCase(text: String?): String {
            return StringUtils.toRootLowerCase(trim(text))
        }

        fun toUpperCase(text: String?): String {
            return StringUtils.toRootUpperCase(trim(text))
        }

        fun isNumericString(strNumber: String?): Boolean {
            if (strNumber == null) {
                return false
            }
            if (isEmpty(strNumber)) {
                return false
            }
            return try {
                strNumber.toDouble()
                true
            } catch (nfe: NumberFormatException) {
                false
            }
        }

        /**
         * True for one instance or two nulls. Otherwise the two are compared by content.
         */
        fun equals(cs1: CharSequence?, cs2: CharSequence?): Boolean {
            if (cs1 === cs2) {
                return true
            }
            if (cs1 == null || cs2 == null) {
                return false
            }
            // Differing lengths settle the answer without building strings. Otherwise two Strings
            // compare directly, and other CharSequence types compare through toString.
            return if (cs1.length != cs2.length) {
                false
            } else if (cs1 is String && cs2 is String) {
                cs1 == cs2
            } else cs1.toString() == cs2.toString()
        }

        fun equalsIgnoreCase(str1: CharSequence?, str2: CharSequence?): Boolean {
            return StringUtils.equalsIgnoreCase(str1, str2)
        }

        fun getNotNullValue(str: String?): String {
            return trim(str)
        }

        fun trim(str: String?): String {
            return if (str == null) "" else str.toString().trim()
        }

        /**
         * Null, empty or unparseable text yields 0. The text is not trimmed, so " 12" also gives
         * 0.
         */
        fun parseLongSafe(numberStr: String?): Long {
            return if (numberStr == null || isEmpty(numberStr)) {
                0
            } else try {
                numberStr.toLong()
            } catch (exc: Exception) {
                exc.printStackTrace()
                0
            }
        }

        fun parseToDouble(strNo: String?): Double {
            // Throws NumberFormatException for text that is not a number; parseDoubleSafe checks
            // isNumericString first to avoid that.
            return strNo?.toDouble() ?: 0.0
        }

        fun parseDoubleSafe(numberStr: String): Double {
            return if (isEmpty(numberStr) || !isNumericString(numberStr)) {
                0.0
            } else parseToDouble(numberStr)
        }

        fun parseIntegerSafe(numberStr: String?): Int {
            return parseIntegerSafe(numberStr, 0)
        }

        /**
         * Unlike parseLongSafe, this trims the input before parsing, so " 12 " gives 12, while
         * "12.5" fails and falls back to defaultNo.
         */
        fun parseIntegerSafe(numberStr: String?, defaultNo: Int): Int {
            if (isEmpty(numberStr)) {
                return defaultNo
            }

            var no = defaultNo
            try {
                no = trim(numberStr).toInt()
            } catch (exc: NumberFormatException) {
                exc.printStackTrace()
            }
            return no
        }

        /**
         * Joins the list with ", ", shortening every entry except the one in the last list
         * position, which is only trimmed. A list with one entry returns that entry trimmed. index
         * counts every position, including skipped empty entries, so the last slot is still
         * recognised: ["Alexander", "", "Bob"] gives "Alexan.., Bob".
         */
        fun concatAndShortenString(list: List<String>?): String {
            if (list == null || ArrayUtils.isEmpty(list)) {
                return ""
            }
            if (list.size == 1) {
                return trim(list[0])
            }

            var index = 1
            val builder = StringBuilder()
            for (txt in list) {
                if (isEmpty(txt)) {
                    index++
                    continue
                }

                if (!isEmpty(builder.toString())) {
                    builder.append(", ")
                }

                if (index == list.size) {
                    builder.append(trim(txt))
                } else {
                    builder.append(shortenString(txt))
                }
                index++
            }

            return builder.toString()
        }

        /**
         * Strings longer than 7 characters keep their first 6, and shorter ones are kept whole.
         * ".." is appended in both cases, so "Invoice" (7 characters) becomes "Invoice..".
         */
        fun shortenString(str: String?): String {
            if (str == null || isEmpty(str)) {
                return ""
            }
            val builder = StringBuilder()
            if (str.length > 7) {
                builder.append(str.substring(0, 6))
            } else {
                builder.append(str)
            }
            return builder.append("..").toString()
        }

        /**
         * Whitespace-only text also falls back to defaultText; otherwise the original, untrimmed
         * text is returned.
         */
        fun getAlternateText(text: String?, defaultText: String): String {
            if (text == null || isEmptyStrict(text)) {
                return defaultText
            }
            return text
        }

        /**
         * Null or empty lists give an empty string; StringUtils joins null elements as empty text.
         */
        fun join(list: List<String?>?, separator: String?): String {
            return if (ArrayUtils.isEmpty(list)) {
                ""
            } else StringUtils.join(list, separator)
        }
    }
}

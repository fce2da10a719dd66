/*
 * Null-tolerant string helpers used across the app. Most of them treat null as "" by going through
 * trim, so callers get non-null results. The parse helpers return 0 or a default value instead of
 * throwing on bad input. The formatting helpers delegate to Apache Commons and Android's Html.
 */
package com.evvitec.invoice.business.utilities.lib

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

        fun isEmptyStrict(str: String?): Boolean {
            val strTemp = trim(str)
            return isEmpty(strTemp)
        }

        fun fromHtml(html: String?): Spanned {
            val result: Spanned
            // FROM_HTML_MODE_LEGACY exists only from API 24, so older devices use the one-argument
            // form, which is deprecated.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                result = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION")
                result = Html.fromHtml("" + html)
            }
            return result
        }

        fun capitalize(text: String?): String {
            return if (text == null) {
                ""
            } else {
                WordUtils.capitalize(text)
            }
        }

        /**
         * Uppercases the first character and lowercases the rest, so "hELLO wORLD" becomes "Hello
         * world", unlike capitalize, which works per word.
         */
        fun capsFirst(text: String?): String {
            var text = text
            text = if (text == null || text.isEmpty()) {
                ""
            } else {
                text.substring(0, 1).uppercase(Locale.ROOT) + text.substring(1).lowercase(Locale.ROOT)
            }
            return text
        }

        fun toLowerCase(text: String?): String {
            return StringUtils.toRootLowerCase(trim(text))
        }

        fun toUpperCase(text: String?): String {
            return StringUtils.toRootUpperCase(trim(text))
        }

        fun isNumericString(strNumber: String?): Boolean {
            if (strNumber == null || isEmpty(strNumber)) {
                return false
            } else {
                try {
                    strNumber.toDouble()
                    return true
                } catch (_ex: NumberFormatException) {
                    return false
                }
            }
        }

        /**
         * The identity check comes first, so two nulls count as equal; a length mismatch is
         * rejected before any string is built.
         */
        fun equals(cs1: CharSequence?, cs2: CharSequence?): Boolean {
            if (cs1 === cs2)
                return true
            if (cs1 == null || cs2 == null) {
                return false
            }
            return if (cs1.length != cs2.length) {
                false
            } else if (cs1 is String && cs2 is String) {
                cs1 == cs2
            } else
                cs1.toString() == cs2.toString()
        }

        fun equalsIgnoreCase(str1: CharSequence?, str2: CharSequence?) = StringUtils.equalsIgnoreCase(str1, str2)

        fun getNotNullValue(str: String?): String {
            return trim(str)
        }

        fun trim(str: String?): String {
            return if (str == null) "" else str.toString().trim()
        }

        /**
         * The input is not trimmed, so " 5" fails to parse and yields 0, the same as null, empty
         * or overflowing input.
         */
        fun parseLongSafe(numberStr: String?): Long {
            return if (numberStr == null || isEmpty(numberStr)) {
                0
            } else try {
                java.lang.Long.parseLong(numberStr)
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }

        }

        fun parseToDouble(strNo: String?): Double {
            return if (strNo == null) 0.0 else strNo.toDouble()
        }

        /**
         * Checking with isNumericString first means parseToDouble never sees text that would make
         * it throw.
         */
        fun parseDoubleSafe(numberStr: String): Double {
            return if (isEmpty(numberStr) || !StringUtil.isNumericString(numberStr)) {
                0.0
            } else {
                StringUtil.parseToDouble(numberStr)
            }
        }

        /**
         * Unlike parseLongSafe, this trims first, so " 42 " gives 42, while "4.2" or "abc" gives
         * defaultNumber.
         */
        @JvmOverloads
        fun parseIntegerSafe(numberStr: String?, defaultNumber: Int = 0): Int {
            var strNo = defaultNumber
            if (isEmpty(numberStr))
                return defaultNumber
            try {
                strNo = trim(numberStr).toInt()
            } catch (ex: NumberFormatException) {
                ex.printStackTrace()
            }

            return strNo
        }

        /**
         * Joins non-empty entries with ", ", shortening every entry except the last non-empty one.
         * For example, ["Alice", "", "Bob"] with maxSize 10 gives "Alice.., Bob".
         */
        fun concatAndShortenString(list: List<String>?, maxSize: Int): String {
            if (list == null || ArrayUtils.isEmpty(list))
                return ""

            if (list.size == 1)
                return trim(list[0])

            val str = StringBuilder()
            // index counts only non-empty entries, because empty ones hit continue before it is
            // incremented.
            var index = 1
            for (contact in list) {
                if (isEmpty(contact))
                    continue
                if (!isEmpty(str.toString()))
                    str.append(", ")
                if (index == list.count { !isEmpty(it) })
                    str.append(trim(contact))
                else
                    str.append(shortenString(contact, maxSize))
                index += 1
            }
            return str.toString()
        }

        /**
         * ".." is appended in both branches. Text whose length reaches maxSize is cut to its first
         * six characters, so "Jonathan" with maxSize 8 gives "Jonath..".
         */
        fun shortenString(str: String?, maxSize: Int): String {
            if (str == null || isEmpty(str))
                return ""
            val resultStr = StringBuilder()
            if (str.length >= maxSize)
                resultStr.append(str.substring(0, 6))
            else
                resultStr.append(str)
            return resultStr.append("..").toString()
        }

        /**
         * Blank text, such as "   ", also falls back to defaultText; otherwise text is returned
         * untrimmed.
         */
        fun getAlternateText(text: String?, defaultText: String): String {
            return if (text == null || isEmptyStrict(text)) defaultText else text
        }

        fun join(list: List<String>?, strJoin: String?): String {
            return if (ArrayUtils.isEmpty(list)) "" else StringUtils.join(list, strJoin)
        }

        fun reversedWord(word: String?): String {
            return word?.reversed() ?: ""
        }
    }
}

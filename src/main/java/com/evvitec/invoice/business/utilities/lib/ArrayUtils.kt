/*
 * Null-safe checks for lists and arrays, plus a filter that trims string entries through
 * StringUtil and keeps only those that are not empty, which isAllEmpty builds on.
 */
package com.evvitec.invoice.business.utilities.lib

class ArrayUtils {

    companion object {
        fun <E> isEmpty(list: List<E>?): Boolean {
            return list == null || list.isEmpty()
        }

        fun <E> isEmpty(arr: Array<E>?): Boolean {
            return arr == null || arr.size == 0
        }

        /**
         * Entries are trimmed before being kept, so [" a ", null, "  "] gives ["a"]; null input
         * gives an empty list.
         */
        fun getNonEmptyList(list: List<String?>?): List<String> {
            val array = ArrayList<String>()
            if (list == null || isEmpty(list)) {
                return array
            } else {
                for (str in list) {
                    val tempStr = StringUtil.trim(str)
                    if (!StringUtil.isEmpty(tempStr)) {
                        array.add(tempStr)
                    }
                }
            }
            return array
        }

        /**
         * True for null, an empty list, or a list whose entries are all blank.
         */
        fun isAllEmpty(list: List<String>?): Boolean {
            return isEmpty(getNonEmptyList(list))
        }
    }
}

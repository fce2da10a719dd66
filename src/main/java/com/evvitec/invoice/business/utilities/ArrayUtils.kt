/*
 * Null-tolerant list helpers: getNonEmptyList trims each string and drops those left empty, and
 * isAllEmpty is true when nothing survives that filter, for example for null or for ["", "  "].
 */
package com.evvitec.invoice.business.utilities

class ArrayUtils {
    companion object {
        fun <E> isEmpty(list: List<E>?): Boolean {
            return list == null || list.isEmpty()
        }

        /**
         * Returns a new mutable list on every path, including null input, so callers may add to
         * it.
         */
        fun getNonEmptyList(list: List<String>?): MutableList<String> {
            val filteredList: MutableList<String> = ArrayList()
            if (list == null || isEmpty(list)) {
                return filteredList
            }

            for (str in list) {
                val text = StringUtil.trim(str)
                if (!StringUtil.isEmpty(text)) {
                    filteredList.add(text)
                }
            }
            return filteredList
        }

        fun isAllEmpty(list: List<String>?): Boolean {
            return isEmpty(getNonEmptyList(list))
        }
    }
}

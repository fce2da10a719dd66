/*
 * Turns an int into a sort keyword: 1 gives ASC, anything else gives DESC.
 */
package com.evvitec.invoice.business.utilities

class QueryUtils {

    companion object {

        fun getSortType(type: Int): String {
            return if (type == 1) "ASC" else "DESC"
        }
    }
}

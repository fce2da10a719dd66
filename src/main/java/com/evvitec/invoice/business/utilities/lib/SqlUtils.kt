/*
 * Trims a value and quotes it as an SQL string literal for raw queries.
 */
package com.evvitec.invoice.business.utilities.lib

import android.database.DatabaseUtils

class SqlUtils {
    companion object {

        fun trimEscape(str: String?): String {
            return DatabaseUtils.sqlEscapeString(StringUtil.trim(str))
        }
    }


}

/*
 * Trims a possibly null string, then quotes and escapes it with DatabaseUtils as an SQL literal,
 * treating null as an empty string.
 */
package com.evvitec.invoice.business.utilities

import android.database.DatabaseUtils

class SqlUtils {
    companion object {
        fun trimEscape(str: String?): String {
            return DatabaseUtils.sqlEscapeString(StringUtil.trim(str))
        }
    }
}

/*
 * Sends exceptions and log lines to Firebase Crashlytics, but only when the CRASH_REPORT config
 * flag is on. A null throwable or an empty log is dropped without a report, so callers can pass
 * nullable values straight in.
 */
package com.evvitec.invoice.business.utilities

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evvitec.invoice.business.config.ConfigUtils
import com.evvitec.invoice.business.utilities.lib.StringUtil

class CrashReportUtils {

    companion object {

        fun reportCrashLogs(t: Throwable?) {
            if (ConfigUtils.CONFIG.flags.CRASH_REPORT && t != null) {
                //Crash report
                val crashlytics = FirebaseCrashlytics.getInstance()
                crashlytics.recordException(t)
            }
        }

        fun reportLogs(log: String?) {
            if (ConfigUtils.CONFIG.flags.CRASH_REPORT && !StringUtil.isEmpty(log)) {
                //Crash report
                val crashlytics = FirebaseCrashlytics.getInstance()
                crashlytics.log(log!!)
            }
        }

    }

}

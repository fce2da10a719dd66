package com.evvitec.invoice.business.utilities

import android.util.Log

import com.evvitec.invoice.business.config.ConfigUtils

class LogUtils {
    companion object {
        fun debug(tag: String, message: String) {
            // Nothing is logged while the HIDE_LOGS flag is set.
            if (ConfigUtils.CONFIG.flags.HIDE_LOGS) {
                return
            }
            longInfo(tag, message)
        }

        fun debug(message: String) {
            if (ConfigUtils.CONFIG.flags.HIDE_LOGS) {
                return
            }
            longInfo("--debug--", message)
        }

        // Logcat truncates long entries, so the message is logged in 4000-char chunks
        private fun longInfo(_tag: String, _str: String) {
            val str = _str + ""
            val tag = _tag + ""
            // Each call peels off one chunk, so a 9000-char message logs as 4000, 4000 and 1000
            // chars.
            if (str.length > 4000) {
                Log.i(tag, str.substring(0, 4000))
                longInfo(tag, str.substring(4000))
            }
            else {
                Log.i(tag, str)
            }
        }
    }
}

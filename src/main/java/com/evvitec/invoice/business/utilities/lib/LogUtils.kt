/*
 * Writes debug messages to Logcat at info level unless the HIDE_LOGS config flag is set. Both
 * debug overloads go through longInfo, which splits long text into pieces.
 */
package com.evvitec.invoice.business.utilities.lib

import android.util.Log

import com.evvitec.invoice.business.config.ConfigUtils

class LogUtils {

    companion object {

        fun debug(tag: String?, message: String?) {
            if (!ConfigUtils.CONFIG.flags.HIDE_LOGS)
                longInfo(tag, message)
        }

        fun debug(message: String?) {
            if (!ConfigUtils.CONFIG.flags.HIDE_LOGS)
                longInfo("--debug--", message)
        }

        // Logcat truncates long entries, so the message is logged in 4000-char chunks
        private fun longInfo(_tag: String?, _str: String?) {
            // Concatenating with "" turns a null message or tag into the text "null" rather than
            // failing.
            var str = "" + _str
            var tag: String = "" + _tag
            // Recurses on the remainder, so a 9000-char message logs as pieces of 4000, 4000 and
            // 1000.
            if (str.length > 4000) {
                Log.i(tag, str.substring(0, 4000))
                longInfo(tag, str.substring(4000))
            } else
                Log.i(tag, str)
        }
    }
}

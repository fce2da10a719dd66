/*
 * Sends sync failures to crash reporting but silently drops three network exceptions. Those are
 * socket timeouts, SSL handshake failures and unknown hosts. Nothing is rethrown.
 */
package com.evvitec.invoice.business.utilities

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.net.ssl.SSLHandshakeException

class SyncUtil {
    companion object {

        fun reportSyncException(e: Exception) {
            // Exclude some network exceptions from crash logs
            when (e) {

                is SocketTimeoutException,
                is SSLHandshakeException,
                is UnknownHostException -> {

                }

                else -> {
                    // Every other exception reaches here, including other IOExceptions. Subclasses
                    // of the three excluded types are dropped by the is checks above.
                    CrashReportUtils.reportCrashLogs(e)
                }
            }
        }
    }
}

/*
 * Moves the given Android Service into the foreground with a fixed notification id of 10 while
 * backup or account switching runs, and later removes it. createForegroundNotification and
 * stopForeground both act on the Service passed in. Errors in any step are printed and sent to
 * CrashReportUtils instead of thrown.
 */
package com.evvitec.invoice.business.services.notification

import android.app.Notification
import android.app.Service

import com.evvitec.invoice.business.utilities.CrashReportUtils

object SwitchingAccountNotification {
    private const val NOTIFICATION_ID = 10

    /*create the backup and account switching notification*/
    fun createForegroundNotification(context: Service) {
        try {
            // The notification id is also passed as text, "10", in the fourth argument to
            // createNotification.
            val notification: Notification = NotificationBuilder(context)
                .createNotification(
                    "InvoiceTemple", "Sync backup", null, NOTIFICATION_ID.toString(),
                    "Backup and switching accounts"
                )
            startForegroundNotification(context, notification)
        } catch (ex: Exception) {
            ex.printStackTrace()
            CrashReportUtils.reportCrashLogs(ex)
        }
    }

    fun stopForeground(context: Service) {
        try {
            // Passing true removes the notification; stopSelf then ends the Service itself.
            context.stopForeground(true)
            context.stopSelf()
        } catch (ex: Exception) {
            ex.printStackTrace()
            CrashReportUtils.reportCrashLogs(ex)
        }
    }

    private fun startForegroundNotification(context: Service, notification: Notification) {
        try {
            // If this throws, the error is reported here and createForegroundNotification's own
            // catch never sees it.
            context.startForeground(NOTIFICATION_ID, notification)
        } catch (ex: Exception) {
            ex.printStackTrace()
            CrashReportUtils.reportCrashLogs(ex)
        }
    }
}

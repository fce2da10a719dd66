/*
 * Moves the given Android Service into the foreground with notification id 25 during invoice sync.
 * Afterwards stopForeground removes it and stops the Service. Exceptions are printed and reported
 * to CrashReportUtils rather than thrown.
 */
package com.evvitec.invoice.business.services.notification

import android.app.Notification
import android.app.Service

import com.evvitec.invoice.business.utilities.CrashReportUtils

object SyncNotification {
    private const val NOTIFICATION_ID = 25

    fun createForegroundNotification(context: Service) {
        try {
            startForegroundNotification(
                context, NotificationBuilder(context)
                    .createNotification(
                        "InvoiceTemple", "Sync", null, "152",
                        "Sync Invoices"
                    )
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
            CrashReportUtils.reportCrashLogs(ex)
        }
    }

    fun stopForeground(context: Service) {
        try {
            context.stopForeground(true)
            context.stopSelf()
        } catch (ex: Exception) {
            ex.printStackTrace()
            CrashReportUtils.reportCrashLogs(ex)
        }
    }

    private fun startForegroundNotification(context: Service, notification: Notification?) {
        // A null notification is skipped silently, so the Service is not moved to the foreground
        // and no error is reported.
        if (notification == null)
            return
        try {
            context.startForeground(NOTIFICATION_ID, notification)
        } catch (ex: Exception) {
            ex.printStackTrace()
            CrashReportUtils.reportCrashLogs(ex)
        }
    }
}

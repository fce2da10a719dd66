/*
 * Entry points that start background work from elsewhere in the app. Each public method first
 * checks the global SYNC config flag and returns silently if it is off. Most methods also require
 * an internet connection before handing off to a worker's enqueue method. No method returns a
 * result. Every exception is printed and passed to crash reporting instead of propagating, so
 * callers cannot tell whether work was queued.
 */
package com.evvitec.invoice.business.services

import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import com.evvitec.invoice.business.actions.account.user.UserActions
import com.evvitec.invoice.business.actions.docs.settings.LocalPrefActions
import com.evvitec.invoice.business.config.ConfigUtils
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.models.account.SwitchingAccountParams
import com.evvitec.invoice.business.parcels.statement.SendEmailParams
import com.evvitec.invoice.business.services.billing.BillingSyncService
import com.evvitec.invoice.business.services.billing.BillsInitCheckService
import com.evvitec.invoice.business.services.billing.BillsUpOnlyService
import com.evvitec.invoice.business.services.statement.SendReceiptService
import com.evvitec.invoice.business.utilities.CrashReportUtils
import com.evvitec.invoice.business.utilities.lib.ConnectionDetector

class MyServiceManager() {

    companion object{

        private val tag = "MyServiceManager";

        private fun startMyForegroundService(context: Context, intent: Intent?) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
        }

        /**
         * Sync is queued only if all of these hold: the SYNC flag is on, the device is online, and
         * SyncWorker is not already running in this process. The current user must also be
         * non-null and pass isValidServerUser. Finally, either forceSync is true or
         * LocalPrefActions reports the per-user sync time gap as acceptable. For example, with
         * forceSync false and too short a gap, the method logs and returns without enqueuing.
         */
        fun startSyncService(context: Context, forceSync: Boolean) {
            try {
                Log.d(tag, "Sync Service start check...")
                if(!ConfigUtils.CONFIG.flags.SYNC) return;
                val isConnecting = ConnectionDetector.isConnectingToInternet(context)
                // This flag is a static variable inside SyncWorker. It reflects only work running
                // in the current process and is not WorkManager's view of the job.
                val isServiceRunning = SyncWorker.isServiceRunning()
                if (isConnecting && !isServiceRunning) {
                    val userActions :UserActions = UserActions(context)
                    val localPrefActions :LocalPrefActions = LocalPrefActions(context)
                    val user :User? = userActions.currentUserNullable;
                    if (user != null && userActions.isValidServerUser(user)) {
                        if (!forceSync && !localPrefActions.isSyncTimeGapOk(user._id)) {
                            Log.d(tag, "Sync-time is too quick.. stopped")
                            return
                        }
                        SyncWorker.enqueueWork(context);
                    } else {
                        Log.d(tag, "Invalid server user.")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                CrashReportUtils.reportCrashLogs(e)
            }
        }

        fun startSendStatementService(context: Context, emailParams: SendEmailParams) {
        }

        /**
         * The only check here is the config flag. Unlike the billing starters, connectivity is not
         * tested before enqueuing the receipt work.
         */
        fun startSendReceiptService(context: Context, emailParams: SendEmailParams) {
            try {
                if(!ConfigUtils.CONFIG.flags.SYNC) return;
                SendReceiptService.enqueueWork(context, emailParams);
            } catch (e: Exception) {
                e.printStackTrace()
                CrashReportUtils.reportCrashLogs(e)
            }
        }

        fun startBillingSyncService(context: Context) {
            try {
                if(!ConfigUtils.CONFIG.flags.SYNC) return;
                val isConnecting = ConnectionDetector.isConnectingToInternet(context)
                if (!isConnecting) {
                    return
                }
                BillingSyncService.enqueueWork(context)
            } catch (e: Exception) {
                e.printStackTrace()
                CrashReportUtils.reportCrashLogs(e)
            }
        }

        fun startBillsUpOnlyService(context: Context) {
            try {
                if(!ConfigUtils.CONFIG.flags.SYNC) return;
                val isConnecting = ConnectionDetector.isConnectingToInternet(context)
                if (!isConnecting) {
                    return
                }
                BillsUpOnlyService.enqueueWork(context)
            } catch (e: Exception) {
                e.printStackTrace()
                CrashReportUtils.reportCrashLogs(e)
            }
        }

        fun startBillsInitCheckService(context: Context) {
            try {
                if(!ConfigUtils.CONFIG.flags.SYNC) return;
                val isConnecting = ConnectionDetector.isConnectingToInternet(context)
                if (!isConnecting) {
                    return
                }
                BillsInitCheckService.enqueueWork(context)
            } catch (e: Exception) {
                e.printStackTrace()
                CrashReportUtils.reportCrashLogs(e)
            }
        }

        /**
         * The in-process running flag is checked before connectivity, so a switch already in
         * progress blocks a new one even when the device is online.
         */
        fun startSwitchingService(context: Context, params: SwitchingAccountParams) {
            try {
                if(!ConfigUtils.CONFIG.flags.SYNC) return;
                if (SwitchingService.isServiceRunning()) return
                if (!ConnectionDetector.isConnectingToInternet(context)) return;
                SwitchingService.enQueueWork(context, params);
            } catch (e: Exception) {
                e.printStackTrace()
                CrashReportUtils.reportCrashLogs(e)
            }
        }
    }



}

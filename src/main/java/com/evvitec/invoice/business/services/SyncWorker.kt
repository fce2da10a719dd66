/*
 * Performs one full document sync as a WorkManager job for the current valid server user. doWork
 * runs a service-style sequence of create, handle and destroy. It quits early if a static
 * in-process flag says a sync is already running. Start, success and failure are announced through
 * SyncBroadcast. A successful sync is also recorded per user in LocalPrefActions.
 */
package com.evvitec.invoice.business.services

import android.content.Context
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.evvitec.invoice.business.actions.account.user.UserActions
import com.evvitec.invoice.business.actions.docs.settings.LocalPrefActions
import com.evvitec.invoice.business.actions.sync.SyncActions
import com.evvitec.invoice.business.broadcast.SyncBroadcast
import com.evvitec.invoice.business.utilities.SyncUtil
import com.evvitec.invoice.business.utilities.lib.ConnectionDetector
import com.evvitec.invoice.business.utilities.lib.LogUtils
import com.evvitec.invoice.business.utilities.lib.StringUtil

class SyncWorker(val context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    companion object {

        private var isServiceRunning = false
        private const val tag: String = "SyncWorker"

        fun isServiceRunning(): Boolean {
            return Companion.isServiceRunning
        }

        fun setServiceRunning(serviceRunning: Boolean) {
            isServiceRunning = serviceRunning
        }

        fun enqueueWork(ctx: Context) {
            // The tag "SyncWorker" doubles as the unique work name. With WorkerHelper's KEEP
            // policy, a new request is ignored while one is pending or running. No input data is
            // passed, so the worker receives only is_automatic_action set to false.
            WorkerHelper(ctx).enqueueSingleWork(SyncWorker::class.java, tag, null)
        }

    }

    /**
     * Read by onDestroy to choose between the success and failure broadcast.
     */
    private var syncSuccess = false
    private val broadcast: SyncBroadcast = SyncBroadcast

    private fun onCreate() {
        Log.i(tag, "Sync Service Created...")
        isServiceRunning = true
        syncSuccess = false
        broadcast.sendAlert(context, "Sync service started")
    }

    private fun onHandleIntent() {
        Log.i(tag, "on handle intent started....")
        isServiceRunning = true
        doSync()
        isServiceRunning = false
    }

    private fun onDestroy() {
        Log.i(tag, "....Service destroyed...")
        isServiceRunning = false
        // Any run that did not set syncSuccess ends with a failure broadcast. This includes no
        // connection, a null or invalid user, and startSync returning false.
        if (syncSuccess) {
            broadcast.sendSuccess(context, "Sync completed successfully!")
        } else {
            broadcast.sendFailure(context, "Failed to complete sync.")
        }
    }

    override fun onStopped() {
        super.onStopped()
        println("-----------on stopped--------- worker")
    }

    /**
     * Returns quietly in two cases: when offline, or when the user is null or not a valid server
     * user. In both cases syncSuccess stays false.
     */
    private fun doSync() {
        try {
            val isConnecting = ConnectionDetector.isConnectingToInternet(applicationContext)
            if (!isConnecting) {
                Log.i(tag, "No Internet connection!..")
                return
            }

            val localPrefActions = LocalPrefActions(context)
            val userActions = UserActions(context)
            val user = userActions.currentUserNullable
            if (user != null && userActions.isValidServerUser(user)) {
                Log.i(tag, "Ready to sync....")
                val syncActions: SyncActions = SyncActions(context, user, SyncActions.SyncFrom.DEFAULT)
                val success = syncActions.startSync()
                if (success) {
                    // The success record is stored only when startSync returns true, and it is
                    // keyed by the user's _id.
                    localPrefActions.setDocSyncSuccess(user._id)
                    syncSuccess = true
                } else {
                    syncSuccess = false
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // On an exception, a failure broadcast carrying the trimmed message is sent here.
            // onDestroy then sends a second, generic failure broadcast.
            broadcast.sendFailure(context, StringUtil.trim(e.message))
            SyncUtil.reportSyncException(e)
        }
    }

    override fun doWork(): Result {
        // A second invocation in the same process sees the flag and ends at once with success. It
        // sends no broadcasts and does not touch the running flag.
        if(isServiceRunning){
            LogUtils.debug("----already work is running(quit now)----");
            return Result.success();
        }
        LogUtils.debug(tag, "");
        onCreate()
        onHandleIntent()
        onDestroy()

        // Indicate whether the work finished successfully with the Result
        return Result.success()
    }
}

/*
 * Runs a background sync for each queued intent as a foreground service. onCreate sets the running
 * flag and broadcasts the start, onHandleIntent runs doSync on the worker thread, and onDestroy
 * broadcasts success or failure from syncSuccess. A sync is attempted only with an internet
 * connection and a current user that passes isValidServerUser. Exceptions are caught and reported
 * inside doSync, so onHandleIntent always clears the flag and stops the foreground notification.
 * isServiceRunning lives in the companion, so it is one flag shared by every instance.
 */
package com.evvitec.invoice.business.services

import android.app.IntentService
import android.content.Intent
import android.util.Log

import com.evvitec.invoice.business.actions.account.user.UserActions
import com.evvitec.invoice.business.actions.docs.settings.LocalPrefActions
import com.evvitec.invoice.business.actions.sync.SyncActions
import com.evvitec.invoice.business.broadcast.SyncBroadcast
import com.evvitec.invoice.business.services.notification.SyncNotification
import com.evvitec.invoice.business.utilities.lib.ConnectionDetector
import com.evvitec.invoice.business.utilities.StringUtil
import com.evvitec.invoice.business.utilities.SyncUtil

class SyncService : IntentService("Sync Invoice Service") {

    private val tag = "SyncService"

    /**
     * Read only in onDestroy, so the final broadcast reflects the last sync that reached
     * startSync; it stays false if no sync got that far.
     */
    private var syncSuccess = false
    private val broadcast = SyncBroadcast
    private val notification = SyncNotification

    companion object {
        var isServiceRunning = false
    }

    override fun onCreate() {
        super.onCreate()
        Log.i(tag, "Sync Service Created...")

        isServiceRunning = true
        syncSuccess = false

        notification.createForegroundNotification(this)
        broadcast.sendAlert(this, "Sync service started")
    }

    override fun onHandleIntent(intent: Intent?) {
        Log.i(tag, "on handle intent started....")

        isServiceRunning = true

        notification.createForegroundNotification(this)
        doSync()

        isServiceRunning = false

        notification.stopForeground(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.i(tag, "....Service destroyed...")

        isServiceRunning = false

        if (syncSuccess) broadcast.sendSuccess(this, "Sync completed successfully!")
        else broadcast.sendFailure(this, "Failed to complete sync.")

        notification.stopForeground(this)
    }

    private fun doSync() {
        try {

            // Returning here leaves syncSuccess unchanged, so onDestroy reports failure unless a
            // sync already succeeded.
            if (!ConnectionDetector.isConnectingToInternet(applicationContext)) {
                Log.i(tag, "No Internet connection!..")
                return
            }

            val localPrefActions = LocalPrefActions(this)
            val userActions = UserActions(this)
            userActions.currentUserNullable?.let{user->
                if (userActions.isValidServerUser(user)) {
                    Log.i(tag, "Ready to sync....")
                    // The doc-sync success is recorded for the user's _id only when startSync
                    // returns true, before syncSuccess is set.
                    syncSuccess = if (SyncActions(this,user,SyncActions.SyncFrom.DEFAULT).startSync()) {
                        localPrefActions.setDocSyncSuccess(user._id)
                        true
                    } else false
                }
            }

        } catch (ex: Exception) {
            // Besides this immediate failure broadcast, onDestroy sends another failure broadcast
            // later, because syncSuccess was not set to true.
            ex.printStackTrace()
            broadcast.sendFailure(this, StringUtil.trim(ex.message))
            SyncUtil.reportSyncException(ex)
        }
    }
}

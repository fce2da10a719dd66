/*
 * Runs one billing sync as a WorkManager worker for the signed-in server user, and reports
 * progress through the SyncBillsBroadcast singleton. enqueueWork schedules the worker through
 * WorkerHelper under TAG. doWork then calls onCreate, onHandleIntent and onDestroy in that order,
 * copying a service lifecycle inside a single call. The companion flag isServiceRunning is shared
 * by every instance and is set only by that sequence. Listeners get a "Started.." alert, then a
 * success or failure message, then an empty alert.
 */
package com.evvitec.invoice.business.services.billing

import android.content.Context
import android.util.Log

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.evvitec.invoice.business.actions.account.user.UserActions
import com.evvitec.invoice.business.actions.billing.server_request.BillingRequestActions
import com.evvitec.invoice.business.broadcast.SyncBillsBroadcast
import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.services.WorkerHelper
import com.evvitec.invoice.business.utilities.SyncUtil
import com.evvitec.invoice.business.utilities.lib.LogUtils

class BillingSyncService : Worker {
    companion object {
        val TAG: String = BillingSyncService::class.java.simpleName
        /**
         * Because it lives in the companion, the process holds one value, and every instance and
         * caller sees it.
         */
        var isServiceRunning = false

        fun enqueueWork(ctx: Context) {
            WorkerHelper(ctx).enqueueSingleWork(
                BillingSyncService::class.java, TAG, null
            )
        }
    }

    val context: Context
    /**
     * Holds the SyncBillsBroadcast object itself, so every instance sends through the same
     * singleton.
     */
    private val broadcast: SyncBillsBroadcast = SyncBillsBroadcast

    constructor(
        context: Context,
        workerParams: WorkerParameters
    ) : super(context, workerParams) {
        this.context = context
    }

    private fun onCreate() {
        Log.i(TAG, "Billing sync  on-create...")
        isServiceRunning = true
        broadcast.sendAlert(applicationContext, "Started..")
    }

    private fun onHandleIntent() {
        Log.i(TAG, "Billing service on-handle intent started....")
        isServiceRunning = true
        syncBills()
        isServiceRunning = false
    }

    private fun onDestroy() {
        Log.i(TAG, "Billing sync  on-destroy...")
        isServiceRunning = false
        broadcast.sendAlert(applicationContext, "")
    }

    /**
     * Every failure ends in the one catch block, which broadcasts the message and reports it: a
     * missing or rejected user, or a false result from the billing process. Nothing is thrown back
     * to doWork.
     */
    private fun syncBills() {
        try {
            val userActions = UserActions(context)
            val currentUser = userActions.currentUserNullable
            if (currentUser == null || !userActions.isValidServerUser(currentUser))
                throw BusinessException("Invalid server user")
            val requestActions = BillingRequestActions(context, currentUser)
            val process = requestActions.process
            if (!process.requestServerBillsBackground(true))
                throw BusinessException("Sync bills failed")
            broadcast.sendSuccess(applicationContext, "Sync bills success")
        } catch (ex: Exception) {
            ex.printStackTrace()
            // "" + ex.message turns a null message into the text "null" instead of passing null.
            broadcast.sendFailure(applicationContext, "" + ex.message)
            SyncUtil.reportSyncException(ex)
        }
    }

    /**
     * Because syncBills catches its exceptions, this returns Result.success() even when the sync
     * failed, so WorkManager does not retry on its own.
     */
    override fun doWork(): Result {
        LogUtils.debug(TAG, "----doWork--")
        onCreate()
        onHandleIntent()
        onDestroy()
        return Result.success()
    }
}

/*
 * Runs the billing process's billsInitCheckBackground step once as a WorkManager worker for the
 * signed-in server user, and reports through the BillCheckServiceBroadCast singleton. enqueueWork
 * schedules the worker via WorkerHelper under TAG. doWork runs onCreate, onHandleIntent and
 * onDestroy in order within one call. While that sequence runs, the shared companion flag
 * isServiceRunning reads true. Listeners get a "Started.." alert, a success or failure message,
 * and finally an empty alert that marks the end of the run.
 */
package com.evvitec.invoice.business.services.billing

import android.content.Context
import android.util.Log

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.evvitec.invoice.business.actions.account.user.UserActions
import com.evvitec.invoice.business.actions.billing.server_request.BillingRequestActions
import com.evvitec.invoice.business.broadcast.BillCheckServiceBroadCast
import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.services.WorkerHelper
import com.evvitec.invoice.business.utilities.SyncUtil
import com.evvitec.invoice.business.utilities.lib.LogUtils

class BillsInitCheckService : Worker {
    companion object {
        val TAG: String = BillsInitCheckService::class.java.simpleName
        /**
         * It sits in the companion and is public, so it is one value per process and can be read
         * from outside the worker.
         */
        var isServiceRunning = false

        fun enqueueWork(ctx: Context) {
            WorkerHelper(ctx).enqueueSingleWork(
                BillsInitCheckService::class.java, TAG, null
            )
        }
    }

    val context: Context
    val broadcast: BillCheckServiceBroadCast = BillCheckServiceBroadCast

    constructor(
        context: Context,
        workerParams: WorkerParameters
    ) : super(context, workerParams) {
        this.context = context
    }

    private fun onCreate() {
        Log.i(TAG, "Billing initCheck on-create...")
        isServiceRunning = true
        broadcast.sendAlert(applicationContext, "Started..")
    }

    private fun onHandleIntent() {
        Log.i(TAG, "Billing initCheck service on-handle intent started....")
        isServiceRunning = true
        syncInitUpDownBills()
        isServiceRunning = false
    }

    private fun onDestroy() {
        Log.i(TAG, "Billing initCheck service on-destroy...")
        isServiceRunning = false
        broadcast.sendAlert(applicationContext, "")
    }

    /**
     * A null user, a user that isValidServerUser rejects and a false result from
     * billsInitCheckBackground all become BusinessException. One catch block then sends the
     * failure broadcast and reports it.
     */
    private fun syncInitUpDownBills() {
        try {
            val userActions = UserActions(context)
            val currentUser = userActions.currentUserNullable
            if (currentUser == null || !userActions.isValidServerUser(currentUser))
                throw BusinessException("Invalid server user")

            // Built with applicationContext here, while UserActions above gets the worker's
            // context.
            val requestActions = BillingRequestActions(applicationContext, currentUser)
            val process = requestActions.process
            if (!process.billsInitCheckBackground())
                throw BusinessException("Billing initCheck failed.")
            // The success text is the same one BillingSyncService sends, so listeners cannot tell
            // the two workers apart by the message alone.
            broadcast.sendSuccess(applicationContext, "Sync bills success")
        } catch (ex: Exception) {
            ex.printStackTrace()
            broadcast.sendFailure(applicationContext, "" + ex.message)
            SyncUtil.reportSyncException(ex)
        }
    }

    /**
     * Returns Result.success() even after a caught failure, so WorkManager does not retry this
     * work by itself.
     */
    override fun doWork(): Result {
        LogUtils.debug(TAG, "doWork...")
        onCreate()
        onHandleIntent()
        onDestroy()
        return Result.success()
    }
}

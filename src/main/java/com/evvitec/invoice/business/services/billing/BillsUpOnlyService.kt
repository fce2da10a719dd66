/*
 * Runs the billing process's billsUpOnlyBackground step once as a WorkManager worker for the
 * signed-in server user. Unlike the other billing workers, it sends no broadcasts. Failures are
 * only printed and passed to SyncUtil.reportSyncException. enqueueWork schedules it through
 * WorkerHelper under TAG. doWork calls onCreate, onHandleIntent and onDestroy in order, and the
 * companion flag isIsServiceRunning is true only during that sequence.
 */
package com.evvitec.invoice.business.services.billing

import android.content.Context
import android.util.Log

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.evvitec.invoice.business.actions.account.user.UserActions
import com.evvitec.invoice.business.actions.billing.server_request.BillingRequestActions
import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.services.WorkerHelper
import com.evvitec.invoice.business.utilities.SyncUtil
import com.evvitec.invoice.business.utilities.lib.LogUtils

class BillsUpOnlyService : Worker {
    companion object {
        val TAG: String = BillsUpOnlyService::class.java.simpleName
        /**
         * Kept in the companion, so every instance and caller in the process sees the same value.
         */
        var isIsServiceRunning = false

        fun enqueueWork(ctx: Context) {
            WorkerHelper(ctx).enqueueSingleWork(
                BillsUpOnlyService::class.java, TAG, null
            )
        }
    }

    val context: Context

    constructor(
        context: Context,
        workerParams: WorkerParameters
    ) : super(context, workerParams) {
        this.context = context
    }

    private fun onCreate() {
        Log.i(TAG, "Billing sync-up-only on-create...")
        isIsServiceRunning = true
    }

    private fun onHandleIntent() {
        Log.i(TAG, "Billing sync-up-only service on-handle intent started....")
        isIsServiceRunning = true
        syncUpOnlyBills()
        isIsServiceRunning = false
    }

    /**
     * Public, unlike the other lifecycle steps, but it only logs and clears the flag, so calling
     * it does not stop a running upload.
     */
    fun onDestroy() {
        Log.i(TAG, "Billing sync-up-only on-destroy...")
        isIsServiceRunning = false
    }

    /**
     * Missing or rejected users and a false return from billsUpOnlyBackground become
     * BusinessException. All failures therefore share the catch path below, and none reach doWork.
     */
    private fun syncUpOnlyBills() {
        try {
            val userActions = UserActions(context)
            val currentUser = userActions.currentUserNullable
            if (currentUser == null || !userActions.isValidServerUser(currentUser))
                throw BusinessException("Invalid server user")

            val requestActions = BillingRequestActions(context, currentUser)
            val process = requestActions.process
            if (!process.billsUpOnlyBackground())
                throw BusinessException("Sync-up bills failed.")
        } catch (ex: Exception) {
            ex.printStackTrace()
            SyncUtil.reportSyncException(ex)
        }
    }

    /**
     * Returns Result.success() even when the upload step failed, so WorkManager will not retry it
     * on its own.
     */
    override fun doWork(): Result {
        LogUtils.debug(TAG, "doWork...")
        onCreate()
        onHandleIntent()
        onDestroy()
        return Result.success()
    }
}

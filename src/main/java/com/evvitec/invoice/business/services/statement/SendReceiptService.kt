/*
 * Runs a receipt email send as a WorkManager job. enqueueWork stores a SendEmailParams as JSON
 * under "send_email_params" and enqueues this worker as single work named WORK_NAME. doWork then
 * calls onCreate, onHandleIntent and onDestroy in that order, imitating a service lifecycle around
 * the send. The send checks connectivity, requires a valid server user, reads the params back and
 * passes them to SendReceiptActions. Start, end and failure are reported through
 * SendReceiptBroadcast, and the companion flag isServiceRunning is true while a job is in
 * progress.
 */
package com.evvitec.invoice.business.services.statement

import android.content.Context
import android.util.Log

import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.evvitec.invoice.business.actions.account.user.UserActions
import com.evvitec.invoice.business.actions.deliver.receipt.SendReceiptActions
import com.evvitec.invoice.business.broadcast.SendReceiptBroadcast
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.parcels.statement.SendEmailParams
import com.evvitec.invoice.business.services.WorkerHelper
import com.evvitec.invoice.business.utilities.CrashReportUtils
import com.evvitec.invoice.business.utilities.lib.ConnectionDetector
import com.evvitec.invoice.business.utilities.lib.Utils

class SendReceiptService(val context: Context, private val workerParams: WorkerParameters) :
    Worker(context, workerParams) {
    //region @Fields
    private val broadcast = SendReceiptBroadcast
    //endregion

    //region @LifeCycle
    fun onCreate() {
        Log.d(TAG, "Send-receipt Service Created...")
        // Only doWork calls this here; it marks the job as running and sends the "Started..."
        // alert before any send work begins.
        isServiceRunning = true
        broadcast.sendAlert(context, "Started...")
    }

    private fun onHandleIntent() {
        Log.d(TAG, "Send-Receipt: on handle intent started....")
        isServiceRunning = true
        sendReceipt()
        // Reached on every path, because sendReceipt catches every Exception itself, so the flag
        // cannot stay true after a failed send.
        isServiceRunning = false
    }

    private fun onDestroy() {
        Log.d(TAG, "Send-Receipt: Service destroyed...")
        isServiceRunning = false
        // The empty alert closes the pair opened by the "Started..." alert in onCreate.
        broadcast.sendAlert(context, "")
    }
    //endregion

    //region @Send Receipt
    private fun sendReceipt() {
        try {
            if (!ConnectionDetector.isConnectingToInternet(applicationContext)) {
                Log.d(TAG, "No Internet connection!..")
                // Being offline returns quietly, with no failure broadcast or crash report, and
                // doWork still reports success.
                return
            }

            val userActions = UserActions(context)
            val readUser: User? = userActions.currentUserNullable
            if (readUser == null || !userActions.isValidServerUser(readUser)) {
                throw BusinessException("Invalid server user")
            }

            val paramsString: String? =
                workerParams.inputData.getString("send_email_params")
            val emailParams: SendEmailParams? =
                Utils.gsonDeSerialize(paramsString, SendEmailParams::class.java)
            if (emailParams == null) {
                throw BusinessException("Invalid input params. code 2625")
            }

            val status = SendReceiptActions(context, readUser).submitReceipt(emailParams)
            if (!status) {
                throw BusinessException("Unable to send. Please try again.")
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            // Every failure above, including the thrown BusinessExceptions, ends here and does not
            // reach doWork. When the message is null, "" + ex.message sends the text "null".
            broadcast.sendFailure(context, "" + ex.message)
            CrashReportUtils.reportCrashLogs(ex)
        }
    }
    //endregion

    //region @Worker params
    override fun doWork(): Result {
        onCreate()
        onHandleIntent()
        onDestroy()
        // Success is returned even after a failed send, so WorkManager never retries, and failures
        // are signaled only by broadcast.
        return Result.success()
    }

    companion object {
        private const val WORK_NAME = "SendReceiptService"
        var isServiceRunning = false
        val TAG = SendReceiptService::class.java.simpleName

        fun enqueueWork(ctx: Context, params: SendEmailParams) {
            val dataBuilder: Data.Builder = Data.Builder()
            dataBuilder.putString("send_email_params", Utils.gsonSerialize(params))
            WorkerHelper(ctx).enqueueSingleWork(
                SendReceiptService::class.java,
                WORK_NAME,
                dataBuilder
            )
        }
    }
    //endregion
}

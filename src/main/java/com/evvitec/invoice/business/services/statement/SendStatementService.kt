/*
 * Sends a statement email from an IntentService, whose onHandleIntent runs on a worker thread
 * between onCreate and onDestroy. The starting intent must carry a serializable SendEmailParams
 * under "send_email_params". sendStatement checks connectivity and a valid server user before
 * handing those params to SendStatementActions. BroadcastSendStatement carries a start alert, an
 * empty end alert and failure messages, and failures are also sent to crash reporting.
 */
package com.evvitec.invoice.business.services.statement

import android.app.IntentService
import android.content.Intent
import android.util.Log

import com.evvitec.invoice.business.actions.account.user.UserActions
import com.evvitec.invoice.business.actions.deliver.statement.render.BroadcastSendStatement
import com.evvitec.invoice.business.actions.deliver.statement.send.SendStatementActions
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.parcels.statement.SendEmailParams
import com.evvitec.invoice.business.utilities.CrashReportUtils
import com.evvitec.invoice.business.utilities.lib.ConnectionDetector

class SendStatementService : IntentService("Send statement email") {
    //region @LifeCycle
    public override fun onCreate() {
        super.onCreate()
        Log.i(TAG, "Send-Statement Service Created...")
        isServiceRunning = true
        BroadcastSendStatement.sendAlert(this, "Started...")
    }

    override fun onHandleIntent(intent: Intent?) {
        Log.i(TAG, "on handle intent started....")
        isServiceRunning = true
        sendStatement(intent)
        // Cleared on every path, because sendStatement catches its own exceptions.
        isServiceRunning = false
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.i(TAG, "Send-Statement Service destroyed...")
        isServiceRunning = false
        // Sends an empty alert that pairs with the "Started..." alert from onCreate.
        BroadcastSendStatement.sendAlert(this, "")
    }
    //endregion

    //region @Send Statement
    private fun sendStatement(dataIntent: Intent?) {
        try {
            if (!ConnectionDetector.isConnectingToInternet(applicationContext)) {
                Log.i(TAG, "No Internet connection!..")
                // Offline sends are dropped without a failure broadcast.
                return
            }

            val userActions = UserActions(this)
            val readUser: User? = userActions.currentUserNullable
            if (readUser == null || !userActions.isValidServerUser(readUser)) {
                throw BusinessException("Invalid server user")
            }

            val emailParams: SendEmailParams =
                dataIntent!!.getSerializableExtra("send_email_params") as SendEmailParams
            val status = SendStatementActions(this, readUser).submitStatement(emailParams)
            if (!status) {
                throw BusinessException("Unable to send. Please try again.")
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            // When the exception has no message, "" + ex.message broadcasts "null".
            BroadcastSendStatement.sendFailure(this, "" + ex.message)
            CrashReportUtils.reportCrashLogs(ex)
        }
    }
    //endregion

    //region @Static Fields
    companion object {
        var isServiceRunning = false
        val TAG: String? = SendStatementService::class.java.simpleName
    }
    //endregion
}

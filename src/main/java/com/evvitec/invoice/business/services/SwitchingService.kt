/*
 * Runs an account switch as a one-time WorkManager job. The switch parameters travel as JSON in
 * the work input data. doWork replays a service-style lifecycle of create, handle and destroy. The
 * outcome reaches the UI only through SwitchAccountBroadcast alerts, success and failure messages.
 * A static flag in the companion lets MyServiceManager skip new requests while a switch runs in
 * this process.
 */
package com.evvitec.invoice.business.services

import android.content.Context
import android.util.Log
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.evvitec.invoice.business.actions.account.switching.SwitchingAccountActions
import com.evvitec.invoice.business.broadcast.SwitchAccountBroadcast
import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.models.account.SwitchingAccountParams
import com.evvitec.invoice.business.utilities.lib.ConnectionDetector
import com.evvitec.invoice.business.utilities.lib.LogUtils
import com.evvitec.invoice.business.utilities.lib.Utils

class SwitchingService(val context: Context, private val workerParams: WorkerParameters) : Worker(context, workerParams) {

    companion object{
        private const val WORK_NAME = "switching_service";
        /**
         * Process-wide and held only in memory. It starts false after a process restart, whatever
         * WorkManager still has queued.
         */
        private var isServiceRunning = false

        fun isServiceRunning(): Boolean {
            return isServiceRunning
        }

        fun setServiceRunning(isServiceRunning: Boolean) {
            this.isServiceRunning = isServiceRunning
        }

        /**
         * Params are serialized with Gson under the key "switching_account_params", which
         * doSwitchingProcess reads back. The fixed WORK_NAME plus WorkerHelper's KEEP policy means
         * a second request is ignored while one is pending or running.
         */
        fun enQueueWork(ctx: Context, params: SwitchingAccountParams) {
            val builder = Data.Builder()
            builder.putString("switching_account_params", Utils.gsonSerialize(params))
            WorkerHelper(ctx).enqueueSingleWork(SwitchingService::class.java, WORK_NAME, builder)
        }
    }

    private val tag: String = "SwitchingService"

    private var syncSuccess = false
    private val broadcast : SwitchAccountBroadcast = SwitchAccountBroadcast

    private fun onCreate() {
        Log.i(tag, "Switching account service created...");
        isServiceRunning = true
        syncSuccess = false
        // The alert tells listeners that switching has started. onDestroy later clears it by
        // sending an empty alert.
        broadcast.sendAlert(context, "Switching account service started");
    }

    private fun onHandleIntent() {
        Log.i(tag, "on handle intent started....")
        isServiceRunning = true
        doSwitchingProcess();
        isServiceRunning = false
    }

    private fun onDestroy() {
        Log.i(tag, "....Service destroyed...")
        isServiceRunning = false
        broadcast.sendAlert(context, "");
    }

    /**
     * Every failure path becomes an exception caught below. This covers no connection, missing or
     * undecodable params, and a false result from doProcessAsync. Each one yields exactly one
     * failure broadcast, and success yields one success broadcast.
     */
    private fun doSwitchingProcess() {
        try {
            val isConnecting = ConnectionDetector.isConnectingToInternet(applicationContext)
            if (!isConnecting) {
                Log.i(tag, "No Internet connection!..")
                throw BusinessException("No internet connection!");
            }
            val inputJson :String? = workerParams.inputData.getString("switching_account_params");
            val params: SwitchingAccountParams? = Utils.gsonDeSerialize(inputJson, SwitchingAccountParams::class.java);
            if(params == null) throw BusinessException("Internal error. Invalid switching params.");
            val switchingAccountActions = SwitchingAccountActions(context);
            val success = switchingAccountActions.doProcessAsync(params);
            if(!success) throw BusinessException("Operation failed!. Please try again");
            syncSuccess = true;
            broadcast.sendSuccess(context, "Success.");
        }catch (e: Exception) {
            e.printStackTrace()
            syncSuccess = false;
            // Prefixing "" turns a null message into the text "null" rather than passing null on.
            broadcast.sendFailure(context , "" + e.message)
        }
    }

    override fun doWork(): Result {
        LogUtils.debug(tag, "--doWork--");
        onCreate();
        onHandleIntent();
        onDestroy();
        // Success is returned even when the switch failed. Failure is reported only through the
        // broadcast, so WorkManager never retries this work.
        return Result.success()
    }
}

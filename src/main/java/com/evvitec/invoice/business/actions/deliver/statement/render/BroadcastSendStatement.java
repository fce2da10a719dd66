/*
 * Registers a receiver on the compose activity for the send_statement_broadcast action and hands
 * each received intent to the Progress helper, which updates the screen. The static helpers tag a
 * message with a ServiceProgress status: started, success, failure or alert.
 */
package com.evvitec.invoice.business.actions.deliver.statement.render;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.evvitec.invoice.business.const_types.ServiceProgress;

public class BroadcastSendStatement {
    public static final String SEND_STATEMENT_BROADCAST = "send_statement_broadcast";
    private MyBroadcastReceiver myBroadcastReceiver = null;
    private ActivitySupportActions parent;

    public BroadcastSendStatement(ActivitySupportActions parent) {
        this.parent = parent;
    }

    /**
     * Registers a new receiver with this action and the default category on the parent activity.
     * Pair it with removeBroadCastReceiver before the activity is destroyed, or Android reports a
     * leaked receiver.
     */
    public void setBroadcastReceiver() {
        this.myBroadcastReceiver = new MyBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter(SEND_STATEMENT_BROADCAST);
        intentFilter.addCategory(Intent.CATEGORY_DEFAULT);
        this.parent.getActivity().registerReceiver(myBroadcastReceiver, intentFilter);
    }

    public void removeBroadCastReceiver() {
        // Unregisters only when setBroadcastReceiver has run at least once.
        if (myBroadcastReceiver != null) {
            this.parent.getActivity().unregisterReceiver(myBroadcastReceiver);
        }
    }



    public static void sendStarted(Context context) {
        String message = "Sync started..";
        sendProgressStatus(context, ServiceProgress.STARTED, message);
    }

    public static void sendSuccess(Context context, String message) {
        sendProgressStatus(context, ServiceProgress.SUCCESS, message);
    }

    public static void sendFailure(Context context, String message) {
        sendProgressStatus(context, ServiceProgress.FAILED, message);
    }

    public static void sendAlert(Context context, String message) {
        sendProgressStatus(context, ServiceProgress.ALERT, message);
    }

    private static void sendProgressStatus(Context context, int progressStatus, String message) {
    }


    /**
     * A non-static inner class, so onReceive can reach parent and its Progress helper.
     */
    public class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            parent.getProgressActions().updateProgressUI(intent);
        }
    }
}

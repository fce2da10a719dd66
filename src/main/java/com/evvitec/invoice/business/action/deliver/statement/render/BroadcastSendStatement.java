/*
 * Carries send progress as broadcasts with action send_statement_broadcast. Static senders put a
 * status code and a message into an intent: 1 started, 2 success, 3 failure, 4 alert. An instance
 * registers a receiver on the parent activity that hands each intent to Progress.updateProgressUI,
 * so setBroadcastReceiver must run before updates can reach the screen.
 */
package com.evvitec.invoice.business.action.deliver.statement.render;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class BroadcastSendStatement {
    //region Variables
    private ActivitySupportActions parent;
    private MyBroadcastReceiver myBroadcastReceiver;

    //endregion

    //region Constants
    public static final String SEND_STATEMENT_BROADCAST = "send_statement_broadcast";

    //endregion

    //region Constructor
    public BroadcastSendStatement(ActivitySupportActions parent) {
        this.parent = parent;
    }

    //endregion

    //region Broadcast receiver

    public void setBroadcastReceiver() {
        // Each call makes a new receiver and replaces the field, so only the latest one can be
        // unregistered later.
        myBroadcastReceiver = new MyBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter(SEND_STATEMENT_BROADCAST);
        // The default category matches the one sendProgressStatus adds to every intent.
        intentFilter.addCategory(Intent.CATEGORY_DEFAULT);
        parent.getActivity().registerReceiver(myBroadcastReceiver, intentFilter);
    }

    public void removeBroadCastReceiver() {
        if (myBroadcastReceiver != null) {
            parent.getActivity().unregisterReceiver(myBroadcastReceiver);
        }
    }


    public static void sendStarted(Context context) {
        // Progress.updateProgressUI has no case for status 1, so this broadcast leaves the screen
        // unchanged.
        sendProgressStatus(context, 1, "Sync started..");
    }

    public static void sendSuccess(Context context, String msg) {
        sendProgressStatus(context, 2, msg);
    }

    public static void sendFailure(Context context, String msg) {
        sendProgressStatus(context, 3, msg);
    }
    public static void sendAlert(Context context, String msg) {
        sendProgressStatus(context, 4, msg);
    }

    private static void sendProgressStatus(Context context, int status, String msg) {
        Intent intent = new Intent();
        intent.setAction(SEND_STATEMENT_BROADCAST);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // These extra keys must match the ones Progress.updateProgressUI reads.
        intent.putExtra("progress_status", status);
        intent.putExtra("message", msg);
        context.sendBroadcast(intent);
    }


//endregion


    public class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            parent.getProgressActions().updateProgressUI(intent);
        }
    }


}

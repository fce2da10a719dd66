package com.evvitec.invoice.business.broadcast;

import android.content.Context;
import android.content.Intent;

import com.evvitec.invoice.business.const_types.ServiceProgress;

/**
 * Reports task progress as broadcasts on one action. actionTag must equal the action passed to
 * HelperBroadcast.setBroadcastReceiver, or no receiver gets the broadcast.
 */
public abstract class BroadcastAbstract {
    private String actionTag;

    public BroadcastAbstract(String actionTag) {
        this.actionTag = actionTag;
    }

    /**
     * Send success status of task
     * @param context
     * @param message
     */
    public void sendSuccess(Context context, String message) {
        sendProgressStatus(context, ServiceProgress.SUCCESS, message);
    }

    /**
     * Send failure status of task
     * @param context
     * @param message
     */
    public void sendFailure(Context context, String message) {
        sendProgressStatus(context, ServiceProgress.FAILED, message);
    }

    public void sendAlert(Context context, String message) {
        sendProgressStatus(context, ServiceProgress.ALERT, message);
    }

    /**
     * send status of task from passed context like success and failure
     * @param context
     * @param status
     * @param message
     */
    private void sendProgressStatus(Context context, int status, String message) {
        Intent intent = new Intent(actionTag);
        // This matches the DEFAULT category that HelperBroadcast adds to its filter.
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // Receivers read the "progress_status" and "message" keys. The status is a ServiceProgress
        // constant, and STARTED is never sent from this class.
        intent.putExtra("progress_status", status);
        intent.putExtra("message", message);
        // No package is set, so any registered receiver with this action gets the broadcast.
        context.sendBroadcast(intent);
    }


}

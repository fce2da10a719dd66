/*
 * Shows send progress on the compose screen. initViews must run first, because the other methods
 * use the views it looks up. updateProgressUI then reacts to broadcast intents according to their
 * status. refreshProgressViews shows the loading layout only while SendStatementService reports
 * that it is running.
 */
package com.evvitec.invoice.business.actions.deliver.statement.render;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.const_types.ServiceProgress;
import com.evvitec.invoice.business.helper.toast.ToastMaker;
import com.evvitec.invoice.business.services.statement.SendStatementService;
import com.evvitec.invoice.business.utilities.lib.StringUtil;

public class Progress {
    private ActivitySupportActions actions;
    private LinearLayout layoutLoading;
    private TextView txtProgress;


    public Progress(ActivitySupportActions actions) {
        this.actions = actions;
    }


    public void initViews() {
        this.layoutLoading = actions.getActivity().findViewById(R.id.layoutLoading);
        // The loading layout starts hidden until refreshProgressViews finds the service running.
        layoutLoading.setVisibility(View.GONE);
        this.txtProgress = actions.getActivity().findViewById(R.id.txtProgress);
    }

    public void refreshProgressViews() {
        if (SendStatementService.Companion.isServiceRunning()) {
            layoutLoading.setVisibility(View.VISIBLE);
        } else {
            layoutLoading.setVisibility(View.GONE);
        }
    }

    public void updateProgressUI(Intent intent) {
        if (intent == null) return;

        // A missing progress_status extra reads as 0.
        int progressStatus = intent.getIntExtra("progress_status", 0);
        String message = intent.getStringExtra("message");
        message = StringUtil.Companion.trim(message);

        // Success shows a toast and closes the activity. Failure and alert both refresh the
        // loading layout, and alert also shows its message in txtProgress. Any other status leaves
        // the UI unchanged.
        switch (progressStatus) {
            case ServiceProgress.SUCCESS: // success
                ToastMaker.showToastSuccess(actions.getActivity(), message);
                this.actions.getActivity().finish();
                break;
            case ServiceProgress.FAILED: // error
                ToastMaker.showToastError(actions.getActivity(), message);
                refreshProgressViews();
                break;

            case ServiceProgress.ALERT: // alert
                this.txtProgress.setText(message);
                refreshProgressViews();
                break;
        }
    }
}

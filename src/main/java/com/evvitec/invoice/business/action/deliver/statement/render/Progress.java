/*
 * Updates the compose screen's loading overlay, progress text and toasts from send-status
 * broadcasts. initViews has to run before the other methods, which use the views it looks up.
 * refreshProgressViews shows the overlay only while SendStatementService reports that it is
 * running.
 */
package com.evvitec.invoice.business.action.deliver.statement.render;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.helper.toast.ToastMaker;
import com.evvitec.invoice.business.services.statement.SendStatementService;
import com.evvitec.invoice.business.utilities.StringUtil;

public class Progress {
    //region Variables
    private ActivitySupportActions actions;
    private TextView txtProgress;
    private LinearLayout layoutLoading;
    //endregion

    //region Constructor
    public Progress(ActivitySupportActions actions) {
        this.actions = actions;
    }

    //endregion


    //region Views
    public void initViews() {
        layoutLoading = (LinearLayout) actions.getActivity().findViewById(R.id.layoutLoading);
        // The overlay starts hidden until a refresh finds the service running.
        layoutLoading.setVisibility(View.GONE);
        txtProgress = (TextView) actions.getActivity().findViewById(R.id.txtProgress);
    }
    //endregion

    //region Progress UI
    public void refreshProgressViews() {
        boolean isRunning = SendStatementService.Companion.isServiceRunning();
        if (isRunning) {
            layoutLoading.setVisibility(View.VISIBLE);
        } else {
            layoutLoading.setVisibility(View.GONE);
        }
    }

    public void updateProgressUI(Intent intent) {
        if (intent == null) {
            return;
        }
        // 2 = success, 3 = failure, 4 = alert
        int progressStatus = intent.getIntExtra("progress_status", 0);
        String message = StringUtil.Companion.trim(intent.getStringExtra("message"));
        // A missing status extra reads as 0, which, like status 1, matches no case, so nothing
        // changes.
        switch (progressStatus) {
            // An alert replaces the progress text and brings the overlay back in line with the
            // service state.
            case 4: {
                txtProgress.setText(message);
                refreshProgressViews();
                break;
            }
            case 2: {
                ToastMaker.showToastSuccess(actions.getActivity(), message);
                // Success closes the screen, so the overlay is not refreshed.
                actions.getActivity().finish();
                break;
            }
            case 3: {
                ToastMaker.showToastError(actions.getActivity(), message);
                // After the error toast the overlay follows the service state and hides once the
                // service has stopped.
                refreshProgressViews();
                break;
            }
        }
    }


//endregion
}

/*
 * Acts as the launch router: on each creation it adds to the launch count, asks ActivityActions
 * for an integer code and maps it to the next screen. Extras tell that screen where the user came
 * from and where to go afterwards. The launch is posted to a Handler so it runs after onCreate
 * returns, and this activity finishes as soon as it has started the next one.
 */
package com.evvitec.invoice.business.ui.activities.initialize;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.evvitec.invoice.business.MainActivity;
import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.abstracts.InvoiceInitInputAbstract;
import com.evvitec.invoice.business.actions.general.ActivityActions;
import com.evvitec.invoice.business.ui.activities.account.AccountSyncActivity;
import com.evvitec.invoice.business.ui.activities.account.AuthSignUpActivity;
import com.evvitec.invoice.business.ui.activities.account.SwitchAccountsActivity;
import com.evvitec.invoice.business.ui.activities.billing.BillingInitCheckActivity;

public class InitActivity extends InvoiceInitInputAbstract {

    /**
     * Assigned only in initObjects, so startNextActivity depends on initObjects having run before
     * it in onCreate.
     */
    private ActivityActions activityActions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeViews(R.layout.activity_init, false);
        // This runs on every onCreate, so each creation of this activity adds one launch.
        getLaunchCountManager().addLaunchCount();

        // Decide which next Activity to open
        startNextActivity();
    }

    @Override
    public void initObjects() {
        activityActions = new ActivityActions(this);
    }

    @Override
    public String getActivityTitle() {
        return "Init App";
    }

    @Override
    public void initViews() {

    }

    @Override
    public void populateViews() {

    }

    private void startNextActivity(){
        int activityChooser = activityActions.chooseInitActivity();
        Intent nextIntent;
        // Zero for every route except code 1 (main screen), which waits 300 ms. A zero delay still
        // defers the launch until after onCreate has returned.
        int delay_millis = 0;
        switch (activityChooser){
            // Code 7 sends the user through account sync with force_sync set, and on to
            // MainActivity afterwards.
            case 7:{
                // Go through sync first
                nextIntent = new Intent(this, AccountSyncActivity.class);
                nextIntent.putExtra("from_activity", InitActivity.class.getName());
                nextIntent.putExtra("target_activity", MainActivity.class.getName());
                nextIntent.putExtra("force_sync", true);
            }break;
            case 2:{
                nextIntent = new Intent(this, InputActivity.class);
                nextIntent.putExtra("from_activity", InitActivity.class.getName());
                nextIntent.putExtra("target_activity", MainActivity.class.getName());
            } break;
            case 8: {
                // Go to Billing Init Activity
                nextIntent = new Intent(this, BillingInitCheckActivity.class);
            }break;
            case 5:{
                nextIntent = new Intent(this, SwitchAccountsActivity.class);
                nextIntent.putExtra("from_activity", InitActivity.class.getName());
            } break;
            case 1:{
                delay_millis = 300;
                nextIntent = new Intent(this, MainActivity.class);
            } break;
            // Any code not matched above goes to sign-up, and sign-up is told to continue to
            // InputActivity.
            default:{
                nextIntent = new Intent(this, AuthSignUpActivity.class);

                nextIntent.putExtra("from_activity", InitActivity.class.getName());
                nextIntent.putExtra("target_activity", InputActivity.class.getName());
            } break;

        }
        final Intent launchIntent = nextIntent;
        // Handler() with no arguments posts to the current thread's looper, which here is the main
        // thread.
        new Handler().postDelayed(() -> {
            startActivity(launchIntent);
            finish();
        }, delay_millis);
    }
}

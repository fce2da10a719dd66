/*
 * Shows a permission screen whose proceed button asks for storage permission and, once it is
 * granted, opens the screen picked by an integer code from the launching intent: 1 for the main
 * screen, 8 for the billing check. The code is read in onCreate, the button is wired in initViews,
 * and askPermissionWithAction turns the code into the next activity. Each time the activity
 * reaches onStart it also starts MainActivity and finishes itself.
 */
package com.evvitec.invoice.business.ui.activities.general;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.evvitec.invoice.business.MainActivity;
import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.abstracts.AccountAbstract;
import com.evvitec.invoice.business.helper.permission.SimpleRuntimePermission;
import com.evvitec.invoice.business.ui.activities.billing.BillingInitCheckActivity;

public class PermissionReadWriteActivity extends AccountAbstract {

    private Button btnProceed;
    /**
     * Destination code from the intent extra "target_activity_chooser", or -1 when the extra is
     * absent. The codes 1 and 8 are the same ones InitActivity's switch uses for the main screen
     * and the billing check.
     */
    private int targetActivityChooser;
    private SimpleRuntimePermission runtimePermission;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeInterfaces(R.layout.activity_read_write_permission, true);
        targetActivityChooser = getIntent().getIntExtra("target_activity_chooser", -1);
    }

    @Override
    public void initObjects() {
        runtimePermission = new SimpleRuntimePermission(this);
    }

    @Override
    public void initViews() {
        btnProceed = findViewById(R.id.btnProceed);
        btnProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no code given it falls back to 1, so the main screen opens after permission
                // is granted.
                if(targetActivityChooser == -1) {
                    askPermissionWithAction(1);
                }else {
                    askPermissionWithAction(targetActivityChooser);
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public String getActivityTitle() {
        return "Permission";
    }

    @Override
    public void populateViews() {

    }

    @Override
    public void refreshViews() {

    }

    private void askPermissionWithAction(int targetActivity){
        runtimePermission.requestStoragePermission(new SimpleRuntimePermission.CustomListener() {
            @Override
            public void onSuccess() {
                // Only codes 1 and 8 lead anywhere; any other value leaves the user on this
                // screen. finish() takes this screen off the back stack, so Back does not return
                // to it.
                switch (targetActivity){
                    // main screen
                    case 1: {
                        Intent intent = new Intent(PermissionReadWriteActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }break;
                    // billing check
                    case 8:{
                        Intent intent = new Intent(PermissionReadWriteActivity.this, BillingInitCheckActivity.class);
                        startActivity(intent);
                        finish();
                    }break;
                }
            }
        });
    }
}

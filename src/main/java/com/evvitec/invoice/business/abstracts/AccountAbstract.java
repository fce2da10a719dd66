/*
 * Base activity for account screens that reads the email, sync flag and origin and target activity
 * names from the launching Intent in onCreate, then builds its screen through
 * initializeInterfaces. Subclasses must call super.onCreate before using the getters, and call
 * initializeInterfaces afterwards to run the layout, object, toolbar, view and populate hooks in
 * that order.
 */
package com.evvitec.invoice.business.abstracts;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evvitec.invoice.business.interfaces.abstracts.activities.SimpleActivityInterface;
import com.evvitec.invoice.business.utilities.StaticUtilities;
import com.evvitec.invoice.business.utilities.lib.StringUtil;

public abstract class AccountAbstract extends AppCompatActivity implements SimpleActivityInterface {
    private String extrasEmail;
    /**
     * The empty-string defaults last only until onCreate. getStringExtra returns null for a
     * missing extra, so an Intent without from_activity or target_activity leaves these null.
     */
    private String fromActivity = "";
    private String targetActivity = "";
    boolean forceSync = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        extrasEmail = getIntent().getStringExtra("email_id");
        // The trimmed value replaces the raw extra, so every later getExtrasEmail call sees the
        // trimmed form unless setExtrasEmail overwrites it.
        extrasEmail = StringUtil.Companion.trim(extrasEmail);
        forceSync = getIntent().getBooleanExtra("force_sync", false);
        fromActivity = getIntent().getStringExtra("from_activity");
        targetActivity = getIntent().getStringExtra("target_activity");
    }

    @Override
    public void initializeInterfaces(int layout, boolean toolbar) {
        // initObjects runs after setContentView so it can reach the inflated layout, and the
        // toolbar is set before initViews and populateViews.
        setContentView(layout);
        initObjects();
        if (toolbar) StaticUtilities.setStandardToolbar(this, getActivityTitle());
        initViews();
        populateViews();
    }

    public String getFromActivity() {
        return fromActivity;
    }

    public void setFromActivity(String fromActivity) {
        this.fromActivity = fromActivity;
    }

    public String getExtrasEmail() {
        return extrasEmail;
    }

    public void setExtrasEmail(String extrasEmail) {
        this.extrasEmail = extrasEmail;
    }

    public boolean isForceSync() {
        return forceSync;
    }

    public void setForceSync(boolean forceSync) {
        this.forceSync = forceSync;
    }

    public String getTargetActivity() {
        return targetActivity;
    }

    public void setTargetActivity(String targetActivity) {
        this.targetActivity = targetActivity;
    }
}

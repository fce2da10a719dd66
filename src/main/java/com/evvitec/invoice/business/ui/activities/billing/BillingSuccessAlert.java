/*
 * Shows a receipt for the current user's bill after a purchase: order id, start date, plan, plan
 * duration, amount and a status message. initObjects resolves the current user and builds a
 * LocalBillingManager for that user. populateViews reads the current bill from that manager, so
 * initObjects has to run first. The Done button only closes the screen, and every onStart starts
 * the bills up-only sync service.
 */
package com.evvitec.invoice.business.ui.activities.billing;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.abstracts.billing.BillingActivityAbstract;
import com.evvitec.invoice.business.actions.account.user.UserUtil;
import com.evvitec.invoice.business.actions.billing.local_bills.LocalBillingManager;
import com.evvitec.invoice.business.db.entity.User;
import com.evvitec.invoice.business.db.entity.UserBill;
import com.evvitec.invoice.business.services.MyServiceManager;
import com.evvitec.invoice.business.utilities.lib.DateUtil;
import com.evvitec.invoice.business.utilities.lib.LogUtils;
import com.evvitec.invoice.business.utilities.lib.StringUtil;

public class BillingSuccessAlert extends BillingActivityAbstract {
    private static String TAG = "BillingSuccessAlert";

    // views
    private TextView txtMessage, txtOrderId, txtDate, txtAmt, txtPlan, txtPlanType, txtStatus;
    private Button btnDone;

    // Managers / Actions
    private User user;
    /**
     * Built for the current user in initObjects; populateViews reads that user's current bill
     * through its local bills actions.
     */
    private LocalBillingManager localBillingManager;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeInterfaces(R.layout.activity_billing_success_alert, true);
    }

    @Override public void initObjects() {
        user = UserUtil.Companion.getCurrentUserThrowable(this);
        localBillingManager = new LocalBillingManager(this, user);
    }

    @Override public void initViews() {
        txtMessage = (TextView) findViewById(R.id.txtMessage);
        txtOrderId = (TextView) findViewById(R.id.txtOrderId);
        txtDate = (TextView) findViewById(R.id.txtDate);
        txtAmt = (TextView) findViewById(R.id.txtAmt);
        txtPlan = (TextView) findViewById(R.id.txtPlan);
        txtPlanType = (TextView) findViewById(R.id.txtPlanType);
        txtStatus = (TextView) findViewById(R.id.txtStatus);
        btnDone = (Button) findViewById(R.id.btnDone);

        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Closes only this screen; nothing is saved or sent from here.
                finish();
            }
        });
    }

    /**
     * Fills every field from the one bill returned by getCurrentBillMultiUser. Text values pass
     * through StringUtil trim, and the bill's start value is turned into a readable date.
     */
    @Override public void populateViews() {
        // work with the bill
        UserBill currentBill = localBillingManager.getLocalBillsActions().getCurrentBillMultiUser();

        // bill values
        txtOrderId.setText("Order Id: " + StringUtil.Companion.trim(currentBill.getPuOrderId()));
        txtDate.setText("Date: " + DateUtil.getReadableDate(currentBill.getStart()));
        txtPlan.setText("Plan: " + StringUtil.Companion.trim(currentBill.getSkuPlan()));
        txtPlanType.setText("Plan Type: " + StringUtil.Companion.trim(currentBill.getSkuDuration()));

        // billing amount
        if (!StringUtil.Companion.isEmpty(currentBill.getPuAmtText())) {
            // The purchase amount text wins when it is non-empty; otherwise the SKU's listed
            // amount is shown. For example, an empty purchase amount with a SKU amount text of
            // 4.99 displays "Amount: 4.99".
            txtAmt.setText("Amount: " + currentBill.getPuAmtText());
        } else {
            txtAmt.setText("Amount: " + currentBill.getSkuAmtText());
        }

        // subscription status
        if (currentBill.getStatusPending() == 1) {
            // Only a statusPending of exactly 1 counts as pending; 0 or any other value falls to
            // the Paid branch and the activation message.
            txtStatus.setText("Status: Pending(Google Payment)");
            txtMessage.setText("Payment is processing. Please check your 'Google playstore app' subscription page.");
        } else {
            txtStatus.setText("Status: Paid");
            txtMessage.setText("Your subscription has been activated.");
        }
    }

    @Override public void refreshViews() {

    }

    @Override protected void onStart() {
        super.onStart();
        // Runs on each start, not only the first, so coming back to this screen starts the bills
        // up-only sync service again.
        LogUtils.Companion.debug(TAG, "on-start syncup-only service triggered.");
        MyServiceManager.Companion.startBillsUpOnlyService(this);
    }

    @Override public String getActivityTitle() {
        return "Payment Success";
    }
}

/*
 * Lets the user email a statement. initObjects loads the statement for getInvoiceId into the base
 * activity and builds the email, data-holder and progress helpers. populateViews then prefills
 * reply-to, recipients, subject and message from the saved data holder and the statement.
 * Submitting validates the form, refuses while SendStatementService is already running, and
 * otherwise starts that service with parameters read from the fields. Send progress is shown
 * through a broadcast receiver that is registered only between onStart and onStop.
 */
package com.evvitec.invoice.business.ui.activities.docs.statement;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.abstracts.SimpleInvoiceActivityAbstract;
import com.evvitec.invoice.business.actions.account.user.UserUtil;
import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.tools.StatementActions;
import com.evvitec.invoice.business.actions.deliver.statement.render.ActivitySupportActions;
import com.evvitec.invoice.business.actions.deliver.statement.send.SendStatementActions;
import com.evvitec.invoice.business.actions.deliver.statement.send.email.EmailActions;
import com.evvitec.invoice.business.actions.general.email.EmailUtil;
import com.evvitec.invoice.business.actions.general.email.RequestEmailManager;
import com.evvitec.invoice.business.actions.prefs.data_holder.DataHolderActions;
import com.evvitec.invoice.business.db.entity.DataHolder;
import com.evvitec.invoice.business.db.entity.User;
import com.evvitec.invoice.business.parcels.statement.SendEmailParams;
import com.evvitec.invoice.business.services.MyServiceManager;
import com.evvitec.invoice.business.services.statement.SendStatementService;
import com.evvitec.invoice.business.utilities.StatementUtil;
import com.evvitec.invoice.business.utilities.lib.ConnectionDetector;
import com.evvitec.invoice.business.utilities.lib.StringUtil;

public class ComposeStatementActivity extends SimpleInvoiceActivityAbstract {
    // views
    private TextView txtReplyTo;
    private EditText editRecipients, editSubject, editMessage;
    private ImageButton btnView, btnSubmit;

    // Managers / Actions
    private DataHolderActions dataHolderActions;
    private SendStatementActions sendStatementActions;
    private ActivitySupportActions activitySupportActions;
    /**
     * Used only to check the recipients field as an email list string.
     */
    private RequestEmailManager requestEmailManager;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeInterfaces(R.layout.activity_compose_email, true);
    }

    @Override public String getActivityTitle() {
        return "Send " + StatementUtil.getStatementTypeName(getInvoice());
    }

    @Override public void initObjects() {
        User user = UserUtil.Companion.getCurrentUserThrowable(this);
        // The statement is looked up by the id held in the base activity and stored with
        // setInvoice. populateViews and the title read it back through getInvoice.
        setInvoice(new StatementActions(this, user).getInitialize().getInvoiceDBNotSafe(getInvoiceId()));
        dataHolderActions = new DataHolderActions(this, user);
        sendStatementActions = new SendStatementActions(this, user);
        activitySupportActions = new ActivitySupportActions(this);
        requestEmailManager = new RequestEmailManager();
    }

    @Override public void initViews() {
        txtReplyTo = (TextView) findViewById(R.id.txtReplyTo);
        editRecipients = (EditText) findViewById(R.id.editRecipients);
        editSubject = (EditText) findViewById(R.id.editSubject);
        editMessage = (EditText) findViewById(R.id.editMessage);
        btnView = (ImageButton) findViewById(R.id.btnView);
        btnSubmit = (ImageButton) findViewById(R.id.btnSubmit);

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                submitForm();
            }
        });

        // The progress views are set up here so that populateViews and refreshViews can update
        // them.
        activitySupportActions.getProgressActions().initViews();
    }

    @Override public void populateViews() {
        // getDataHolderSafe supplies the saved data used for the reply-to address and the message
        // body.
        DataHolder dataHolder = dataHolderActions.getDataHolderSafe();

        txtReplyTo.setText(getEmailActions().getReplyToEmail(dataHolder));
        editRecipients.setText(getEmailActions().getRecipientsEmail(getInvoice()));
        editSubject.setText(getEmailActions().getSubject(getInvoice()));
        editMessage.setText(getEmailActions().getMessage(getInvoice(), dataHolder));

        activitySupportActions.getProgressActions().refreshProgressViews();
    }

    @Override public void refreshViews() {
        // Only the progress views are refreshed; the email fields keep whatever the user typed.
        activitySupportActions.getProgressActions().refreshProgressViews();
    }

    @Override protected void onStart() {
        super.onStart();
        // Registered on every start and removed in onStop, so send-progress broadcasts are
        // received only while the screen is visible.
        activitySupportActions.getBroadcastSendStatementActions().setBroadcastReceiver();
    }

    @Override protected void onStop() {
        super.onStop();
        activitySupportActions.getBroadcastSendStatementActions().removeBroadCastReceiver();
    }

    private EmailActions getEmailActions() {
        return sendStatementActions.getEmailActions();
    }

    /**
     * The checks run in a fixed order and stop at the first failure, so only one error shows at a
     * time: connection, reply-to address, recipient list, then subject. The message body is never
     * checked and may be empty.
     */
    private boolean validateForm() {
        // Without a connection only a toast is shown, since no field is at fault.
        if (!ConnectionDetector.isConnectingToInternet(this)) {
            Toast.makeText(this, "No Internet connection", Toast.LENGTH_LONG).show();
            return false;
        }
        if (!EmailUtil.isValidEmail(txtReplyTo.getText().toString())) {
            txtReplyTo.setError("Invalid Business Email");
            return false;
        }
        if (!requestEmailManager.isValidEmailListStr(editRecipients.getText().toString())) {
            editRecipients.setError("Invalid recipient emails");
            return false;
        }
        if (StringUtil.Companion.isEmptyStrict(editSubject.getText().toString())) {
            editSubject.setError("Email Subject should not be empty!");
            return false;
        }
        return true;
    }

    private void submitForm() {
        // A failed check leaves the error on the offending field and starts nothing.
        if (!validateForm()) return;

        // can start service?
        if (SendStatementService.Companion.isServiceRunning()) {
            // Only one send can run at a time. While the service reports itself running, a second
            // submit is rejected with a toast rather than queued.
            Toast.makeText(this, "Pending process under queue. Please try again.", Toast.LENGTH_SHORT).show();
            return;
        }

        // start service
        MyServiceManager.Companion.startSendStatementService(this, buildSendParams());

        // refresh views
        refreshViews();
    }

    /**
     * Captures the fields as currently edited, not the prefilled values, together with the
     * statement id. The attach flag is set to true on every send.
     */
    private SendEmailParams buildSendParams() {
        SendEmailParams sendEmailParams = new SendEmailParams();
        sendEmailParams.setStmtId(getInvoiceId());
        sendEmailParams.setReplyTo(txtReplyTo.getText().toString());
        sendEmailParams.setRecipients(editRecipients.getText().toString());
        sendEmailParams.setSubject(editSubject.getText().toString());
        sendEmailParams.setMessage(editMessage.getText().toString());
        sendEmailParams.setAttach(true);
        return sendEmailParams;
    }
}

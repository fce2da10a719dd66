/*
 * Shows a dialog for emailing a payment receipt, built with invoice and payment ids in its
 * arguments. initObjects loads the current user, the invoice and a DAO. initViews wires the
 * buttons. populateViews prefills the recipient field with the client's email, so it relies on
 * both earlier steps and must run after them. Sending trims and validates the recipient list,
 * checks for a network connection and then hands the ids and addresses to the registered
 * MyListener rather than sending anything itself. The optional share entry starts
 * ReceiptShareActivity with the same ids instead.
 */
package com.evvitec.invoice.business.ui.fragments.payment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.abstracts.fragments.BasicDialogFragmentAbstract;
import com.evvitec.invoice.business.actions.account.user.UserUtil;
import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.tools.StatementActions;
import com.evvitec.invoice.business.actions.general.email.EmailUtil;
import com.evvitec.invoice.business.actions.general.email.RequestEmailManager;
import com.evvitec.invoice.business.db.dao.statement.CommonDAO;
import com.evvitec.invoice.business.db.entity.Client;
import com.evvitec.invoice.business.db.entity.Invoice;
import com.evvitec.invoice.business.db.entity.User;
import com.evvitec.invoice.business.helper.toast.ToastMaker;
import com.evvitec.invoice.business.ui.activities.docs.payment.receipt.ReceiptShareActivity;
import com.evvitec.invoice.business.utilities.CommonUtilities.EXTRAS;
import com.evvitec.invoice.business.utilities.StatementUtil;
import com.evvitec.invoice.business.utilities.lib.ConnectionDetector;
import com.evvitec.invoice.business.utilities.lib.StringUtil;

//************************** Libraries End ***********************//

public class ReceiptEmailFragment extends BasicDialogFragmentAbstract {

    //************************ START Declaration **********************
    private MyListener myListener;
    private EditText editRecipients;
    /**
     * Defaults to false and is not put in the arguments bundle. The share entry shows only if the
     * setter is called before initViews runs on this instance, and a fragment recreated by the
     * system starts at false again.
     */
    private boolean showOtherSharingOptions;
    private RequestEmailManager requestEmailManager;
    private CommonDAO commonDAO;
    private StatementActions statementActions;

    private String invoiceId;
    private String paymentId;

    private User user;
    /**
     * Loaded once in initObjects, then read by populateViews for the client id and by
     * openOtherSharingOptions for the statement type.
     */
    private Invoice invoice;
    //************************ END Declaration **********************

    public static ReceiptEmailFragment newInstance(String invoiceId, String paymentId) {
        // Both ids go into the arguments bundle, so they survive the fragment being recreated;
        // initObjects reads them back under the same EXTRAS keys.
        ReceiptEmailFragment fragment = new ReceiptEmailFragment();
        final Bundle bundle = new Bundle();
        bundle.putString(EXTRAS.INVOICE_ID, invoiceId);
        bundle.putString(EXTRAS.PAYMENT_ID, paymentId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout id is set before super.onCreate, so whatever the superclass does in onCreate
        // already sees it.
        initializeLayoutId(R.layout.fragment_receipt_email);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void initObjects() {
        // Without arguments both ids become null, and the null invoice id is still passed to the
        // invoice lookup below.
        invoiceId = (getArguments() != null) ? getArguments().getString(EXTRAS.INVOICE_ID) : null;
        paymentId = (getArguments() != null) ? getArguments().getString(EXTRAS.PAYMENT_ID) : null;

        user = UserUtil.Companion.getCurrentUserThrowable(getActivity());
        commonDAO = new CommonDAO(getActivity(), user);
        requestEmailManager = new RequestEmailManager();

        statementActions = new StatementActions(getContext(), user);
        invoice = statementActions
                .getInitialize()
                .getInvoiceDBNotSafe(invoiceId);
    }

    @Override
    public void initViews() {
        editRecipients = (EditText) getParentView().findViewById(R.id.editRecipients);

        Button btnSend = (Button) getParentView().findViewById(R.id.btnSend);
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendReceiptEmail();
            }
        });

        Button btnCancel = (Button) getParentView().findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // dismiss() does not fire onCancel(DialogInterface), so the listener is told
                // explicitly here. Like every handler, this needs setMyListener to have been
                // called first, since there is no null check.
                myListener.onCancel();
            }
        });

        LinearLayout btnShare = (LinearLayout) getParentView().findViewById(R.id.btnShare);
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openOtherSharingOptions();
                myListener.onCancel();
                dismiss();
            }
        });

        // INVISIBLE hides the share entry but keeps its layout space, so the other controls do not
        // shift.
        if (!isShowOtherSharingOptions()) {
            btnShare.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void populateViews() {
        Client client = commonDAO.getMyClientDao().getClient(invoice.getClientId());
        // A missing client or an email that fails the check leaves the field empty. The email is
        // checked untrimmed and trimmed only for display.
        String clientEmailId = (client != null && EmailUtil.isValidEmail(client.getEmail())) ? StringUtil.Companion.trim(client.getEmail()) : "";
        editRecipients.setText(clientEmailId);
    }

    //************************START Button Actions*******************************************************************************************//
    public void sendReceiptEmail() {
        String emailListStr = StringUtil.Companion.trim(editRecipients.getText().toString());
        // Validation comes before the connectivity check, so bad input is flagged on the field
        // even when offline. The dialog stays open on either failure.
        if (!requestEmailManager.isValidEmailListStr(emailListStr)) {
            editRecipients.setError("Please enter valid email recipients.");
            return;
        }

        if (!ConnectionDetector.isConnectingToInternet(getContext())) {
            ToastMaker.showToastLong(getContext(), "No Internet connection!");
            return;
        }

        // Sending is left to the listener, and the dialog closes right after handing over the ids
        // and the trimmed recipient string.
        myListener.sendReceipt(invoiceId, paymentId, emailListStr);
        dismiss();
    }

    public void openOtherSharingOptions() {
        Intent shareIntent = new Intent(getActivity(), ReceiptShareActivity.class);
        shareIntent.putExtra(EXTRAS.INVOICE_ID, invoiceId);
        shareIntent.putExtra(EXTRAS.PAYMENT_ID, paymentId);
        // The statement type is derived from the invoice loaded in initObjects, so that must have
        // run.
        shareIntent.putExtra(EXTRAS.STATEMENT_TYPE, StatementUtil.getStatementType(invoice));
        getActivity().startActivity(shareIntent);
    }
    //************************END Button Actions*******************************************************************************************//


    //************************START Dialog Actions*******************************************************************************************//
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Runs when the dialog is cancelled, such as by the back key, so the listener also hears
        // of cancellations that did not come from a button.
        myListener.onCancel();
    }
    //************************END Dialog Actions*******************************************************************************************//


    //************************START Interface**********************************************************************////////

    public MyListener getMyListener() {
        return myListener;
    }

    public void setMyListener(MyListener myListener) {
        this.myListener = myListener;
    }

    public interface MyListener {
        void sendReceipt(String invoiceId, String paymentId, String toEmails);

        void onCancel();
    }
    //************************END Interface**********************************************************************////////


    //************************START Getter Setters**********************************************************************////////
    public boolean isShowOtherSharingOptions() {
        return showOtherSharingOptions;
    }

    public void setShowOtherSharingOptions(boolean showOtherSharingOptions) {
        this.showOtherSharingOptions = showOtherSharingOptions;
    }
    //************************END Getter Setters**********************************************************************////////

}

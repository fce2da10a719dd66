/*
 * Signs up a new account on the local backend server, stores it as the logged-in user, and then
 * drives the payments screen for a newly saved invoice. The add button opens a payment editor,
 * where a blank amount is refused and 40 is then saved. The test re-reads the invoice from the
 * database to check the paid and balance amounts, and checks the balance shown on screen. It then
 * uses the receipt composer that opens for the new payment to send a mail, polling the server's
 * outbox folder until a message for a unique recipient appears. setUp must run first because the
 * test relies on the user and serverDir it fills in.
 */
package com.evvitec.invoice.business.ui.activities.docs.statement.editor.children;

import static com.evvitec.invoice.business.TestScreens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.evvitec.invoice.business.MyApp;
import com.evvitec.invoice.business.TestState;
import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.tools.StatementActions;
import com.evvitec.invoice.business.api.ApiPub;
import com.evvitec.invoice.business.db.dao.authentication.MyUserDao;
import com.evvitec.invoice.business.db.dao.statement.CommonDAO;
import com.evvitec.invoice.business.db.entity.Invoice;
import com.evvitec.invoice.business.db.entity.InvoiceItem;
import com.evvitec.invoice.business.db.entity.User;
import com.evvitec.invoice.business.enums.statement.StatementType;
import com.evvitec.invoice.business.models.apis.holders.AuthUser;
import com.evvitec.invoice.business.utilities.GeneralMethods;

import androidx.work.testing.WorkManagerTestInitHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import stubs.server.BackendServer;

/** Record a payment on an invoice, then e-mail its receipt through the app's server. */
@RunWith(RobolectricTestRunner.class)
public class ChildPaymentsActivityTest {

    private Context context;
    private User user;
    /**
     * The folder returned when the server starts; the test reads mail files from its "outbox"
     * subfolder.
     */
    private File serverDir;

    @Before
    public void setUp() throws Exception {
        serverDir = BackendServer.startForApp();
        TestState.reset();
        context = MyApp.getContext();
        // Sets up WorkManager's test configuration for the app context, so app code that enqueues
        // work can run under Robolectric.
        WorkManagerTestInitHelper.initializeTestWorkManager(context);
        AuthUser auth = new AuthUser();
        // The nanoTime suffix gives each run an address that no earlier sign-up has used.
        auth.setEmail("payer" + System.nanoTime() + "@example.com");
        auth.setPassWord("secret");
        // execute() makes the call synchronously; the response data carries the new account's id,
        // cache id and token, which are copied into the local User.
        AuthUser signedUp = new ApiPub().getApiPublic().signUpUser(auth).execute().body().getData();
        user = new User();
        user.set_id(signedUp.getUserId());
        user.setCacheId(signedUp.getCacheId());
        user.setToken(signedUp.getToken());
        user.setEmail(auth.getEmail());
        // The user is marked active and logged in before saving, so later DAO and action calls act
        // on this account.
        user.setIsActive(true);
        user.setIsLoggedIn(true);
        new MyUserDao().saveUser(user);
    }

    @Test
    public void paymentUpdatesPaidAndBalanceAndItsReceiptIsMailedThroughTheServer() throws Exception {
        StatementActions actions = new StatementActions(context, user);
        // getInvoiceSafe is given a fresh Mongo-style id, so it yields a new invoice rather than
        // an existing one.
        Invoice invoice = actions.getInitialize().getInvoiceSafe(GeneralMethods.createNewMongoId(), StatementType.INVOICE);
        InvoiceItem item = new InvoiceItem();
        item.setDescription("Desk");
        // Quantity 3 at 50 each gives a 150 total, which is why a 40 payment later leaves a
        // balance of 110.00.
        item.setQuantity("3");
        item.setUnitCost("50");
        // The line item is stored under the invoice id before the invoice is saved; the 150 total
        // checked later depends on that item.
        actions.getCommonDAO().getMyInvoiceItemDao().saveInvoiceItem(invoice.get_id(), item, false);
        actions.getSave().saveRegularInvoice(invoice);

        // The screen finds the invoice through these two extras.
        Intent start = new Intent(context, ChildPaymentsActivity.class)
                .putExtra("invoice_id", invoice.get_id()).putExtra("statement_type", StatementType.INVOICE);
        ChildPaymentsActivity activity = Robolectric.buildActivity(ChildPaymentsActivity.class, start).setup().get();
        idle(300);
        activity.findViewById(R.id.fabAdd).performClick();
        idle(300);
        // The payment editor is a DialogFragment found by its tag; requireView throws if the
        // dialog has no view yet.
        View editor = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("show_payment_editor")).requireView();
        EditText amount = editor.findViewById(R.id.editAmt);
        // A lone space counts as an invalid amount, so Save sets an error on the field and stores
        // nothing.
        amount.setText(" ");
        editor.findViewById(R.id.btnSave).performClick();
        idle(400);
        assertEquals("Invalid payment amount!", amount.getError().toString());
        amount.setText("40");
        editor.findViewById(R.id.btnSave).performClick();
        idle(800);

        CommonDAO dao = new CommonDAO(context, user);
        // Clearing the DAO session drops cached entities, so getInvoiceDB reads the row as stored
        // rather than the object already in memory.
        dao.getAppDaoSession().clear();
        Invoice saved = dao.getMyInvoiceDao().getInvoiceDB(invoice.get_id());
        assertEquals("40.00", saved.getPaidAmt());
        // 150 total minus 40 paid gives 110.00.
        assertEquals("110.00", saved.getBalanceAmt());
        assertTrue(((TextView) activity.findViewById(R.id.txtBalanceDue)).getText().toString().contains("110.00"));

        // the receipt composer opened for the new payment
        DialogFragment compose = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("show_receipt_compose");
        assertNotNull(compose);
        EditText recipients = compose.requireView().findViewById(R.id.editRecipients);
        // Both entries in the comma-separated list are malformed, so Send sets an error and sends
        // nothing.
        recipients.setText("someone@, x");
        compose.requireView().findViewById(R.id.btnSend).performClick();
        assertEquals("Please enter valid email recipients.", recipients.getError().toString());
        // A unique recipient lets the outbox scan match only the mail sent by this run.
        String to = "client" + System.nanoTime() + "@example.com";
        recipients.setText(to);
        compose.requireView().findViewById(R.id.btnSend).performClick();
        String mail = null;
        // Polls up to 100 rounds, idling 100 each time and sleeping 50 when nothing matched. The
        // loop stops at the first round that finds the mail.
        for (int i = 0; i < 100 && mail == null; i++) {
            idle(100);
            File[] files = new File(serverDir, "outbox").listFiles();
            // listFiles returns null while the outbox folder does not exist yet; that case is
            // treated as an empty folder.
            for (File f : files == null ? new File[0] : files) {
                String text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
                // A file counts only if it has a "To: " header naming this run's recipient.
                if (text.contains("To: " + to)) mail = text;
            }
            if (mail == null) Thread.sleep(50);
        }
        assertNotNull("no receipt mail in the server's outbox", mail);
        // The receipt mail carries the payment amount formatted to two decimals.
        assertTrue(mail.contains("40.00"));
    }
}

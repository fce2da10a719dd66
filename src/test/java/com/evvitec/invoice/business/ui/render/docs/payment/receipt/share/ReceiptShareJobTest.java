/*
 * Follows a partial payment's receipt from the payments list to ReceiptShareActivity. The first
 * test checks the receipt page's content and the PDF made from it. It then checks each way out:
 * sharing, e-mail, download, print and choosing another template. The second test sends the
 * receipt through a local backend stub and expects the screen to close once the server has mailed
 * it. setUp stores, for both tests, one invoice with an item of 2 × 100 and a payment of 40 on a
 * fixed day.
 */
package com.evvitec.invoice.business.ui.render.docs.payment.receipt.share;

import static com.evvitec.invoice.business.TestScreens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.evvitec.invoice.business.MyApp;
import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.TestState;
import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.tools.StatementActions;
import com.evvitec.invoice.business.api.ApiPub;
import com.evvitec.invoice.business.db.dao.authentication.MyUserDao;
import com.evvitec.invoice.business.db.entity.Invoice;
import com.evvitec.invoice.business.db.entity.InvoiceItem;
import com.evvitec.invoice.business.db.entity.PartialPayment;
import com.evvitec.invoice.business.db.entity.User;
import com.evvitec.invoice.business.enums.statement.StatementType;
import com.evvitec.invoice.business.models.apis.holders.AuthUser;
import com.evvitec.invoice.business.ui.activities.docs.payment.receipt.ReceiptShareActivity;
import com.evvitec.invoice.business.ui.activities.docs.statement.editor.children.ChildPaymentsActivity;
import com.evvitec.invoice.business.ui.activities.pref.ChooseReceiptTemplateActivity;
import com.evvitec.invoice.business.ui.activities.reports.ReportKit;
import com.evvitec.invoice.business.utilities.GeneralMethods;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import stubs.server.BackendServer;
import stubs.start.PrintSpooler;

/** Receipt share: payments list → ReceiptShareActivity, its receipt PDF, template choice and share. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ReportKit.Pages.class, PrintSpooler.class})
public class ReceiptShareJobTest {

    // Fields are filled by setUp and read by both tests.
    private Context context;
    private User user;
    private Invoice invoice;
    private PartialPayment payment;
    // Kept so the test can format the expected receipt date from the same instant that was stored.
    private long paidOn;

    @Before
    public void setUp() throws Exception {
        user = TestState.signIn();
        context = MyApp.getContext();
        StatementActions actions = new StatementActions(context, user);
        invoice = actions.getInitialize().getInvoiceSafe(GeneralMethods.createNewMongoId(), StatementType.INVOICE);
        InvoiceItem item = new InvoiceItem();
        item.setDescription("Desk");
        item.setQuantity("2");
        item.setUnitCost("100");
        actions.getCommonDAO().getMyInvoiceItemDao().saveInvoiceItem(invoice.get_id(), item, false);
        actions.getSave().saveRegularInvoice(invoice);
        Calendar day = Calendar.getInstance();
        day.set(2026, Calendar.MARCH, 5, 12, 0, 0);
        paidOn = day.getTimeInMillis();
        payment = new PartialPayment();
        payment.setPaidAmt("40");
        payment.setPaymentDate(paidOn);
        payment.setMethod("m3");
        // Saves the payment, which gives it the id the second test passes as payment_id.
        actions.getPayment().savePartialAndRefreshInvoice(payment, invoice);
    }

    @Test
    public void receiptFromThePaymentsListFollowsTheTemplateAndSharesThePdf() throws Exception {
        Intent start = new Intent(context, ChildPaymentsActivity.class)
                .putExtra("invoice_id", invoice.get_id()).putExtra("statement_type", StatementType.INVOICE);
        ChildPaymentsActivity payments = Robolectric.buildActivity(ChildPaymentsActivity.class, start).setup().get();
        idle(300);
        RecyclerView list = payments.findViewById(R.id.list);
        // Robolectric records the intent the button starts instead of launching it, so the next
        // line takes it from the shadow.
        list.getChildAt(0).findViewById(R.id.btnViewReceipt).performClick();
        Intent open = shadowOf(payments).getNextStartedActivity();
        assertEquals(ReceiptShareActivity.class.getName(), open.getComponent().getClassName());

        // The controller is kept so the test can later pause, stop and restart this same activity
        // around the template chooser.
        ActivityController<ReceiptShareActivity> controller = Robolectric.buildActivity(ReceiptShareActivity.class, open).setup();
        ReceiptShareActivity receipt = controller.get();
        idle(400);
        String date = new SimpleDateFormat("dd MMM, yyyy", Locale.getDefault()).format(paidOn);
        // The HTML most recently given to the receipt page, as captured by the ReportKit.Pages
        // shadow from @Config.
        String first = ReportKit.Pages.html;
        assertTrue(first.contains("40.00"));
        assertTrue(first.contains(date));
        assertTrue(first.contains("Bank Transfer"));
        // The "r1" class marks the first template, which is the default before any choice.
        assertTrue(first.contains("class=\"r1\""));
        // The toolbar stays hidden until a PDF of the page exists.
        assertEquals(View.INVISIBLE, receipt.findViewById(R.id.layoutToolbar).getVisibility());

        ReportKit.render(); // the renderer's part: the page becomes a PDF handed to the app's JsInterface
        assertEquals(View.VISIBLE, receipt.findViewById(R.id.layoutToolbar).getVisibility());

        receipt.findViewById(R.id.btnPdf).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the popup's listener through its shadow, because a shown PopupMenu's items can't
        // be clicked in Robolectric.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_pdf_text));
        Intent sent = shadowOf(receipt).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("application/pdf", sent.getType());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("40.00"));
        // Opens the shared content Uri and checks the first four bytes against the PDF header
        // "%PDF".
        try (InputStream in = context.getContentResolver().openInputStream((Uri) sent.getParcelableExtra(Intent.EXTRA_STREAM))) {
            byte[] head = new byte[4];
            assertEquals(4, in.read(head));
            assertEquals("%PDF", new String(head, "US-ASCII"));
        }

        // the e-mail app gets the same receipt with the invoice's subject
        receipt.findViewById(R.id.btnEmail).performClick();
        menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_email));
        // The started intent wraps the mail intent in EXTRA_INTENT, as a chooser does, so the
        // subject and attachment are read from the inner intent.
        Intent mail = shadowOf(receipt).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Payment receipt for Invoice #" + invoice.getInvoiceNo(), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(sent.<Uri>getParcelableExtra(Intent.EXTRA_STREAM), mail.getParcelableExtra(Intent.EXTRA_STREAM));

        // Download writes it to Download/Receipts; Print hands it to the print framework
        ReportKit.Downloads.files.clear();
        // Registers the ReportKit.Downloads provider under the MediaStore authority, so the
        // download's insert is recorded in Downloads.files instead of going to real storage.
        Robolectric.buildContentProvider(ReportKit.Downloads.class).create(MediaStore.AUTHORITY);
        receipt.findViewById(R.id.btnDownload).performClick();
        idle(300);
        File downloaded = ReportKit.Downloads.files.get(0);
        assertTrue(downloaded.getPath(), downloaded.getPath().contains("Download/Receipts/Receipt_" + invoice.getInvoiceNo()));
        assertTrue(ReportKit.read(downloaded).startsWith("%PDF"));
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("Receipt downloaded to "));
        // Cleared so that entry 0 is the job from this click.
        PrintSpooler.jobs.clear();
        receipt.findViewById(R.id.btnPrint).performClick();
        assertNotNull(PrintSpooler.jobs.get(0).adapter);

        // "Change Theme": pick the second receipt template; back on the share screen the receipt is made from it
        shadowOf(receipt).clickMenuItem(R.id.menuChangeTheme);
        // The menu item starts the template chooser; its intent is replayed in a fresh activity
        // below.
        Intent choose = shadowOf(receipt).getNextStartedActivity();
        assertEquals(ChooseReceiptTemplateActivity.class.getName(), choose.getComponent().getClassName());
        // Pause and stop mimic the chooser covering the share screen, and the restart below makes
        // it rebuild the receipt from the saved choice.
        controller.pause().stop();
        ChooseReceiptTemplateActivity templates = Robolectric.buildActivity(ChooseReceiptTemplateActivity.class, choose).setup().get();
        idle(100);
        RecyclerView themes = templates.findViewById(R.id.list);
        // Row 1 is the second template; its page should carry class "r2".
        themes.getChildAt(1).performClick();
        templates.findViewById(R.id.txtBtnSelect).performClick();
        assertTrue(templates.isFinishing());
        controller.restart().start().resume();
        idle(400);
        String second = ReportKit.Pages.html;
        assertFalse(second.equals(first));
        assertTrue(second.contains("class=\"r2\""));
        assertTrue(second.contains("Payment method: Bank Transfer"));
        assertTrue(second.contains("40.00"));
    }

    /** "Edit and send email" on the share screen: the server mails the receipt, and its success closes the screen. */
    @Test
    public void editAndSendMailsTheReceiptThroughTheServerAndClosesTheScreen() throws Exception {
        // Starts the backend stub and returns its working folder, where sent mail is written under
        // "outbox".
        File serverDir = BackendServer.startForApp();
        WorkManagerTestInitHelper.initializeTestWorkManager(context);
        AuthUser auth = new AuthUser();
        // nanoTime makes the address unique, so signing up never hits an account left by an
        // earlier run.
        auth.setEmail("receipt" + System.nanoTime() + "@example.com");
        auth.setPassWord("secret");
        // The token from sign-up is stored on the user, so the app's server calls are made as this
        // account.
        user.setToken(new ApiPub().getApiPublic().signUpUser(auth).execute().body().getData().getToken());
        new MyUserDao().saveUser(user);

        // Opened directly with payment_id, as the payments list would open it.
        Intent open = new Intent(context, ReceiptShareActivity.class).putExtra("invoice_id", invoice.get_id())
                .putExtra("payment_id", payment.get_id()).putExtra("statement_type", StatementType.INVOICE);
        ReceiptShareActivity receipt = Robolectric.buildActivity(ReceiptShareActivity.class, open).setup().get();
        idle(400);
        // Produces the PDF, which shows the toolbar so btnEmail can be used.
        ReportKit.render();
        receipt.findViewById(R.id.btnEmail).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_email_it));
        idle(100);
        // "Email it" shows a compose dialog under the tag "show_receipt_compose".
        View compose = ((DialogFragment) receipt.getSupportFragmentManager().findFragmentByTag("show_receipt_compose")).requireView();
        String to = "client" + System.nanoTime() + "@example.com";
        ((EditText) compose.findViewById(R.id.editRecipients)).setText(to);
        compose.findViewById(R.id.btnSend).performClick();
        // The server answers off the main thread, so this polls up to 100 times: 50 ms of sleep
        // plus 50 ms of idling each time, about 10 s in all. It stops once the screen is
        // finishing.
        for (int i = 0; i < 100 && !receipt.isFinishing(); i++) {
            Thread.sleep(50);
            idle(50);
        }
        assertTrue(receipt.isFinishing());
        String mail = null;
        // The outbox may hold mail from other runs; the unique recipient picks this test's
        // message.
        for (File f : new File(serverDir, "outbox").listFiles()) {
            String text = ReportKit.read(f);
            if (text.contains("To: " + to)) mail = text;
        }
        assertNotNull(mail);
        assertTrue(mail.contains("Payment received: ") && mail.contains("40.00"));
    }
}

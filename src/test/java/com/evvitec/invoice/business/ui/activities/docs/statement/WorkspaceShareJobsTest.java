/*
 * Tests the share sheet's e-mail, edit-and-send, image and print rows after the Preview tab has
 * rendered a PDF, with the Pages, Pdfium and PrintSpooler shadows registered through @Config.
 * setUp saves a business profile with a name and e-mail, a client with an e-mail, and an invoice
 * for that client with one item of 3 at 50. It then empties the recorded print jobs. rendered()
 * opens the workspace and feeds the Preview page's HTML through HtmlToPdf into JsInterface, so a
 * PDF exists before any row is tapped. installMailApp() registers one mail package that answers
 * the mailto: query; pickMailApp() taps it in the e-mail sheet and unwraps the send intent from
 * the chooser.
 */
package com.evvitec.invoice.business.ui.activities.docs.statement;

import static com.evvitec.invoice.business.TestScreens.idle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.print.PageRange;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evvitec.invoice.business.MyApp;
import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.TestState;
import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.tools.StatementActions;
import com.evvitec.invoice.business.actions.pdf.StatementFileManager;
import com.evvitec.invoice.business.actions.prefs.data_holder.DataHolderActions;
import com.evvitec.invoice.business.db.entity.Client;
import com.evvitec.invoice.business.db.entity.DataHolder;
import com.evvitec.invoice.business.db.entity.Invoice;
import com.evvitec.invoice.business.db.entity.InvoiceItem;
import com.evvitec.invoice.business.db.entity.User;
import com.evvitec.invoice.business.enums.statement.StatementType;
import com.evvitec.invoice.business.helper.views.pdf_processor.JsInterface;
import com.evvitec.invoice.business.ui.activities.docs.statement.editor.children.ChildEmailPreviewActivity;
import com.evvitec.invoice.business.ui.activities.reports.ReportKit.Pages;
import com.evvitec.invoice.business.utilities.GeneralMethods;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

import stubs.start.HtmlToPdf;
import stubs.start.Pdfium;
import stubs.start.PrintSpooler;

/** The share sheet's e-mail, edit &amp; send, image and print rows, from the rendered preview. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {Pages.class, Pdfium.class, PrintSpooler.class})
public class WorkspaceShareJobsTest {

    private Context context;
    private Invoice invoice;

    @Before
    public void setUp() throws Exception {
        User user = TestState.signIn();
        context = MyApp.getContext();
        DataHolderActions profile = new DataHolderActions(context, user);
        DataHolder holder = profile.getDataHolderSafe();
        // The business name appears in the e-mail subject, and this address becomes the Bcc when
        // it is checked.
        holder.setBusName("Acme Books");
        holder.setEmail("shop@example.com");
        profile.saveDataHolder(holder);
        StatementActions actions = new StatementActions(context, user);
        Client client = new Client();
        client.setClientName("Client One");
        // The client's address is what the e-mails are expected to send to.
        client.setEmail("client@example.com");
        actions.getCommonDAO().getMyClientDao().saveClient(client);
        invoice = actions.getInitialize().getInvoiceSafe(GeneralMethods.createNewMongoId(), StatementType.INVOICE);
        // The invoice is linked to the client before it is saved, so its e-mails address that
        // client.
        invoice.setClientId(client.get_id());
        InvoiceItem item = new InvoiceItem();
        item.setDescription("Walnut desk");
        item.setQuantity("3");
        item.setUnitCost("50");
        actions.getCommonDAO().getMyInvoiceItemDao().saveInvoiceItem(invoice.get_id(), item, false);
        actions.getSave().saveRegularInvoice(invoice);
        // The job list is static, so it is emptied before each test to make the print count exact.
        PrintSpooler.jobs.clear();
    }

    @Test
    public void sendEmailListsTheMailAppsAndAttachesThePdf() throws Exception {
        WorkspaceActivity ws = rendered();
        StatementKit.shareRow(ws, R.id.itemEmail);
        idle(300);
        // No mail app is installed yet, so the e-mail sheet shows its empty layout and message.
        View none = ((DialogFragment) ws.getSupportFragmentManager().findFragmentByTag("email_intent_share")).requireView().findViewById(R.id.layoutNoItem);
        assertEquals(View.VISIBLE, none.getVisibility());
        assertEquals("No email apps found!", ((TextView) none.findViewById(R.id.txtMessage)).getText().toString());

        // The second tap queries the package manager again and now finds the registered app.
        installMailApp();
        StatementKit.shareRow(ws, R.id.itemEmail);
        Intent sent = pickMailApp(ws);
        assertEquals("org.example.mail", sent.getPackage());
        assertArrayEquals(new String[]{"client@example.com"}, sent.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Invoice : #" + invoice.getInvoiceNo() + " from Acme Books", sent.getStringExtra(Intent.EXTRA_SUBJECT));
        // The one item, 3 at 50, gives the 150.00 amount due that the body must show.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT), sent.getStringExtra(Intent.EXTRA_TEXT).contains("Amount Due : 150.00"));
        // The attachment must be the rendered PDF, whose first byte is '%'.
        assertEquals('%', context.getContentResolver().openInputStream(sent.getParcelableExtra(Intent.EXTRA_STREAM)).read());
    }

    @Test
    public void editAndSendMailsTheEditedBodyWithBccAndAttachmentOnlyWhenChecked() throws Exception {
        installMailApp();
        WorkspaceActivity ws = rendered();
        StatementKit.shareRow(ws, R.id.itemEmailEdit);
        Intent open = shadowOf(ws).getNextStartedActivity();
        assertEquals(ChildEmailPreviewActivity.class.getName(), open.getComponent().getClassName());
        ChildEmailPreviewActivity editor = Robolectric.buildActivity(ChildEmailPreviewActivity.class, open).setup().get();
        editor.findViewById(R.id.btnEditAll).performClick();
        ((EditText) editor.findViewById(R.id.editMessage)).setText("Thanks for the order");
        ((CompoundButton) editor.findViewById(R.id.switchInvDetails)).setChecked(false);
        // Continue fills the read-only txtRead text from the edited fields.
        editor.findViewById(R.id.btnContinue).performClick();
        String read = ((TextView) editor.findViewById(R.id.txtRead)).getText().toString();
        assertTrue(read, read.contains("Thanks for the order") && !read.contains("Amount Due"));
        // kept for the next e-mail
        ChildEmailPreviewActivity again = Robolectric.buildActivity(ChildEmailPreviewActivity.class, open).setup().get();
        // A second editor built from the same intent shows the same text, so the edit was stored
        // rather than held by the first screen.
        assertEquals(read, ((TextView) again.findViewById(R.id.txtRead)).getText().toString());

        ((CheckBox) editor.findViewById(R.id.checkBcc)).setChecked(true);
        ((CheckBox) editor.findViewById(R.id.checkAttachment)).setChecked(true);
        editor.findViewById(R.id.btnSend).performClick();
        Intent sent = pickMailApp(editor);
        // The body sent is the preview text with surrounding whitespace trimmed.
        assertEquals(read.trim(), sent.getStringExtra(Intent.EXTRA_TEXT));
        assertArrayEquals(new String[]{"client@example.com"}, sent.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertArrayEquals(new String[]{"shop@example.com"}, sent.getStringArrayExtra(Intent.EXTRA_BCC));
        assertNotNull(sent.getParcelableExtra(Intent.EXTRA_STREAM));

        // unchecked: no copy to the business, no attachment
        ((CheckBox) editor.findViewById(R.id.checkBcc)).setChecked(false);
        ((CheckBox) editor.findViewById(R.id.checkAttachment)).setChecked(false);
        editor.findViewById(R.id.btnSend).performClick();
        sent = pickMailApp(editor);
        // The extras are left out entirely, not just emptied.
        assertFalse(sent.hasExtra(Intent.EXTRA_BCC));
        assertFalse(sent.hasExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void shareImageTurnsThePdfIntoAnImageAndSharesIt() throws Exception {
        WorkspaceActivity ws = rendered();
        StatementKit.shareRow(ws, R.id.itemImageShare);
        // The conversion runs in the background; awaitImage waits until the sheet closes before
        // reading the started intent.
        Intent next = awaitImage(ws);
        Intent sent = next.getAction().equals(Intent.ACTION_CHOOSER) ? next.getParcelableExtra(Intent.EXTRA_INTENT) : next;
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("image/*", sent.getType());
        Uri image = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        // The image file is named after the invoice number.
        assertTrue(image.getPath().endsWith("/Invoice-" + invoice.getInvoiceNo() + ".jpg"));
        assertTrue(context.getContentResolver().openInputStream(image).available() > 0);

        // no PDF to turn into an image: the app's message, and the sheet still closes
        new StatementFileManager(context).getTempPDF().delete();
        new StatementFileManager(context).getSharePDF(invoice).delete();
        StatementKit.shareRow(ws, R.id.itemImageShare);
        // With both PDFs deleted, no share intent is started, yet the sheet still closes.
        assertNull(awaitImage(ws));
        assertEquals("Unable to share image file", ShadowToast.getTextOfLatestToast());
    }

    /** Waits for the image conversion (a background task) to end; returns the intent it started, if any. */
    private static Intent awaitImage(WorkspaceActivity ws) throws InterruptedException {
        // Polls at most 200 times, sleeping 25 ms and idling 25 ms each round, which is about 5 s
        // of sleep. The real sleep gives the background task time to finish on its own thread.
        for (int i = 0; i < 200 && ws.getSupportFragmentManager().findFragmentByTag("workspace_share") != null; i++) {
            Thread.sleep(25);
            idle(25);
        }
        // Fails if the sheet is still open after the polling ends.
        assertNull(ws.getSupportFragmentManager().findFragmentByTag("workspace_share"));
        return shadowOf(ws).getNextStartedActivity();
    }

    @Test
    public void printHandsThePdfToThePrintFramework() throws Exception {
        WorkspaceActivity ws = rendered();
        StatementKit.shareRow(ws, R.id.itemPrint);
        // One tap must queue exactly one job with the print framework.
        assertEquals(1, PrintSpooler.jobs.size());
        // the spooler's part: lay out, then write the document
        PrintSpooler.Job job = PrintSpooler.jobs.get(0);
        // Spooled into a cache file so its bytes can be compared with the share PDF.
        File out = new File(context.getCacheDir(), "printed.pdf");
        job.spool(out);
        assertEquals("Invoice-" + invoice.getInvoiceNo() + ".pdf", job.info.getName());
        // The document must be written for all pages, not a range.
        assertArrayEquals(new PageRange[]{PageRange.ALL_PAGES}, job.written);
        // The printed bytes must match the share PDF exactly, so printing passes on the rendered
        // file unchanged.
        assertArrayEquals(Files.readAllBytes(new StatementFileManager(context).getSharePDF(invoice).toPath()), Files.readAllBytes(out.toPath()));
        assertEquals('%', Files.readAllBytes(out.toPath())[0]);
    }

    private void installMailApp() {
        // a mail app, found by the app's ACTION_SENDTO mailto: query
        ResolveInfo mail = new ResolveInfo();
        mail.activityInfo = new ActivityInfo();
        mail.activityInfo.packageName = "org.example.mail";
        mail.activityInfo.name = "org.example.mail.Compose";
        PackageInfo app = new PackageInfo();
        app.packageName = "org.example.mail";
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = "org.example.mail";
        app.applicationInfo.nonLocalizedLabel = "Mail";
        // The installed package gives the sheet a label and an icon to show. The resolve info
        // makes the mailto: query return its compose activity.
        shadowOf(context.getPackageManager()).installPackage(app);
        shadowOf(context.getPackageManager()).setApplicationIcon("org.example.mail", new ColorDrawable(0xFF3366CC));
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mail);
    }

    /** The workspace with the Preview tab rendered to the PDF that the share rows hand on. */
    private WorkspaceActivity rendered() throws Exception {
        WorkspaceActivity ws = StatementKit.open(invoice.get_id());
        ws.findViewById(R.id.tabPreview).findViewById(R.id.btnInactive).performClick();
        idle(600);
        JsInterface js = (JsInterface) ((ShadowWebView) Shadow.extract(Pages.last)).getJavascriptInterface("JsInterface");
        js.onReceiveBase64(Base64.getEncoder().encodeToString(new HtmlToPdf(new File("src/main/assets")).convert(Pages.html)));
        idle(300);
        return ws;
    }

    /** Taps the one mail app of the app's e-mail sheet; returns the e-mail intent the chooser offers. */
    private static Intent pickMailApp(FragmentActivity activity) {
        idle(300);
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("email_intent_share");
        RecyclerView list = sheet.requireView().findViewById(R.id.list);
        // Measured and laid out by hand so the recycler creates its row views; without this,
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 800, 400);
        // Exactly one entry is expected: the app installMailApp registered.
        assertEquals(1, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle(300);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The picked app's e-mail is wrapped in a chooser, and the send intent is taken from its
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        return sent;
    }
}

/*
 * Checks the workspace Preview tab under Robolectric. setUp saves a new invoice with one item, a
 * desk at quantity 3 and unit cost 50. The test opens the workspace, selects Preview and checks
 * the page HTML captured by the Pages shadow. It then converts that HTML to a PDF with HtmlToPdf
 * and passes it as Base64 to the page's JsInterface. With that file in place, it drives the share
 * sheet's PDF, download and text rows and checks what each one starts.
 */
package com.evvitec.invoice.business.ui.activities.docs.statement;

import static com.evvitec.invoice.business.TestScreens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.DialogFragment;

import com.evvitec.invoice.business.MyApp;
import com.evvitec.invoice.business.TestState;
import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.tools.StatementActions;
import com.evvitec.invoice.business.db.entity.Invoice;
import com.evvitec.invoice.business.db.entity.InvoiceItem;
import com.evvitec.invoice.business.enums.statement.StatementType;
import com.evvitec.invoice.business.helper.views.pdf_processor.JsInterface;
import com.evvitec.invoice.business.ui.activities.reports.ReportKit.Pages;
import com.evvitec.invoice.business.utilities.GeneralMethods;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.util.Base64;

import stubs.start.HtmlToPdf;

/** The Preview tab renders the statement's page to a PDF; the share sheet hands it on. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Pages.class)
public class WorkspacePreviewTest {

    private Context context;
    private Invoice invoice;

    @Before
    public void setUp() throws Exception {
        context = MyApp.getContext();
        StatementActions actions = new StatementActions(context, TestState.signIn());
        invoice = actions.getInitialize().getInvoiceSafe(GeneralMethods.createNewMongoId(), StatementType.INVOICE);
        InvoiceItem item = new InvoiceItem();
        item.setDescription("Walnut desk");
        item.setQuantity("3");
        item.setUnitCost("50");
        // The item is saved under the new invoice's id before the invoice itself is stored, so the
        // invoice is saved with its line in place.
        actions.getCommonDAO().getMyInvoiceItemDao().saveInvoiceItem(invoice.get_id(), item, false);
        actions.getSave().saveRegularInvoice(invoice);
    }

    @Test
    public void previewRendersThePdfAndTheShareSheetHandsItOn() throws Exception {
        WorkspaceActivity ws = StatementKit.open(invoice.get_id());
        // Tapping the tab's inactive button selects Preview and loads the page whose HTML Pages
        // records.
        ws.findViewById(R.id.tabPreview).findViewById(R.id.btnInactive).performClick();
        idle(600);
        assertTrue(Pages.html.contains(invoice.getInvoiceNo()));
        assertTrue(Pages.html.contains("Walnut desk"));

        // the renderer's part: the page becomes a PDF handed to the app's JsInterface
        JsInterface js = (JsInterface) ((ShadowWebView) org.robolectric.shadow.api.Shadow.extract(Pages.last)).getJavascriptInterface("JsInterface");
        js.onReceiveBase64(Base64.getEncoder().encodeToString(new HtmlToPdf(new File("src/main/assets")).convert(Pages.html)));
        idle(300);

        Intent pdf = share(ws, R.id.itemPdfShare);
        // The share may come wrapped in a chooser; the send intent is unwrapped either way.
        Intent sent = pdf.getAction().equals(Intent.ACTION_CHOOSER) ? pdf.getParcelableExtra(Intent.EXTRA_INTENT) : pdf;
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        Uri stream = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        // A PDF file begins with '%', so the first byte shows the shared stream is the rendered
        // PDF.
        assertTrue(context.getContentResolver().openInputStream(stream).read() == '%');

        // Tapping the already active tab opens the share sheet, found by its "workspace_share"
        // tag.
        ws.findViewById(R.id.tabPreview).findViewById(R.id.btnActive).performClick();
        idle(300);
        ((DialogFragment) ws.getSupportFragmentManager().findFragmentByTag("workspace_share")).requireView().findViewById(R.id.itemDownload).performClick();
        idle(1000);
        // The toast text is passed as the failure message, so a wrong toast shows what was
        // displayed.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Downloaded successfully! at location : "));

        Intent sms = share(ws, R.id.itemText);
        // The text row must start an sms: intent, possibly wrapped in a chooser.
        assertEquals("sms", (sms.getAction().equals(Intent.ACTION_CHOOSER) ? (Intent) sms.getParcelableExtra(Intent.EXTRA_INTENT) : sms).getScheme());
    }

    /** Opens the share sheet from the active Preview tab and taps a row; returns the intent it started. */
    private static Intent share(WorkspaceActivity ws, int rowId) {
        StatementKit.shareRow(ws, rowId);
        Intent next = shadowOf(ws).getNextStartedActivity();
        // Fails here if the tapped row started no activity.
        assertNotNull(next);
        return next;
    }
}

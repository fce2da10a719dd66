/*
 * Each test signs in a user, opens one settings screen, saves with a missing or bad value to check
 * the error, then saves valid input and expects the screen to finish. The saved setting is checked
 * by building the HTML of a newly created invoice with newInvoiceHtml, or of a receipt. Every
 * invoice has one taxable line of 1 × 100 whose first custom field is "Red". cropResult fakes the
 * image cropper's result with a real PNG file, and holder reads the stored DataHolder again.
 * Several tests need RecyclerViews measured and laid out by hand so that their rows exist before
 * being clicked.
 */
package com.evvitec.invoice.business.ui.activities.pref;

import static com.evvitec.invoice.business.TestScreens.idle;
import static com.evvitec.invoice.business.TestScreens.save;
import static com.evvitec.invoice.business.TestScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.canhub.cropper.CropImage;
import com.evvitec.invoice.business.MyApp;
import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.tools.StatementActions;
import com.evvitec.invoice.business.actions.docs.payment.receipt.print_data.ReceiptPrintDataActions;
import com.evvitec.invoice.business.actions.docs.payment.receipt.print_html.ReceiptHtmlActions;
import com.evvitec.invoice.business.actions.pdf.print_build.PrintActions;
import com.evvitec.invoice.business.actions.prefs.data_holder.DataHolderActions;
import com.evvitec.invoice.business.db.dao.authentication.MyUserDao;
import com.evvitec.invoice.business.db.dao.statement.CommonDAO;
import com.evvitec.invoice.business.db.entity.DataHolder;
import com.evvitec.invoice.business.db.entity.Invoice;
import com.evvitec.invoice.business.db.entity.InvoiceItem;
import com.evvitec.invoice.business.db.entity.PartialPayment;
import com.evvitec.invoice.business.db.entity.User;
import com.evvitec.invoice.business.db.entity.UserBill;
import com.evvitec.invoice.business.enums.statement.StatementType;
import com.evvitec.invoice.business.ui.activities.account.AccountActivity;
import com.evvitec.invoice.business.ui.activities.settings.SettingsIndexActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** Each settings screen saves what is typed, refuses its checked mistakes, and a new statement's HTML shows it. */
@RunWith(RobolectricTestRunner.class)
public class PrefJobsTest {

    /**
     * Set before each test; holder and the invoice helpers act for this user.
     */
    private User user;

    @Before
    public void signIn() throws Exception {
        user = com.evvitec.invoice.business.TestState.signIn();
    }

    @Test
    public void businessProfileRefusesEmptyNameAndBadEmailThenSavesWithTheCroppedLogo() throws Exception {
        BusinessProfileActivity activity = Robolectric.buildActivity(BusinessProfileActivity.class).setup().get();
        // With both a bad email and no name, the first save reports only the name error; the email
        // error shows up only after the name is filled in.
        type(activity, R.id.editEmail, "not-an-email");
        save(activity, 300);
        assertEquals("Please provide a business name.", ((EditText) activity.findViewById(R.id.editBusName)).getError().toString());
        type(activity, R.id.editBusName, "Acme Tools");
        save(activity, 300);
        assertEquals("Invalid email address", ((EditText) activity.findViewById(R.id.editEmail)).getError().toString());
        // The screen stays open while any field error remains.
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.imgLogo).performClick();
        // The logo click starts the cropper, and cropResult answers it; the delete button becoming
        // visible shows that the logo was accepted.
        cropResult(activity);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnDelete).getVisibility());

        type(activity, R.id.editEmail, "owner@acme.example");
        type(activity, R.id.editAddr1, "1 Main Street");
        save(activity, 300);
        // Finishing shows that every check passed and the profile was saved.
        assertTrue(activity.isFinishing());
        DataHolder saved = holder();
        assertTrue(new File(saved.getLogoPath()).isFile());
        String html = newInvoiceHtml();
        // The HTML is passed as the assertion message, so a failure prints what was generated.
        assertTrue(html, html.contains("Acme Tools") && html.contains("1 Main Street") && html.contains("owner@acme.example"));
    }

    @Test
    public void paymentInstructionsGoIntoNewStatements() {
        PrefPayInstrActivity activity = Robolectric.buildActivity(PrefPayInstrActivity.class).setup().get();
        type(activity, R.id.editBankInfo, "IBAN DE00 1234");
        type(activity, R.id.editPaypal, "pay@acme.example");
        save(activity, 300);
        assertTrue(activity.isFinishing());
        String html = newInvoiceHtml();
        assertTrue(html, html.contains("IBAN DE00 1234") && html.contains("pay@acme.example"));
    }

    @Test
    public void globalTaxNeedsItsLabelAndThenTaxesNewStatements() {
        PrefTaxActivity activity = Robolectric.buildActivity(PrefTaxActivity.class).setup().get();
        // Clicking radio3 in radioTaxMode brings the rowG1 values into the save; a 10 rate with an
        // empty label is then refused.
        activity.findViewById(R.id.radioTaxMode).findViewById(R.id.radio3).performClick();
        View row = activity.findViewById(R.id.rowG1);
        ((EditText) row.findViewById(R.id.editVal)).setText("10");
        save(activity, 300);
        assertEquals("Tax Label should not be empty.", ((EditText) row.findViewById(R.id.editLabel)).getError().toString());
        ((EditText) row.findViewById(R.id.editLabel)).setText("VAT");
        save(activity, 300);
        assertTrue(activity.isFinishing());
        String html = newInvoiceHtml();
        // 10 percent of the single taxable 100 line gives 10.00 in tax and a 110.00 total.
        assertTrue(html, html.contains("VAT") && html.contains("10.00") && html.contains("110.00"));
    }

    @Test
    public void signatureImageAndDesignationGoIntoNewStatements() throws Exception {
        PrefSignatureActivity activity = Robolectric.buildActivity(PrefSignatureActivity.class).setup().get();
        // The signature image in the layoutFrom section opens a chooser dialog; its image-pick
        // item starts the cropper that cropResult then answers.
        activity.findViewById(R.id.layoutFrom).findViewById(R.id.imgSign).performClick();
        DialogFragment chooser = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("show_sig_type_chooser");
        chooser.requireDialog().findViewById(R.id.itemImagePick).performClick();
        idle(300);
        cropResult(activity);
        ((EditText) activity.findViewById(R.id.layoutFrom).findViewById(R.id.editDesign)).setText("Director");
        save(activity, 300);
        assertTrue(activity.isFinishing());
        assertTrue(new File(holder().getSignaturePath()).isFile());
        String html = newInvoiceHtml();
        // The HTML refers to the stored signature file by its path.
        assertTrue(html, html.contains("Director") && html.contains(holder().getSignaturePath()));
    }

    @Test
    public void termWithoutDescriptionIsRefusedAndTheActiveTermGoesIntoNewStatements() {
        SettingsIndexActivity index = Robolectric.buildActivity(SettingsIndexActivity.class).setup().get();
        idle(300);
        ((ViewGroup) index.findViewById(R.id.groupRows)).getChildAt(5).performClick();
        Intent start = shadowOf(index).getNextStartedActivity();
        TermsListActivity activity = Robolectric.buildActivity(TermsListActivity.class, start).setup().get();
        idle(300);
        activity.findViewById(R.id.btnAdd).performClick();
        idle(300);
        Dialog editor = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("term_edit_dialog")).requireDialog();
        // OK with an empty description sets an error and adds no term.
        editor.findViewById(R.id.layoutBtnOk).performClick();
        assertEquals("Description should not be empty!", ((EditText) editor.findViewById(R.id.editDescription)).getError().toString());
        ((EditText) editor.findViewById(R.id.editDescription)).setText("Net 30 days");
        editor.findViewById(R.id.layoutBtnOk).performClick();
        idle(300);
        RecyclerView list = activity.findViewById(R.id.list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // One row after the valid save means exactly one term was stored.
        assertEquals(1, list.getAdapter().getItemCount());
        // If the new term did not become active on its own, tapping its row activates it, so the
        // test holds in either case.
        if (new DataHolderActions(MyApp.getContext(), user).getTerm().getActiveTermItem() == null) {
            list.getChildAt(0).performClick();
            idle(300);
        }
        String html = newInvoiceHtml();
        assertTrue(html, html.contains("Net 30 days"));
    }

    @Test
    public void pdfLayoutSwitchHidesTheSerialColumnAndOpensThemeAndLabelScreens() {
        PdfSettingsActivity activity = Robolectric.buildActivity(PdfSettingsActivity.class).setup().get();
        // By default the generated HTML has the serial-number column header.
        assertTrue(newInvoiceHtml().contains(">Sl.<"));
        ((Checkable) activity.findViewById(R.id.vSerialNo).findViewById(R.id.switchBtn)).setChecked(false);
        // The switch change is saved on back, as the holder() read right after this shows.
        activity.onBackPressed();
        assertTrue(holder().getLayoutHideItemSerialNo());
        String html = newInvoiceHtml();
        assertFalse(html, html.contains(">Sl.<"));

        // The theme and labels rows each open their own screen.
        activity.findViewById(R.id.vTheme).performClick();
        assertEquals(ChooseInvoiceTemplateActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.vLabels).performClick();
        assertEquals(RenameLabelsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void premiumTemplateShowsTheBillingAlertUntilABillIsPaid() {
        ChooseInvoiceTemplateActivity activity = Robolectric.buildActivity(ChooseInvoiceTemplateActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(1).performClick();   // Banner, premium
        idle(300);
        // Asserting the button's width before clicking shows that the preview's Select button is
        // really shown and has a size.
        assertTrue(activity.findViewById(R.id.txtBtnSelect).getWidth() > 0);   // laid out where a person can tap it
        activity.findViewById(R.id.txtBtnSelect).performClick();
        // The latest dialog is the upgrade alert that the premium template raised.
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals("Please upgrade and use this template", ((TextView) alert.findViewById(R.id.txtMessage)).getText().toString());
        alert.findViewById(R.id.layoutBtnOk).performClick();
        idle(300);
        assertEquals(AccountActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.onBackPressed();   // back leaves the preview, not the screen, and saves nothing
        assertFalse(activity.isFinishing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutList).getVisibility());
        // No theme id was stored while the user had no paid bill.
        assertEquals(null, holder().getPdfThemeId());

        UserBill bill = new UserBill();   // a paid state, set by the test alone
        bill.set_id("bill13");
        bill.setUId(user.get_id());
        bill.setStatusActive(1);
        bill.setStatusPaid(1);
        // The bill ends 86,400,000 ms (one day) from now, so it is current during the test.
        bill.setEnd(System.currentTimeMillis() + 86_400_000L);
        new MyUserDao().getAppDaoSession().getUserBillDao().insert(bill);
        // The same Select now goes through, because the stored bill is active and paid.
        activity.findViewById(R.id.txtBtnSelect).performClick();
        assertTrue(activity.isFinishing());
        String html = newInvoiceHtml();
        assertTrue(html, html.contains("theme-banner"));
    }

    @Test
    public void renamedLabelShowsInNewStatements() {
        RenameLabelsActivity activity = Robolectric.buildActivity(RenameLabelsActivity.class).setup().get();
        idle(300);
        RecyclerView list = activity.findViewById(R.id.list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).findViewById(R.id.layoutRow).performClick();   // "INVOICE"
        idle(300);
        Dialog rename = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("show_label_rename_popup")).requireDialog();
        ((EditText) rename.findViewById(R.id.editNewName)).setText("TAX INVOICE");
        // Saving the new name changes the label that new statements use.
        rename.findViewById(R.id.btnSave).performClick();
        idle(300);
        String html = newInvoiceHtml();
        assertTrue(html, html.contains(">TAX INVOICE<"));
    }

    @Test
    public void renameDialogStillSavesAfterTheScreenIsRecreated() {
        ActivityController<RenameLabelsActivity> controller = Robolectric.buildActivity(RenameLabelsActivity.class).setup();
        idle(300);
        RecyclerView list = controller.get().findViewById(R.id.list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).findViewById(R.id.layoutRow).performClick();   // "INVOICE"
        idle(300);
        controller.recreate();   // e.g. a rotation while the dialog is open
        idle(300);
        // After recreation, the dialog is found again by its tag in the new activity's fragment
        // manager, and saving from it still stores the name.
        Dialog rename = ((DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("show_label_rename_popup")).requireDialog();
        ((EditText) rename.findViewById(R.id.editNewName)).setText("TAX INVOICE");
        rename.findViewById(R.id.btnSave).performClick();
        idle(300);
        String html = newInvoiceHtml();
        assertTrue(html, html.contains(">TAX INVOICE<"));
    }

    @Test
    public void chosenReceiptTemplateBuildsTheReceiptHtml() {
        ChooseReceiptTemplateActivity activity = Robolectric.buildActivity(ChooseReceiptTemplateActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Picks the second receipt template in the list; the r2 class checked below belongs to
        // this choice.
        list.getChildAt(1).performClick();
        idle(300);
        activity.findViewById(R.id.txtBtnSelect).performClick();
        assertTrue(activity.isFinishing());

        Invoice invoice = newInvoice();
        // The payment is built in memory for the HTML only, with 40 paid on the new invoice.
        PartialPayment payment = new PartialPayment();
        payment.set_id("pay13");
        payment.setInvoiceId(invoice.get_id());
        payment.setPaidAmt("40");
        payment.setPaymentDate(System.currentTimeMillis());
        // Receipt data comes from the stored settings, the invoice and the payment, and
        // ReceiptHtmlActions then turns it into HTML.
        String html = new ReceiptHtmlActions(MyApp.getContext()).getHtml(
                new ReceiptPrintDataActions(MyApp.getContext(), user).buildReceiptData(holder(), invoice, payment));
        assertTrue(html, html.contains("class=\"r2\""));
    }

    @Test
    public void itemCustomColumnNeedsANameAndThenShowsInNewStatements() {
        PrefItemBucketActivity activity = Robolectric.buildActivity(PrefItemBucketActivity.class).setup().get();
        View column = activity.findViewById(R.id.layoutCustomColumns).findViewById(R.id.itemField1);
        ((Checkable) column.findViewById(R.id.switchBtn)).setChecked(true);
        save(activity, 300);
        assertEquals("Column name should not be blank", ((EditText) column.findViewById(R.id.editField)).getError().toString());
        ((EditText) column.findViewById(R.id.editField)).setText("Colour");
        save(activity, 300);
        assertTrue(activity.isFinishing());
        String html = newInvoiceHtml();
        // The header shows the column name, and the row shows the item's first custom field,
        // "Red", set in newInvoice.
        assertTrue(html, html.contains(">Colour<") && html.contains(">Red<"));
    }

    /**
     * Must follow a click that started the cropper, or getNextStartedActivityForResult returns
     * null and the method throws. It writes a real 100×65 PNG under a unique name in the cache
     * folder. It then delivers an OK result with no error whose original and cropped uris both
     * point to that file.
     */
    private static void cropResult(AppCompatActivity activity) throws Exception {
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        File png = new File(activity.getCacheDir(), "crop" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(100, 65, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A null error together with a cropped uri is what makes the screens accept the image.
        CropImage.ActivityResult result = new CropImage.ActivityResult(Uri.fromFile(png), Uri.fromFile(png), null, new float[8], new Rect(), 0, new Rect(), 1);
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, result));
    }

    /**
     * Reads the settings again on each call, so it reflects what a screen has just saved.
     */
    private DataHolder holder() {
        return new DataHolderActions(MyApp.getContext(), user).getDataHolderSafe();
    }

    /**
     * Builds the HTML of a fresh invoice, so it reflects the settings stored at the time of the
     * call.
     */
    private String newInvoiceHtml() {
        return new PrintActions(MyApp.getContext(), user).generateHtml(newInvoice());
    }

    /**
     * Creates and saves an invoice with one taxable line of 1 × 100 whose first custom field is
     * "Red". The nanoTime id keeps invoices from different calls apart. The value returned by
     * saveRegularInvoice is the result.
     */
    private Invoice newInvoice() {
        StatementActions statements = new StatementActions(MyApp.getContext(), user);
        Invoice invoice = statements.getInitialize().getInvoiceSafe("inv" + System.nanoTime(), StatementType.INVOICE);
        InvoiceItem item = new InvoiceItem();
        item.setDescription("Desk");
        item.setQuantity("1");
        item.setUnitCost("100");
        item.setTaxable(true);
        item.setF1("Red");
        new CommonDAO(MyApp.getContext(), user).getMyInvoiceItemDao().saveInvoiceItem(invoice.get_id(), item, false);
        return statements.getSave().saveRegularInvoice(invoice);
    }
}

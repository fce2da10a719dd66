/*
 * Drives the statement editor's child screens under Robolectric for a signed-in test user. Each
 * test taps a row in the workspace and builds the activity the workspace tried to start from its
 * recorded intent. It then types into that screen and saves. Finally it reads the invoice back
 * from the database and refreshes the workspace to check what it shows. setUp stores one invoice
 * and renames the business profile before the workspace is built, so the From box starts with a
 * known value. The helpers share the workspace controller: footer() opens a footer box's screen,
 * refresh() makes the editor reload, and reload() reads the stored invoice afresh.
 */
package com.evvitec.invoice.business.ui.activities.docs.statement;

import static com.evvitec.invoice.business.TestScreens.idle;
import static com.evvitec.invoice.business.TestScreens.save;
import static com.evvitec.invoice.business.TestScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.canhub.cropper.CropImage;
import com.evvitec.invoice.business.MyApp;
import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.TestState;
import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.calc.InvoiceCalculator;
import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.tools.StatementActions;
import com.evvitec.invoice.business.actions.prefs.data_holder.DataHolderActions;
import com.evvitec.invoice.business.db.dao.statement.CommonDAO;
import com.evvitec.invoice.business.db.entity.DataHolder;
import com.evvitec.invoice.business.db.entity.Invoice;
import com.evvitec.invoice.business.db.entity.SubPref;
import com.evvitec.invoice.business.db.entity.User;
import com.evvitec.invoice.business.enums.statement.StatementType;
import com.evvitec.invoice.business.ui.activities.docs.statement.editor.children.ChildSignatureActivity;
import com.evvitec.invoice.business.utilities.GeneralMethods;
import com.github.gcacace.signaturepad.views.SignaturePad;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** The editor's shipping, payment instructions, terms and notes, signature and "From" screens. */
@RunWith(RobolectricTestRunner.class)
public class WorkspaceChildScreensTest {

    /**
     * Adapter positions in the workspace's footerCatList, read by footer() and footerText(). They
     * must match the list's order, or the tests tap and read the wrong box.
     */
    private static final int PAY_INSTR = 0, TERMS = 1, SIGNATURE = 2, FROM = 3; // footer rows

    private Context context;
    private User user;
    private StatementActions actions;
    private Invoice invoice;
    /**
     * Set up with the stored invoice's id as the "invoice_id" extra. It is kept as a controller
     * rather than an activity so refresh() can drive pause and resume.
     */
    private ActivityController<WorkspaceActivity> workspace;

    @Before
    public void setUp() throws Exception {
        user = TestState.signIn();
        context = MyApp.getContext();
        DataHolderActions holders = new DataHolderActions(context, user);
        // Renamed and saved before the workspace is built, so the From test can expect "Old Name"
        // in the From box.
        DataHolder holder = holders.getDataHolderSafe(); // the business profile the set-up wizard saved
        holder.setBusName("Old Name");
        holders.saveDataHolder(holder);
        actions = new StatementActions(context, user);
        invoice = StatementKit.stored(actions, StatementType.INVOICE);
        workspace = Robolectric.buildActivity(WorkspaceActivity.class,
                new Intent(context, WorkspaceActivity.class).putExtra("invoice_id", invoice.get_id())).setup();
        idle(400);
    }

    @Test
    public void shippingIsAddedToTheSavedTotal() {
        workspace.get().findViewById(R.id.row_sub_shipping).performClick();
        // Robolectric does not launch the started activity; the click only records its intent,
        // which build() turns into a running screen.
        Activity ship = build(shadowOf(workspace.get()).getNextStartedActivity());
        // Padded with spaces: the saved carrier is expected trimmed.
        type(ship, R.id.editVia, " DHL ");
        // Typed as 12.5; the save stores it with two decimals as 12.50.
        type(ship, R.id.editAmt, "12.5");
        save(ship, 300);
        assertTrue(ship.isFinishing());

        Invoice saved = reload();
        assertEquals("12.50", saved.getShippingAmt());
        assertEquals("DHL", saved.getShippingVia());
        // subtotal 150.00 + shipping 12.50, the calculator's rule
        assertEquals("162.50", saved.getInvoiceAmt());
        // Runs a fresh calculator over the saved invoice and compares totals, so the stored total
        // must follow the calculator rather than a value fixed by the screen.
        assertEquals(new InvoiceCalculator(context, user).getAggregateCalc().aggregateInvoiceResult(saved).getInvoiceAmt(), saved.getInvoiceAmt());
        assertEquals("162.50", saved.getBalanceAmt());
        // The stored values only reach the editor's views after it reloads on resume.
        refresh();
        assertTrue(text(workspace.get(), R.id.txtShippingAmt).contains("12.50"));
        assertTrue(text(workspace.get(), R.id.txtInvoiceTotal).contains("162.50"));

        // reopened: the stored amount shows without trailing zeros; cleared and left by back, "Save" asked
        workspace.get().findViewById(R.id.row_sub_shipping).performClick();
        ship = build(shadowOf(workspace.get()).getNextStartedActivity());
        assertEquals("12.5", text(ship, R.id.editAmt));
        // Clearing the amount and pressing back opens a confirm dialog. Its layoutBtnOk button
        // saves, so the total drops back to 150.00, the stored statement's total without shipping.
        type(ship, R.id.editAmt, "");
        ship.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.layoutBtnOk).performClick();
        idle(300);
        assertTrue(ship.isFinishing());
        assertEquals("150.00", reload().getInvoiceAmt());
    }

    @Test
    public void paymentInstructionsAreSavedAndKeptAsDefaultsForNewStatements() {
        Activity pay = footer(PAY_INSTR);
        // The trailing space checks that the payable name is trimmed on save.
        type(pay, R.id.editCheque, "Acme Ltd ");
        type(pay, R.id.editBankInfo, "IBAN DE00 1234");
        // Ticking checkDefault stores these values as defaults, which the new statement built at
        // the end of this test must inherit.
        pay.findViewById(R.id.checkDefault).performClick();
        save(pay, 300);
        assertTrue(pay.isFinishing());

        Invoice saved = reload();
        assertEquals("Acme Ltd", saved.getPayableChequeTo());
        assertEquals("IBAN DE00 1234", saved.getPayableBankInfo());
        refresh();
        // Only the start of the subtitle is checked, since the footer row shows a shortened text.
        assertTrue(footerText(PAY_INSTR).startsWith("Acme L"));
        // A new StatementActions initialises a statement under a fresh id, so its bank info can
        // only come from the stored defaults.
        Invoice next = new StatementActions(context, user).getInitialize().getInvoiceSafe(GeneralMethods.createNewMongoId(), StatementType.INVOICE);
        assertEquals("IBAN DE00 1234", next.getPayableBankInfo());
    }

    @Test
    public void termsAreImportedFromTheTermsListAndSavedWithNotes() {
        SubPref term = new SubPref();
        // Saved with padding on both sides; after the import the terms field is expected to hold
        // the trimmed text.
        term.setDescription(" Net 30 days ");
        new DataHolderActions(context, user).getTerm().saveTermAndRefreshDataHolder(term);

        Activity notes = footer(TERMS);
        notes.findViewById(R.id.layoutBtnImport).performClick();
        // The import button starts the terms list for a result; Robolectric records the request,
        // and the list is then built from that intent.
        Intent pick = shadowOf(notes).getNextStartedActivityForResult().intent;
        Activity list = build(pick);
        ((RecyclerView) list.findViewById(R.id.list)).findViewHolderForAdapterPosition(0).itemView.performClick();
        idle(200);
        // Back finishes the list with its result. receiveResult hands that code and intent to the
        // notes screen, because built activities do not pass results to each other.
        list.onBackPressed();
        assertTrue(list.isFinishing());
        shadowOf(notes).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        idle(200);
        assertEquals("Net 30 days", text(notes, R.id.editTerms));
        type(notes, R.id.editNotes, "Thank you");
        save(notes, 300);
        assertTrue(notes.isFinishing());

        Invoice saved = reload();
        assertEquals("Net 30 days", saved.getTerms());
        assertEquals("Thank you", saved.getNotes());
        refresh();
        // The subtitle shortens the terms text and joins the notes after a comma.
        assertEquals("Net 30.., Thank you", footerText(TERMS));
    }

    @Test
    public void drawnAndPickedSignaturesAreSavedOnTheStatement() throws Exception {
        AppCompatActivity sig = (AppCompatActivity) footer(SIGNATURE);
        // The From image opens the signature type chooser, a dialog fragment that choose() finds
        // by its tag.
        sig.findViewById(R.id.layoutFrom).findViewById(R.id.imgSign).performClick();
        choose(sig, R.id.itemSignaturePick);
        // Picking the pad option shows the pad in a dialog fragment tagged for the company
        // signature.
        DialogFragment pad = (DialogFragment) sig.getSupportFragmentManager().findFragmentByTag("show_sign_pad_from_company");
        SignaturePad view = pad.requireDialog().findViewById(R.id.signature_pad);
        // Four events 20 ms apart (down, move, move, up) along x 40, 190, 340, 490 and y 60, 100,
        // 140, 180. This draws one stroke, so the pad is no longer empty.
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20L * i, actions[i], 40 + 150 * i, 60 + 40 * i, 0));
        }
        assertFalse(view.isEmpty());
        pad.requireDialog().findViewById(R.id.btnSave).performClick();
        idle(200);
        ((EditText) sig.findViewById(R.id.layoutFrom).findViewById(R.id.editDesign)).setText("Director");

        View client = sig.findViewById(R.id.layoutClientSig);
        // Turning the switch on enables the client signature, saved as showClientSign.
        client.findViewById(R.id.switchBtn).performClick();
        client.findViewById(R.id.btnAdd).performClick();
        choose(sig, R.id.itemImagePick);
        // The image option starts a crop screen for a result. The test answers it with a crop
        // result instead of running the cropper.
        Intent crop = shadowOf(sig).getNextStartedActivityForResult().intent;
        File png = new File(sig.getCacheDir(), "picked.png");
        // Writes a real 100 by 65 PNG into the cache, so the file the crop result points to exists
        // and can be read.
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(100, 65, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        CropImage.ActivityResult result = new CropImage.ActivityResult(Uri.fromFile(png), Uri.fromFile(png), null, new float[8], new Rect(), 0, new Rect(), 1);
        shadowOf(sig).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, result));
        idle(200);
        // The preview shows only once the picked image has been accepted.
        assertEquals(View.VISIBLE, client.findViewById(R.id.layoutPreview).getVisibility());
        // Ticking checkDefault makes the signature settings the default, which the new statement
        // at the end of this test must inherit.
        sig.findViewById(R.id.checkDefault).performClick();
        save(sig, 300);
        assertTrue(sig.isFinishing());

        Invoice saved = reload();
        // The stored paths must point at files written to disk, not only hold names.
        assertTrue(new File(saved.getSignaturePath()).isFile());
        assertEquals("Director", saved.getSignatureDesignation());
        assertTrue(saved.getShowClientSign());
        assertTrue(new File(saved.getClientSigPath()).isFile());
        refresh();
        assertEquals("Signed.., Client signed", footerText(SIGNATURE));
        Invoice next = new StatementActions(context, user).getInitialize().getInvoiceSafe(GeneralMethods.createNewMongoId(), StatementType.INVOICE);
        assertEquals(saved.getSignaturePath(), next.getSignaturePath());
        assertTrue(next.getShowClientSign());
    }

    @Test
    public void clientSignatureDrawnOnThePadRestoredAfterRotationIsSaved() {
        // Uses its own controller instead of build(), because the screen must be recreated
        // part-way through.
        RecyclerView list = workspace.get().findViewById(R.id.footerCatList);
        list.findViewHolderForAdapterPosition(SIGNATURE).itemView.performClick();
        ActivityController<ChildSignatureActivity> sig = Robolectric.buildActivity(ChildSignatureActivity.class,
                shadowOf(workspace.get()).getNextStartedActivity()).setup();
        idle(200);
        sig.get().findViewById(R.id.layoutClientSig).findViewById(R.id.switchBtn).performClick();
        sig.get().findViewById(R.id.layoutClientSig).findViewById(R.id.btnAdd).performClick();
        choose(sig.get(), R.id.itemSignaturePick);
        // recreate() runs a configuration change after the pad opens. The pad fragment is looked
        // up again by tag in the new activity, so it must have been restored.
        sig.recreate();
        idle(200);
        DialogFragment pad = (DialogFragment) sig.get().getSupportFragmentManager().findFragmentByTag("show_sign_pad_client");
        SignaturePad view = pad.requireDialog().findViewById(R.id.signature_pad);
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 40, 60, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 190, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 340, 140, 0));
        pad.requireDialog().findViewById(R.id.btnSave).performClick();
        idle(200);
        save(sig.get(), 300);

        Invoice saved = reload();
        assertTrue(new File(saved.getClientSigPath()).isFile());
        // Only the client signature was made here, so the company signature path is stored empty.
        assertEquals("", saved.getSignaturePath());
    }

    @Test
    public void fromBoxEditsTheBusinessProfileShownOnTheStatement() {
        // The value setUp saved to the business profile.
        assertEquals("Old Name", footerText(FROM));

        Activity profile = footer(FROM);
        type(profile, R.id.editBusName, "Acme Tools");
        type(profile, R.id.editEmail, "owner@acme.example");
        save(profile, 300);
        assertTrue(profile.isFinishing());

        // The edit is stored in the business profile itself, read through a fresh
        // DataHolderActions.
        assertEquals("Acme Tools", new DataHolderActions(context, user).getDataHolderSafe().getBusName());
        refresh();
        assertEquals("Acme Tools", footerText(FROM));
    }

    /** Taps a row of the editor's footer box list and builds the child screen it starts. */
    private Activity footer(int row) {
        RecyclerView list = workspace.get().findViewById(R.id.footerCatList);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        return build(shadowOf(workspace.get()).getNextStartedActivity());
    }

    /**
     * Reads a footer row's subtitle. The row must be laid out, or findViewHolderForAdapterPosition
     * returns null.
     */
    private String footerText(int row) {
        RecyclerView list = workspace.get().findViewById(R.id.footerCatList);
        return text(list.findViewHolderForAdapterPosition(row).itemView, R.id.txtSubtitle);
    }

    /** Back in the editor: it reloads the statement on resume. */
    private void refresh() {
        workspace.pause().resume();
        idle(400);
    }

    /** Taps a row of the signature type chooser. */
    private static void choose(AppCompatActivity sig, int rowId) {
        idle(100);
        // The chooser is a dialog fragment found by its tag; the row id picks the pad or image
        // option.
        DialogFragment chooser = (DialogFragment) sig.getSupportFragmentManager().findFragmentByTag("show_sig_type_chooser");
        chooser.requireDialog().findViewById(rowId).performClick();
        idle(300);
    }

    @SuppressWarnings("unchecked")
    private static Activity build(Intent next) {
        try {
            Activity a = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
            idle(200);
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private Invoice reload() {
        CommonDAO dao = new CommonDAO(context, user);
        // Clears the DAO session first, so the invoice is loaded again from the database rather
        // than reused from the session.
        dao.getAppDaoSession().clear();
        return dao.getMyInvoiceDao().getInvoiceDB(invoice.get_id());
    }

    private static String text(Object in, int id) {
        // Takes an activity, searching its decor view, or a view such as a recycler row, so one
        // helper reads both.
        View root = in instanceof Activity ? ((Activity) in).getWindow().getDecorView() : (View) in;
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}

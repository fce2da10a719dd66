/*
 * Drives the statement editor (WorkspaceActivity) and the child screens it starts, checking field
 * validation, totals, the actions menu, the unsaved-changes prompt, numbering, and picking a
 * client or inventory item. Robolectric records a started activity without running it, so child
 * and the inline steps read the started intent from the shadow and build that activity themselves.
 * For screens started for a result, the chooser's result is handed back with receiveResult. Stored
 * values are checked through reload, which reads through a cleared DAO session.
 */
package com.evvitec.invoice.business.ui.activities.docs.statement;

import static com.evvitec.invoice.business.TestScreens.idle;
import static com.evvitec.invoice.business.TestScreens.menu;
import static com.evvitec.invoice.business.TestScreens.save;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.evvitec.invoice.business.MyApp;
import com.evvitec.invoice.business.TestState;
import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.calc.InvoiceCalculator;
import com.evvitec.invoice.business.db.dao.statement.CommonDAO;
import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.tools.StatementActions;
import com.evvitec.invoice.business.actions.prefs.data_holder.DataHolderActions;
import com.evvitec.invoice.business.db.entity.Client;
import com.evvitec.invoice.business.db.entity.DataHolder;
import com.evvitec.invoice.business.db.entity.Invoice;
import com.evvitec.invoice.business.db.entity.ItemBucket;
import com.evvitec.invoice.business.ui.activities.docs.inventory.ChooseItemBucketActivity;
import com.evvitec.invoice.business.ui.activities.docs.party.ChoosePartyActivity;
import com.evvitec.invoice.business.ui.activities.docs.statement.editor.children.ChildDiscountActivity;
import com.evvitec.invoice.business.ui.activities.docs.statement.editor.children.ChildEditInvItemActivity;
import com.evvitec.invoice.business.ui.activities.docs.statement.editor.children.ChildStmtInfoActivity;
import com.evvitec.invoice.business.db.entity.User;
import com.evvitec.invoice.business.enums.statement.StatementType;
import com.evvitec.invoice.business.models.docs.statement.editor.InvoiceResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A new invoice made in the workspace through its child screens; the editor's actions menu. */
@RunWith(RobolectricTestRunner.class)
public class WorkspaceActivityTest {

    private Context context;
    private User user;

    @Before
    public void setUp() throws Exception {
        context = MyApp.getContext();
        user = TestState.signIn();
    }

    @Test
    public void newInvoiceWithTwoItemsTaxAndDiscountIsSavedWithTheCalculatorsTotals() {
        Intent start = new Intent(context, WorkspaceActivity.class).putExtra("statement_type", StatementType.INVOICE);
        // The editor starts from a statement_type alone, with no invoice_id, and the controller is
        // kept so the screen can be paused and resumed later.
        ActivityController<WorkspaceActivity> workspace = Robolectric.buildActivity(WorkspaceActivity.class, start).setup();
        idle(400);
        WorkspaceActivity ws = workspace.get();

        Activity item = child(ws, R.id.btnAddItem);
        fillItem(item, " ", "2", "50");
        // A single space still counts as a blank name.
        save(item, 200); // empty name refused
        assertEquals("Item Name should not be blank", ((EditText) item.findViewById(R.id.editDescription)).getError().toString());
        fillItem(item, "Chair", "0", "50");
        save(item, 200);
        assertEquals("Quantity should be more than zero", ((EditText) item.findViewById(R.id.editQuantity)).getError().toString());
        fillItem(item, "Chair", "2", "50");
        save(item, 200);
        // A valid item finishes its child screen; the second item goes through a fresh child
        // because the first one has finished.
        assertTrue(item.isFinishing());
        item = child(ws, R.id.btnAddItem);
        fillItem(item, "Table", "1", "100.5");
        save(item, 200);
        assertTrue(item.isFinishing());

        // The third tax mode is chosen and the first tax row gets value 10 with its label cleared.
        Activity tax = child(ws, R.id.row_sub_tax);
        ((RadioButton) tax.findViewById(R.id.radioTaxMode).findViewById(R.id.radio3)).setChecked(true);
        View rowG1 = tax.findViewById(R.id.rowG1);
        ((EditText) rowG1.findViewById(R.id.editLabel)).setText("");
        ((EditText) rowG1.findViewById(R.id.editVal)).setText("10");
        save(tax, 200); // empty label of an enabled tax refused
        // A refused save keeps the tax screen open and puts the error on the label field.
        assertFalse(tax.isFinishing());
        assertEquals("Tax Label should not be empty.", ((EditText) rowG1.findViewById(R.id.editLabel)).getError().toString());
        ((EditText) rowG1.findViewById(R.id.editLabel)).setText("VAT");
        save(tax, 200);
        assertTrue(tax.isFinishing());

        // The third discount type and the first amount type with value 5; the expected 10.03 below
        // shows the 5 is applied as a percentage.
        Activity disc = child(ws, R.id.row_sub_discount);
        ((RadioButton) disc.findViewById(R.id.radioDiscType).findViewById(R.id.radio3)).setChecked(true);
        ((RadioButton) disc.findViewById(R.id.radioAmtType).findViewById(R.id.radio1)).setChecked(true);
        ((EditText) disc.findViewById(R.id.layoutCont).findViewById(R.id.editVal)).setText("5");
        save(disc, 200);
        assertTrue(disc.isFinishing());

        CommonDAO dao = new CommonDAO(context, user);
        dao.getAppDaoSession().clear();
        // The session is cleared so values come from storage; the first stored invoice is taken as
        // the one this editor created.
        Invoice saved = dao.getAppDaoSession().getInvoiceDao().loadAll().get(0);
        // The calculator is run again on the saved invoice, so the stored totals must match a
        // fresh calculation, not just the fixed figures.
        InvoiceResult result = new InvoiceCalculator(context, user).getAggregateCalc().aggregateInvoiceResult(saved);
        // 2 x 50 + 100.50 = 200.50; 5 % off = 10.03; 10 % VAT on 190.47 = 19.05; total 209.52
        assertEquals("200.50", saved.getSubTotalAmt());
        assertEquals("10.03", saved.getDiscountAmt());
        assertEquals("19.05", saved.getTaxAmt());
        assertEquals("209.52", saved.getInvoiceAmt());
        assertEquals(result.getInvoiceAmt(), saved.getInvoiceAmt());
        assertEquals(result.getBalanceDue(), saved.getBalanceAmt());
        assertEquals(2, saved.getInvoiceItems().size());
        assertEquals("open", saved.getInvoiceStatus());

        // Pausing and resuming makes the workspace show the stored total.
        workspace.pause().resume();
        idle(400);
        assertTrue(((android.widget.TextView) ws.findViewById(R.id.txtInvoiceTotal)).getText().toString().contains("209.52"));
    }

    @Test
    public void actionsMenuMarksPaidTogglesSentCopiesConvertsAndDeletes() {
        StatementActions actions = new StatementActions(context, user);
        // The kit stores one line of 3 × 50, which is where the 150.00 in the paid and converted
        // amounts comes from.
        Invoice invoice = StatementKit.stored(actions, StatementType.INVOICE);

        WorkspaceActivity ws = StatementKit.open(invoice.get_id());
        menu(ws, 9); // mark as sent
        menu(ws, 6); // mark as paid, confirmed
        confirm();
        Invoice paid = reload(invoice.get_id());
        assertEquals(1, paid.getSentStatus());
        assertEquals("0.00", paid.getBalanceAmt());
        assertEquals("150.00", paid.getPaidAmt());
        // Paying leaves balance 0.00 and paid 150.00, recorded as the first partial payment with
        // method m1.
        assertEquals("m1", paid.getPartialPayments().get(0).getMethod());

        menu(ws, 4); // copy: a new workspace on a new statement with the same items
        // The copy's id is read from the intent of the editor started for it; the original
        // workspace finishes.
        String copyId = shadowOf(ws).getNextStartedActivity().getStringExtra("invoice_id");
        assertTrue(ws.isFinishing());
        Invoice copy = reload(copyId);
        assertFalse(invoice.getInvoiceNo().equals(copy.getInvoiceNo()));
        assertEquals(1, copy.getInvoiceItems().size());
        // The copy still counts as new, while its number differs from the original and its one
        // line is carried over.
        assertTrue(actions.getInitialize().isNewInvoice(copyId));

        // The editor is reopened because the copy step finished the previous one.
        ws = StatementKit.open(invoice.get_id());
        menu(ws, 7); // delete, confirmed: soft delete
        confirm();
        // Delete is soft: the row stays with status delete and the editor closes.
        assertEquals("delete", reload(invoice.get_id()).getInvoiceStatus());
        assertTrue(ws.isFinishing());

        Invoice estimate = StatementKit.stored(actions, StatementType.ESTIMATE);
        ws = StatementKit.open(estimate.get_id());
        menu(ws, 5); // estimate -> new invoice
        Invoice converted = reload(shadowOf(ws).getNextStartedActivity().getStringExtra("invoice_id"));
        // Converting closes the estimate and starts an editor on a new invoice that keeps the
        // 150.00 total.
        assertEquals("close", reload(estimate.get_id()).getEstimationStatus());
        assertEquals("invoice", converted.getInvoiceType());
        assertEquals("150.00", converted.getInvoiceAmt());

        Invoice order = StatementKit.stored(actions, StatementType.PO);
        ws = StatementKit.open(order.get_id());
        menu(ws, 2); // PO -> purchase record
        Invoice purchase = reload(shadowOf(ws).getNextStartedActivity().getStringExtra("invoice_id"));
        // Turning the order into a purchase record sets the order's status to 3 and gives the
        // purchase a PUR- number.
        assertEquals(3, reload(order.get_id()).getStmtStatus());
        assertEquals("pur", purchase.getInvoiceType());
        assertTrue(purchase.getInvoiceNo().startsWith("PUR-"));
    }

    @Test
    public void numberIsRequiredAndAnUntouchedNewStatementAsksToSaveOrDiscard() {
        Intent start = new Intent(context, WorkspaceActivity.class).putExtra("statement_type", StatementType.ESTIMATE);
        WorkspaceActivity ws = Robolectric.buildActivity(WorkspaceActivity.class, start).setup().get();
        idle(400);
        // Back on an untouched new estimate asks before leaving instead of closing.
        ws.onBackPressed();
        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("Unsaved changes", ((android.widget.TextView) ask.findViewById(R.id.txtTitle)).getText().toString());
        ask.findViewById(R.id.layoutBtnCancel).performClick(); // discard
        idle(200);
        assertTrue(ws.isFinishing());
        CommonDAO dao = new CommonDAO(context, user);
        // Every stored row, if any, must be marked delete, so discarding leaves no live draft
        // behind.
        for (Invoice left : dao.getAppDaoSession().getInvoiceDao().loadAll()) assertEquals("delete", left.getInvoiceStatus());

        ws = Robolectric.buildActivity(WorkspaceActivity.class, start).setup().get();
        idle(400);
        androidx.recyclerview.widget.RecyclerView header = ws.findViewById(R.id.headerCatList);
        // The first header entry opens the statement info screen, whose started intent carries the
        // new statement's id.
        header.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(ws).getNextStartedActivity();
        Activity info = Robolectric.buildActivity(ChildStmtInfoActivity.class, next).setup().get();
        idle(200);
        EditText number = info.findViewById(R.id.editStmtNo);
        number.setText("");
        save(info, 200);
        // An empty number is refused with an error naming the statement kind.
        assertEquals("Estimate no. should not be empty", number.getError().toString());
        number.setText("Q-100");
        save(info, 200);
        assertTrue(info.isFinishing());
        dao.getAppDaoSession().clear();
        assertEquals("Q-100", dao.getAppDaoSession().getInvoiceDao().load(next.getStringExtra("invoice_id")).getInvoiceNo());
        // Once the number has been saved, back closes the editor with no prompt.
        ws.onBackPressed(); // saved: leaves without asking
        assertTrue(ws.isFinishing());
    }

    @Test
    public void aNewInvoiceTakesTheStoredPrefixWhenNoNumberExistsYet() {
        DataHolderActions prefs = new DataHolderActions(context, user);
        DataHolder holder = prefs.getDataHolderSafe();
        holder.setInvPrefix("ABC-");
        prefs.saveDataHolder(holder);
        // With the prefix ABC- stored and no earlier number, the first invoice is numbered
        // ABC-001.
        assertEquals("ABC-001", StatementKit.stored(new StatementActions(context, user), StatementType.INVOICE).getInvoiceNo());
    }

    @Test
    public void clientIsPickedFromTheChooserAndSavedOnTheInvoice() {
        StatementActions actions = new StatementActions(context, user);
        Client client = new Client();
        client.setClientName("Ada Lovelace");
        client.setParty(0);
        actions.getCommonDAO().getMyClientDao().saveClient(client);
        Invoice invoice = StatementKit.stored(actions, StatementType.INVOICE);

        WorkspaceActivity ws = StatementKit.open(invoice.get_id());
        androidx.recyclerview.widget.RecyclerView header = ws.findViewById(R.id.headerCatList);
        // The second header entry opens the party chooser for the invoice.
        header.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(ws).getNextStartedActivity();
        Activity choose = Robolectric.buildActivity(ChoosePartyActivity.class, next).setup().get();
        idle(400);
        androidx.recyclerview.widget.RecyclerView rows = choose.findViewById(R.id.list);
        // The first row is the only stored client; choosing it finishes the chooser and saves the
        // client id on the invoice.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle(200);
        assertTrue(choose.isFinishing());
        assertEquals(client.get_id(), reload(invoice.get_id()).getClientId());
        assertEquals("Client Added.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void itemIsPickedFromTheInventory() {
        StatementActions actions = new StatementActions(context, user);
        ItemBucket lamp = new ItemBucket();
        lamp.setDescription("Brass lamp");
        lamp.setUnitCost("12.5");
        actions.getCommonDAO().getMyItemBucketDao().saveItemBucket(lamp);
        Invoice invoice = StatementKit.stored(actions, StatementType.INVOICE);

        // The item screen is built directly with the invoice id and type rather than through the
        // workspace.
        Intent add = new Intent(context, ChildEditInvItemActivity.class)
                .putExtra("invoice_id", invoice.get_id()).putExtra("statement_type", StatementType.INVOICE);
        Activity item = Robolectric.buildActivity(ChildEditInvItemActivity.class, add).setup().get();
        idle(200);
        item.findViewById(R.id.btnChooseItem).performClick();
        Intent pick = shadowOf(item).getNextStartedActivityForResult().intent;
        Activity choose = Robolectric.buildActivity(ChooseItemBucketActivity.class, pick).setup().get();
        idle(400);
        ((androidx.recyclerview.widget.RecyclerView) choose.findViewById(R.id.list)).findViewHolderForAdapterPosition(0).itemView.performClick();
        idle(200);
        assertTrue(choose.isFinishing());
        // The chooser's result is handed to the item screen by hand, since the two activities were
        // built separately and nothing routes it.
        shadowOf(item).receiveResult(pick, Activity.RESULT_OK, shadowOf(choose).getResultIntent());
        idle(200);
        assertEquals("Brass lamp", ((EditText) item.findViewById(R.id.editDescription)).getText().toString());
        save(item, 200);
        // 162.50 is the kit's 150.00 plus one lamp at 12.50.
        assertEquals("162.50", reload(invoice.get_id()).getInvoiceAmt());
    }

    @Test
    public void itemTotalFollowsTheDiscountTypeChosenOnTheDiscountScreen() {
        Invoice invoice = StatementKit.stored(new StatementActions(context, user), StatementType.INVOICE);
        Activity item = child(StatementKit.open(invoice.get_id()), R.id.btnAddItem);
        // The line is 2 × 50 = 100.00; a 10 % item discount makes 90.00, and switching back to
        // none restores 100.00 though the percentage field still holds 10.
        fillItem(item, "Chair", "2", "50");
        View box = item.findViewById(R.id.lyDiscountBox);
        TextView total = item.findViewById(R.id.txtItemTotal);
        pickDiscount(item, box.findViewById(R.id.lyLink), R.id.radio2); // item discount
        ((EditText) box.findViewById(R.id.editDiscountPercentage)).setText("10");
        assertTrue(total.getText().toString().contains("90.00"));
        pickDiscount(item, box.findViewById(R.id.lyCardHeader), R.id.radio1); // none
        assertTrue(total.getText().toString().contains("100.00"));
    }

    private static void confirm() {
        // Accepts the most recent confirmation dialog through its OK button.
        ShadowDialog.getLatestDialog().findViewById(R.id.layoutBtnOk).performClick();
        idle(300);
    }

    private Invoice reload(String id) {
        CommonDAO dao = new CommonDAO(context, user);
        dao.getAppDaoSession().clear();
        return dao.getMyInvoiceDao().getInvoiceDB(id);
    }

    /**
     * Only fills the three fields; nothing is saved until the caller saves the screen.
     */
    private static void fillItem(Activity item, String name, String qty, String price) {
        ((EditText) item.findViewById(R.id.editDescription)).setText(name);
        ((EditText) item.findViewById(R.id.editQuantity)).setText(qty);
        ((EditText) item.findViewById(R.id.editRate)).setText(price);
    }

    /** Opens the item's discount screen from the view, saves the discount type and hands its result back. */
    private static void pickDiscount(Activity item, View opener, int typeRadio) {
        opener.performClick();
        Intent next = shadowOf(item).getNextStartedActivityForResult().intent;
        Activity disc = Robolectric.buildActivity(ChildDiscountActivity.class, next).setup().get();
        idle(200);
        disc.findViewById(R.id.radioDiscType).findViewById(typeRadio).performClick();
        save(disc, 200);
        // The discount screen's own result code is passed back, so the item screen sees exactly
        // what that screen set.
        shadowOf(item).receiveResult(next, shadowOf(disc).getResultCode(), shadowOf(disc).getResultIntent());
        idle(200);
    }

    /** Clicks a view of the workspace and builds the child screen it starts. */
    private static Activity child(Activity parent, int viewId) {
        parent.findViewById(viewId).performClick();
        Intent next = shadowOf(parent).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            // The child's class is resolved by name from the started intent, so one helper builds
            // whichever screen the clicked view opens; an unknown class fails the test.
            Activity a = Robolectric.buildActivity(cls, next).setup().get();
            idle(200);
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}

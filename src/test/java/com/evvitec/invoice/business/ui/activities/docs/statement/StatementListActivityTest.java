/*
 * Opens the PO list screen directly with a statement_type extra and checks what it lists, its
 * search box, its long-press delete and the limit on its add button. Statements are stored through
 * StatementActions with one priced line, then the screen is built and left idle so its list has
 * loaded before it is read. Both screen start and storage go through the private helpers open and
 * stored.
 */
package com.evvitec.invoice.business.ui.activities.docs.statement;

import static com.evvitec.invoice.business.TestScreens.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvitec.invoice.business.MyApp;
import com.evvitec.invoice.business.TestState;
import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.tools.StatementActions;
import com.evvitec.invoice.business.db.entity.Invoice;
import com.evvitec.invoice.business.db.entity.InvoiceItem;
import com.evvitec.invoice.business.enums.statement.StatementType;
import com.evvitec.invoice.business.ui.activities.account.AccountActivity;
import com.evvitec.invoice.business.utilities.GeneralMethods;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The PO list from the More tab, its long-press sheet, and the free-tier gate on its add button. */
@RunWith(RobolectricTestRunner.class)
public class StatementListActivityTest {

    private Context context;
    private StatementActions actions;

    @Before
    public void setUp() throws Exception {
        context = MyApp.getContext();
        // The signed-in user returned here is the account every stored statement belongs to.
        actions = new StatementActions(context, TestState.signIn());
    }

    @Test
    public void poListShowsTheSavedOrdersAndSearchesThem() {
        Invoice first = stored(StatementType.PO);
        stored(StatementType.PO);
        // The invoice stored beside the two orders must not appear, so the PO list holds 2 rows,
        // not 3.
        stored(StatementType.INVOICE);
        StatementListActivity list = open(StatementType.PO);
        RecyclerView rows = list.findViewById(R.id.list);
        assertEquals(2, rows.getAdapter().getItemCount());

        ((EditText) list.findViewById(R.id.editSearch)).setText(first.getInvoiceNo());
        // Searching by the first order's number narrows the list to that order; the wait lets the
        // search apply, and the list view is looked up again before counting.
        idle(500);
        rows = list.findViewById(R.id.list);
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void longPressSheetDeletesAnOrderFromTheList() {
        stored(StatementType.PO);
        stored(StatementType.PO);
        StatementListActivity list = open(StatementType.PO);
        RecyclerView rows = list.findViewById(R.id.list);
        rows.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        idle(300);
        ViewGroup sheet = ShadowDialog.getLatestDialog().findViewById(R.id.layoutRows);
        // The Delete entry is found by its title text; the confirmation it opens is accepted
        // through its OK button below.
        for (int i = 0; i < sheet.getChildCount(); i++) {
            View row = sheet.getChildAt(i);
            if ("Delete".contentEquals(((TextView) row.findViewById(R.id.txtTitle)).getText())) row.performClick();
        }
        idle(400);
        ShadowDialog.getLatestDialog().findViewById(R.id.layoutBtnOk).performClick();
        idle(800);
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.list)).getAdapter().getItemCount());
        int deleted = 0;
        // loadAll still returns the deleted order marked delete, so the delete is soft and touches
        // exactly one of the two orders.
        for (Invoice po : actions.getCommonDAO().getAppDaoSession().getInvoiceDao().loadAll()) {
            if ("delete".equals(po.getInvoiceStatus())) deleted++;
        }
        assertEquals(1, deleted);
    }

    @Test
    public void theEighthNewStatementOfTheMonthIsRefusedOnAnUnpaidDevice() {
        // With six stored orders the add button still opens the editor; a purchase then makes
        // seven, showing POs and purchases count together, and the next add goes to the account
        // screen with the toast instead.
        for (int i = 0; i < 6; i++) stored(StatementType.PO);
        StatementListActivity list = open(StatementType.PO);
        list.findViewById(R.id.fabAdd).performClick();
        assertEquals(WorkspaceActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        stored(StatementType.PURCHASE);
        list.findViewById(R.id.fabAdd).performClick();
        assertEquals(AccountActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        assertEquals("You have used 7 FREE statements for this month. Upgrade premium plan & GET Unlimited invoices.",
                ShadowToast.getTextOfLatestToast());
    }

    /**
     * Unlike the shared kit, this line sets no quantity and prices one Paper at 5.
     */
    private Invoice stored(StatementType type) {
        Invoice invoice = actions.getInitialize().getInvoiceSafe(GeneralMethods.createNewMongoId(), type);
        InvoiceItem item = new InvoiceItem();
        item.setDescription("Paper");
        item.setUnitCost("5");
        actions.getCommonDAO().getMyInvoiceItemDao().saveInvoiceItem(invoice.get_id(), item, false);
        return actions.getSave().saveRegularInvoice(invoice);
    }

    private StatementListActivity open(StatementType type) {
        Intent start = new Intent(context, StatementListActivity.class).putExtra("statement_type", type);
        StatementListActivity list = Robolectric.buildActivity(StatementListActivity.class, start).setup().get();
        idle(600);
        return list;
    }
}

/*
 * Checks that the Invoices tab shows each stored invoice under the right status tabs. It stores
 * four invoices with the same single item: one plain, one paid and starred, one partly paid and
 * marked sent, and one with a long-past due date. It then opens MainActivity, moves the status
 * pager through every page and reads each page's list size. The seven counts are compared in tab
 * order.
 */
package com.evvitec.invoice.business.ui.fragments.home;

import static com.evvitec.invoice.business.TestScreens.idle;
import static org.junit.Assert.assertArrayEquals;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.evvitec.invoice.business.MainActivity;
import com.evvitec.invoice.business.MyApp;
import com.evvitec.invoice.business.TestState;
import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.tools.StatementActions;
import com.evvitec.invoice.business.db.entity.Invoice;
import com.evvitec.invoice.business.db.entity.InvoiceItem;
import com.evvitec.invoice.business.db.entity.PartialPayment;
import com.evvitec.invoice.business.enums.statement.StatementType;
import com.evvitec.invoice.business.utilities.GeneralMethods;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Invoices tab of the main screen and its status tabs. */
@RunWith(RobolectricTestRunner.class)
public class StatementMainTabFragmentTest {

    /**
     * Bound to the signed-in test user in setUp; stored() and the payment and flag calls all go
     * through it.
     */
    private StatementActions actions;

    @Before
    public void setUp() throws Exception {
        Context context = MyApp.getContext();
        // Initialized before any actions are built, so code that enqueues work finds a test
        // WorkManager rather than failing.
        WorkManagerTestInitHelper.initializeTestWorkManager(context);
        actions = new StatementActions(context, TestState.signIn());
    }

    @Test
    public void invoiceStatusTabsSortInvoicesByPaymentDueDateAndFlags() {
        // Counts only as unpaid, and in All.
        stored(0); // unpaid, no due date
        Invoice paid = stored(0);
        actions.getPayment().markInvoiceAsPaid(paid.get_id());
        actions.getFlags().toggleImportant(paid.get_id());
        Invoice partial = stored(0);
        PartialPayment payment = new PartialPayment();
        payment.setPaidAmt("40");
        // A payment of 40 against a single item of 3 × 50 = 150 covers only part of it, so the
        // invoice should land in Partially paid. The test expects it to also stay in Unpaid: 3
        // unpaid, not 2.
        actions.getPayment().savePartialAndRefreshInvoice(payment, partial);
        actions.getFlags().toggleSent(partial.get_id());
        // A due date of 86,400,000 ms is one day after the epoch, so long past; this is the one
        // Overdue invoice.
        stored(86400000L); // overdue

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(600);
        // The fragment tagged "1" holds the pager of status tabs; the tag must match the one
        // MainActivity uses.
        ViewPager2 pager = main.getSupportFragmentManager().findFragmentByTag("1").requireView().findViewById(R.id.pager);
        int[] counts = new int[pager.getAdapter().getItemCount()];
        for (int i = 0; i < counts.length; i++) {
            // Switches pages without animation, so the idle wait is enough for the page to exist.
            pager.setCurrentItem(i, false);
            idle(600);
            // ViewPager2's only child is its internal RecyclerView, whose item at position i is
            // the page for tab i.
            View page = ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(i);
            counts[i] = ((RecyclerView) page.findViewById(R.id.list)).getAdapter().getItemCount();
        }
        // All, Unpaid, Overdue, Paid, Partially paid, Sent, Starred
        assertArrayEquals(new int[]{4, 3, 1, 1, 1, 1, 1}, counts);
    }

    /**
     * Creates an invoice with a fresh id and the given due date, and saves one item of 3 × 50
     * under its id. It then saves the invoice and returns the saved copy, whose id the callers
     * use.
     */
    private Invoice stored(long dueDate) {
        Invoice invoice = actions.getInitialize().getInvoiceSafe(GeneralMethods.createNewMongoId(), StatementType.INVOICE);
        invoice.setDueDate(dueDate);
        InvoiceItem item = new InvoiceItem();
        item.setDescription("Desk");
        item.setQuantity("3");
        item.setUnitCost("50");
        actions.getCommonDAO().getMyInvoiceItemDao().saveInvoiceItem(invoice.get_id(), item, false);
        return actions.getSave().saveRegularInvoice(invoice);
    }
}

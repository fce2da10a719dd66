/*
 * Checks the Reports tab of the main screen against the statements that ReportKit seeds: the
 * invoice and estimate overview cards, the report boxes, and the statement list that a card opens.
 * Setup signs in with those statements, starts a test WorkManager and moves invoice i2's due date.
 * Lists are given a fixed size by laidOut before their children are read, and each card is
 * compared as a title|amount|count string.
 */
package com.evvitec.invoice.business.ui.fragments.home;

import static com.evvitec.invoice.business.TestScreens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.evvitec.invoice.business.MainActivity;
import com.evvitec.invoice.business.MyApp;
import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.db.dao.authentication.MyUserDao;
import com.evvitec.invoice.business.db.entity.DaoSession;
import com.evvitec.invoice.business.db.entity.Invoice;
import com.evvitec.invoice.business.ui.activities.docs.statement.reports.StatementListReportActivity;
import com.evvitec.invoice.business.ui.activities.reports.ItemSalesReportActivity;
import com.evvitec.invoice.business.ui.activities.reports.ReportKit;
import com.evvitec.invoice.business.ui.activities.reports.TransactionsReportActivity;
import com.evvitec.invoice.business.ui.activities.reports.customer.CustomerSalesReportActivity;
import com.evvitec.invoice.business.ui.activities.reports.customer.CustomerStmtListActivity;
import com.evvitec.invoice.business.ui.activities.reports.sales.SalesDailyWeeklyReportActivity;
import com.evvitec.invoice.business.ui.activities.reports.sales.SalesReportActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The overview cards of the Reports tab, the statement list a card opens, and the report boxes. */
@RunWith(RobolectricTestRunner.class)
public class ReportsTabTest {

    @Before
    public void setUp() throws Exception {
        ReportKit.signInWithStatements();
        // Initialised before MainActivity is built, so WorkManager calls made while the screen
        // runs use the test instance.
        WorkManagerTestInitHelper.initializeTestWorkManager(MyApp.getContext());
        // Bob's partly paid invoice fell due last year
        DaoSession db = new MyUserDao().getAppDaoSession();
        Invoice due = db.getInvoiceDao().load("i2");
        due.setDueDate(ReportKit.date(ReportKit.LAST, 4, 5));
        db.getInvoiceDao().update(due);
    }

    @Test
    public void overviewCardsTotalByStatusAndOpenTheirStatements() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ReportKit.idle();
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.navReports);
        ReportKit.idle();
        // Tag "4" is the Reports tab's fragment; requireView throws if its view has not been
        // created.
        View tab = main.getSupportFragmentManager().findFragmentByTag("4").requireView();

        // the estimate and the deleted invoice count only where they belong
        RecyclerView invoices = laidOut(tab.findViewById(R.id.listInv));
        // The Unpaid count of 2 matches the two rows the Unpaid list shows below, i2 and i3. After
        // setUp, i2 is also the one overdue invoice.
        assertCards(invoices, "Total Issued|430.00|4 Invoices", "Unpaid|200.00|2 Invoices", "Overdue|150.00|1 Invoice",
                "Paid|180.00|2 Invoices", "Partially Paid|50.00|1 Invoice", "Draft|0.00|0 Invoices");
        assertCards(laidOut(tab.findViewById(R.id.listEst)), "Open|999.00|1 Estimate", "Closed|0.00|0 Estimates");

        // each report box opens its screen
        Object[][] boxes = {{R.id.salesMonthly, SalesReportActivity.class}, {R.id.salesYearly, SalesReportActivity.class},
                {R.id.salesWeekly, SalesDailyWeeklyReportActivity.class}, {R.id.salesDaily, SalesDailyWeeklyReportActivity.class},
                {R.id.custSales, CustomerSalesReportActivity.class}, {R.id.custStmt, CustomerStmtListActivity.class},
                {R.id.custTransactions, TransactionsReportActivity.class}, {R.id.itemSales, ItemSalesReportActivity.class}};
        // getNextStartedActivity removes each intent, so every box is checked against only its own
        // start.
        for (Object[] box : boxes) {
            tab.findViewById((Integer) box[0]).performClick();
            assertEquals(((Class<?>) box[1]).getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }

        // Child 1 is the Unpaid card, going by the card order asserted above.
        invoices.getChildAt(1).performClick();
        Intent unpaid = shadowOf(main).getNextStartedActivity();
        assertEquals("Unpaid Invoices", unpaid.getStringExtra("actionbar_title"));
        // ReportKit.open starts the list activity with the intent the card produced.
        RecyclerView rows = laidOut(ReportKit.open(StatementListReportActivity.class, unpaid).findViewById(R.id.list));
        assertEquals(2, rows.getChildCount());
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            shown.add(text(rows.getChildAt(i), R.id.txtInvoiceNumber) + " " + text(rows.getChildAt(i), R.id.txtClientName));
        }
        // Sorted because the list's own order is not part of the check.
        Collections.sort(shown);
        assertEquals(Arrays.asList("INV-i2 Bob", "INV-i3 Alice"), shown);
    }

    /**
     * The count is checked first, so a missing or extra card fails before any text is compared.
     */
    private static void assertCards(RecyclerView cards, String... expected) {
        assertEquals(expected.length, cards.getChildCount());
        for (int i = 0; i < expected.length; i++) {
            View card = cards.getChildAt(i);
            assertEquals(expected[i], text(card, R.id.txtTitle) + "|" + text(card, R.id.txtAmt) + "|" + text(card, R.id.txtCount));
        }
    }

    /**
     * Exact measure specs of 720 by 4000 give the list enough room to bind every card or row. A
     * shorter height could leave later children unbound and make child counts come up short.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        return list;
    }
}

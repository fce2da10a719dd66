/*
 * Checks the customer sales report and the customer statement flow over ReportKit's seeded
 * statements. Sales are summed per customer. The statement list shows one row per customer with
 * invoice count, paid amount and balance, and a statement opened from a row covers only that
 * customer's invoices. Figures come from the rendered totals row and from the CSV the report tools
 * write.
 */
package com.evvitec.invoice.business.ui.activities.reports.customer;

import static com.evvitec.invoice.business.TestScreens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evvitec.invoice.business.MyApp;
import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.ui.activities.reports.ReportKit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import stubs.start.PrintSpooler;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ReportKit.Pages.class, PrintSpooler.class})
public class CustomerReportsTest {

    private static final int Y = ReportKit.LAST;

    @Before
    public void setUp() throws Exception {
        ReportKit.signInWithStatements();
    }

    @Test
    public void customerSalesSumsByCustomer() throws Exception {
        CustomerSalesReportActivity activity = ReportKit.open(CustomerSalesReportActivity.class,
                new Intent(MyApp.getContext(), CustomerSalesReportActivity.class));
        // the opening range (last 30 days) holds none of the statements
        assertEquals(Arrays.asList("", "", "0.00", "0.00", "0.00", "0.00"), ReportKit.footer());
        ReportKit.chooseRange(activity, R.id.rangeAll);
        // Total 430 = Alice 150 (100 + 50) + Bob 280 (200 + 80). Paid 230 = 100 + 50 + 80, tax 10
        // comes from i1, and unpaid 200 = 50 + 150.
        assertEquals(Arrays.asList("", "", "430.00", "230.00", "10.00", "200.00"), ReportKit.footer());
        // Zero amounts appear as empty cells in these rows.
        assertEquals("\"#\",\"Client\",\"Total\",\"Paid\",\"Tax\",\"Discount\",\"Unpaid\"\n"
                + "\"1\",\"Alice\",\"150\",\"100\",\"10\",\"\",\"50\"\n"
                + "\"2\",\"Bob\",\"280\",\"130\",\"\",\"\",\"150\"\n", ReportKit.runTools(activity, "CustomerSales"));
        assertEquals("Customer Sales - PDF", ReportKit.emailSubject);
    }

    @Test
    public void customerStatementOfAPickedCustomer() throws Exception {
        CustomerStmtListActivity list = ReportKit.open(CustomerStmtListActivity.class,
                new Intent(MyApp.getContext(), CustomerStmtListActivity.class));
        RecyclerView rows = list.findViewById(R.id.list);
        // The list gets a size and a layout pass so its row views are created. Before that it has
        // no children to count.
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 720, 1280);
        assertEquals(2, rows.getChildCount());
        View alice = rows.getChildAt(0);
        assertEquals("Alice", text(alice, R.id.txtTitle));
        // Alice's count is 2 (i1 and i3), with the estimate e1 left out.
        assertEquals("Invoices (2)", text(alice, R.id.txtSubtitle));
        assertEquals("Paid: 100.00", text(alice, R.id.txtPaidAmt));
        assertEquals("Balance: 50.00", text(alice, R.id.txtBalanceAmt));
        // Bob's balance is i2's 150 alone: i4 is paid and the deleted d1 is not counted.
        assertEquals("Balance: 150.00", text(rows.getChildAt(1), R.id.txtBalanceAmt));

        alice.performClick();
        // Opens the statement with the intent that the row click started.
        CustomerStmtReportActivity activity = ReportKit.open(CustomerStmtReportActivity.class,
                shadowOf(list).getNextStartedActivity());
        ReportKit.chooseRange(activity, R.id.rangeAll);
        // Alice only: total 150 = 100 + 50, paid 100, tax 10, balance 50.
        assertEquals(Arrays.asList("", "", "", "150.00", "100.00", "10.00", "50.00"), ReportKit.footer());
        assertEquals("\"#\",\"Invoice No\",\"Date\",\"Total Amt\",\"Paid Amt\",\"Tax Amt\",\"Discount\",\"Balance Amt\"\n"
                + "\"1\",\"INV-i1\",\"Jan 10, " + Y + "\",\"100\",\"100\",\"10\",\"\",\"\"\n"
                + "\"2\",\"INV-i3\",\"Mar 20, " + Y + "\",\"50\",\"\",\"\",\"\",\"50\"\n",
                ReportKit.runTools(activity, "CustomerStatement"));
    }
}

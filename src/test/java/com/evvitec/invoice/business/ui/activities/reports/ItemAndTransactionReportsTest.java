/*
 * Drives the transactions and item sales report screens over the statements that ReportKit seeds.
 * Each test picks a range in the screen's form, then reads the totals row of the rendered page
 * and, in two tests, the CSV and e-mail subject from the report tools. The config's shadows let
 * ReportKit capture the last page loaded and the print job. Seeded last year are i1 (Alice, 2
 * chairs, 100), i2 (Bob, 1 table, 200) and i3 (Alice, 1 chair, 50). i4 (Bob, 2 lamps, 80) is dated
 * the year before, and the estimate and the deleted invoice are left out of every figure.
 */
package com.evvitec.invoice.business.ui.activities.reports;

import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.evvitec.invoice.business.MyApp;
import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.db.dao.authentication.MyUserDao;
import com.evvitec.invoice.business.db.entity.DaoSession;
import com.evvitec.invoice.business.db.entity.PartialPayment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import stubs.start.PrintSpooler;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ReportKit.Pages.class, PrintSpooler.class})
public class ItemAndTransactionReportsTest {

    // Last year, the year of most seeded statements. Dates in the expected rows are built from it.
    private static final int Y = ReportKit.LAST;

    @Before
    public void setUp() throws Exception {
        ReportKit.signInWithStatements();
    }

    @Test
    public void transactionsListPaymentsNewestFirst() throws Exception {
        TransactionsReportActivity activity = ReportKit.open(TransactionsReportActivity.class,
                new Intent(MyApp.getContext(), TransactionsReportActivity.class));
        ReportKit.chooseRange(activity, R.id.rangeAll);
        // Paid 230 = 100 (i1) + 50 (i2) + 80 (i4), and invoice total 380 = 100 + 200 + 80. i3 has
        // no payment, so it adds nothing.
        assertEquals(Arrays.asList("", "", "", "", "230.00", "", "380.00"), ReportKit.footer());
        // ReportKit dates each payment the day after its invoice, so i1 of Jan 10 shows Jan 11.
        // Rows run from the newest payment down.
        assertEquals("\"#\",\"Client\",\"Inv No.\",\"Paid date\",\"Paid Amt\",\"Type\",\"Inv Amt\"\n"
                + "\"1\",\"Bob\",\"INV-i2\",\"Mar 06, " + Y + "\",\"50\",\"Cash\",\"200\"\n"
                + "\"2\",\"Alice\",\"INV-i1\",\"Jan 11, " + Y + "\",\"100\",\"Cash\",\"100\"\n"
                + "\"3\",\"Bob\",\"INV-i4\",\"Jun 02, " + (Y - 1) + "\",\"80\",\"Cash\",\"80\"\n",
                ReportKit.runTools(activity, "CustomerTransactions"));
        // runTools records this subject from the PDF e-mail it sends.
        assertEquals("Customer Transactions - PDF", ReportKit.emailSubject);
    }

    @Test
    public void transactionsTotalCountsEachInvoiceOnce() throws Exception {
        // a second payment on Bob's 200 invoice
        DaoSession db = new MyUserDao().getAppDaoSession();
        // A second payment of 30 on i2, dated Apr 1 of last year.
        PartialPayment pay = new PartialPayment();
        pay.set_id("p-i2b");
        pay.setInvoiceId("i2");
        pay.setPaymentDate(ReportKit.date(Y, 4, 1));
        pay.setPaidAmt("30");
        pay.setMethod("m1");
        db.getPartialPaymentDao().insert(pay);
        // Drops the session's cached entities so the screen reads the newly stored row.
        db.clear();
        TransactionsReportActivity activity = ReportKit.open(TransactionsReportActivity.class,
                new Intent(MyApp.getContext(), TransactionsReportActivity.class));
        ReportKit.chooseRange(activity, R.id.rangeAll);
        // Paid rises to 230 + 30 = 260, but the invoice total stays 380 because i2's 200 is
        // counted once despite its two payments.
        assertEquals(Arrays.asList("", "", "", "", "260.00", "", "380.00"), ReportKit.footer());
    }

    @Test
    public void itemSalesSumsByItem() throws Exception {
        ItemSalesReportActivity activity = ReportKit.open(ItemSalesReportActivity.class,
                new Intent(MyApp.getContext(), ItemSalesReportActivity.class));
        ReportKit.chooseRange(activity, R.id.rangeAll);
        // quantities and sales of every item, rate from the catalogue, largest sales first
        assertEquals(Arrays.asList("", "", "6", "", "430.00"), ReportKit.footer());
        // Table 1 × 200 = 200, Chair (2 + 1) × 50 = 150, Lamp 2 × 40 = 80. That gives quantity 6
        // and sales 430 in the footer.
        assertEquals("\"#\",\"Item name\",\"Qty\",\"Rate\",\"Sales Amt\"\n"
                + "\"1\",\"Table\",\"1\",\"200\",\"200\"\n"
                + "\"2\",\"Chair\",\"3\",\"50\",\"150\"\n"
                + "\"3\",\"Lamp\",\"2\",\"40\",\"80\"\n", ReportKit.runTools(activity, "ItemSales"));
        // Set by runTools from the PDF e-mail.
        assertEquals("Item Sales - PDF", ReportKit.emailSubject);
    }

    @Test
    public void itemSalesFromAStartDateWithNoEndDate() throws Exception {
        ItemSalesReportActivity activity = ReportKit.open(ItemSalesReportActivity.class,
                new Intent(MyApp.getContext(), ItemSalesReportActivity.class));
        // All Time leaves both dates unset; Custom keeps them, and only the start is picked
        activity.findViewById(R.id.rangeAll).findViewById(R.id.btnRange).performClick();
        activity.findViewById(R.id.rangeCustom).findViewById(R.id.btnRange).performClick();
        // Opens the start date picker; the end date is never touched.
        activity.findViewById(R.id.rowStartDate).performClick();
        // Lets the picker dialog appear before it is fetched.
        ReportKit.idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month argument is zero-based, so this is Jan 1 of last year, which excludes i4 from
        // the year before.
        picker.updateDate(Y, 0, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ReportKit.idle();
        activity.findViewById(R.id.btnSubmit).performClick();
        // Runs the delayed work so the submitted range's page is loaded before its footer is read.
        ReportKit.idle();
        // last year's invoices only: 2 + 1 chairs and a table
        assertEquals(Arrays.asList("", "", "4", "", "350.00"), ReportKit.footer());
    }
}

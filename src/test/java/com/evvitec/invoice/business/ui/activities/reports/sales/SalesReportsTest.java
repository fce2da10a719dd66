/*
 * Exercises the sales report screens. SalesReportActivity groups by month or year, chosen by the
 * SalesReportParam it is opened with. SalesDailyWeeklyReportActivity groups by day or week, chosen
 * by its report_type extra. The daily and weekly tests add two invoices near today on top of
 * ReportKit's statements so that the recent ranges have something to count. Checks read the page
 * captured by ReportKit.Pages and its totals row, run the tools in two tests, and feed a render
 * error through the page's JsInterface in the last.
 */
package com.evvitec.invoice.business.ui.activities.reports.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.evvitec.invoice.business.MyApp;
import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.db.dao.authentication.MyUserDao;
import com.evvitec.invoice.business.db.entity.DaoSession;
import com.evvitec.invoice.business.enums.commons.DateType;
import com.evvitec.invoice.business.helper.views.pdf_processor.JsInterface;
import com.evvitec.invoice.business.models.reports.sales.SalesReportParam;
import com.evvitec.invoice.business.models.reports.sales.SalesReportType;
import com.evvitec.invoice.business.ui.activities.reports.ReportKit;
import com.evvitec.invoice.business.utilities.DateUtil;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebView;

import java.util.Arrays;

import stubs.start.PrintSpooler;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ReportKit.Pages.class, PrintSpooler.class})
public class SalesReportsTest {

    // Last year, the year of the seeded statements except i4, which is dated the year before.
    private static final int Y = ReportKit.LAST;

    @Before
    public void setUp() throws Exception {
        ReportKit.signInWithStatements();
    }

    private static SalesReportActivity openSales(SalesReportType type) {
        Intent intent = new Intent(MyApp.getContext(), SalesReportActivity.class)
                .putExtra("sales_report_param", new SalesReportParam(type, 0L, 0L, DateType.NONE, 0, 0));
        return ReportKit.open(SalesReportActivity.class, intent);
    }

    /** Recent sales: Alice 30 paid today, Bob 70 owing 40 days ago. */
    private static SalesDailyWeeklyReportActivity openDailyWeeklyWithRecentSales(SalesReportType type) {
        DaoSession db = new MyUserDao().getAppDaoSession();
        // r1: 30, fully paid, dated now, so it falls in every range that ends today.
        ReportKit.invoice(db, "r1", "alice", DateTime.now().getMillis(), "30", "30", "0", "0", "Lamp", "1", "30");
        // r2: 70 unpaid, dated 40 days back. It lands in the 90-day range but not the 30-day one.
        ReportKit.invoice(db, "r2", "bob", DateTime.now().minusDays(40).getMillis(), "70", "0", "70", "0", "Lamp", "1", "70");
        Intent intent = new Intent(MyApp.getContext(), SalesDailyWeeklyReportActivity.class).putExtra("report_type", type);
        return ReportKit.open(SalesDailyWeeklyReportActivity.class, intent);
    }

    @Test
    public void monthlySalesOfAChosenYear() throws Exception {
        SalesReportActivity activity = openSales(SalesReportType.MONTHLY);
        // years run from this one down to the oldest statement's
        Spinner years = activity.findViewById(R.id.spinnerYear);
        // Position 0 holds this year, so position 1 is last year.
        assertEquals(Y, years.getItemAtPosition(1));
        // as a shown spinner reports its first item, then the user's pick (Robolectric's
        // setSelection reports no item view)
        years.getOnItemSelectedListener().onItemSelected(years, new View(activity), 0, 0);
        years.getOnItemSelectedListener().onItemSelected(years, new View(activity), 1, 1);
        ReportKit.idle();

        // Picking a year sets the page's date span to that whole year.
        assertTrue(ReportKit.Pages.html.contains("Jan 01, " + Y + " - Dec 31, " + Y));
        // the estimate and the deleted invoice stay out
        assertEquals(Arrays.asList("", "", "350.00", "150.00", "10.00"), ReportKit.footer());
        String csv = ReportKit.runTools(activity, "MonthlySales");
        // March sums i2 and i3: 200 + 50 = 250, paid 50, balance 150 + 50 = 200. A month with no
        // sales is written as zeros.
        assertTrue(csv, csv.contains("\"1\",\"Jan, " + Y + "\",\"100\",\"100\",\"10\",\"\",\"\"\n"
                + "\"2\",\"Feb, " + Y + "\",\"0\",\"0\",\"0\",\"0\",\"0\"\n"
                + "\"3\",\"Mar, " + Y + "\",\"250\",\"50\",\"\",\"\",\"200\"\n"));
        // One header line plus twelve months.
        assertEquals(13, csv.split("\n").length);
        assertEquals("Monthly Sales Report for " + Y, ReportKit.emailSubject);
    }

    @Test
    public void dailySalesOfTheLast30Days() throws Exception {
        SalesDailyWeeklyReportActivity activity = openDailyWeeklyWithRecentSales(SalesReportType.DAILY);
        // Only r1 falls within the last 30 days, so total and paid are both 30.
        assertEquals(Arrays.asList("", "", "30.00", "30.00", "0.00"), ReportKit.footer());
        String csv = ReportKit.runTools(activity, "DailySales");
        // A single row, keyed by today's date as yyyy-MM-dd.
        assertEquals("\"#\",\"Day\",\"Total Amt\",\"Paid Amt\",\"Tax Amt\",\"Discount\",\"Balance Amt\"\n"
                + "\"1\",\"" + DateUtil.getReadableDate(System.currentTimeMillis(), "yyyy-MM-dd") + "\",\"30\",\"30\",\"\",\"\",\"\"\n", csv);
        assertEquals("Daily Sales Report", ReportKit.emailSubject);
    }

    @Test
    public void yearlyGroupingAndDateRanges() throws Exception {
        openSales(SalesReportType.YEARLY);
        String html = ReportKit.Pages.html;
        // The yearly rows: the year before holds only i4's 80, last year holds 350.
        assertTrue(html.contains("<div class='wb'>" + (Y - 1) + "</div></td><td class='wb' style='width: 22%'><div class='wb'>80</div>"));
        assertTrue(html.contains("<div class='wb'>" + Y + "</div></td><td class='wb' style='width: 22%'><div class='wb'>350</div>"));
        // 80 + 350 = 430.
        assertEquals("430.00", ReportKit.footer().get(2));

        SalesDailyWeeklyReportActivity activity = openDailyWeeklyWithRecentSales(SalesReportType.WEEKLY);
        DateTime today = DateTime.now().withTimeAtStartOfDay();
        // The opening range spans today minus 29 days through today, 30 days in all, which takes
        // in r1 only.
        assertRange(activity, 0, "Last 30 Days", today.minusDays(29), today, "30.00");
        assertRange(activity, R.id.rangeLast7Days, "Last 7 Days", today.minusDays(6), today, "30.00");
        // Ninety days reach back far enough for r2, so the total is 30 + 70 = 100.
        assertRange(activity, R.id.rangeLast90Days, "Last 90 Days", today.minusDays(89), today, "100.00");
        // The first of the month is never more than 30 days back, so r2, 40 days old, is always
        // outside.
        assertRange(activity, R.id.rangeCurrentMonth, "Current Month", today.withDayOfMonth(1),
                today.dayOfMonth().withMaximumValue(), "30.00");
        DateTime previous = today.minusMonths(1).withDayOfMonth(1);
        // r2 falls in the previous month unless that month began after the day 40 days back. On
        // Mar 15 of a non-leap year the previous month starts Feb 1 and 40 days back is Feb 3, so
        // r2 counts and the total is 70.
        assertRange(activity, R.id.rangePreviousMonth, "Previous  Month", previous,
                previous.dayOfMonth().withMaximumValue(), previous.isAfter(today.minusDays(40)) ? "0.00" : "70.00");
        // All statements plus r1 and r2: 430 + 30 + 70 = 530. With no dates, the banner holds only
        // the name.
        assertRange(activity, R.id.rangeAll, "All Time", null, null, "530.00");
    }

    /** A page that fails to render ends the wait: the toolbar (share, download, e-mail, print) comes back. */
    @Test
    public void aFailedRenderGivesTheToolbarBack() throws Exception {
        SalesDailyWeeklyReportActivity activity = openDailyWeeklyWithRecentSales(SalesReportType.WEEKLY);
        // The toolbar stays hidden while the page waits to be rendered.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.layoutToolbar).getVisibility());
        JsInterface js = (JsInterface) ((ShadowWebView) Shadow.extract(ReportKit.Pages.last)).getJavascriptInterface("JsInterface");
        // Plays the page script reporting a failure instead of handing back a PDF.
        js.onError("html2pdf is not defined");
        ReportKit.idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutToolbar).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
    }

    /** Picks a range in the form (0: the opening one), submits, and checks the banner and the total. */
    private static void assertRange(SalesDailyWeeklyReportActivity activity, int range, String name,
                                    DateTime start, DateTime end, String total) {
        // Range 0 keeps the range the screen opened with, so the form is left alone.
        if (range != 0) {
            // Opens the parameter form so the range buttons can be clicked.
            activity.findViewById(R.id.layoutParam).performClick();
            activity.findViewById(range).findViewById(R.id.btnRange).performClick();
            activity.findViewById(R.id.btnSubmit).performClick();
            ReportKit.idle();
        }
        // The banner reads name, a space, then "(start - end)". When there are no dates, it is the
        // name followed by a trailing space.
        String dates = start == null ? "" : "(" + DateUtil.getReadableDate(start.getMillis()) + " - "
                + DateUtil.getReadableDate(end.getMillis()) + ")";
        assertEquals(name + " " + dates, ((TextView) activity.findViewById(R.id.txtDuration)).getText().toString());
        // The third footer cell holds the total.
        assertEquals(name, total, ReportKit.footer().get(2));
    }
}

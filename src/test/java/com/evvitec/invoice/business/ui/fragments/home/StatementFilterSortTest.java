/*
 * Seeds statements through StatementActions for a signed-in user, then builds MainActivity and
 * drives several parts of it. These are the filter and sort dialogs, the row-size toggle, the
 * estimate status tabs and the purchase-record list opened from the More tab. Rows are read as
 * statement numbers from the adapter of a tab's ViewPager2 page, not from drawn views. Dates are
 * built relative to today by at(daysAgo, h, m, s), with seconds near midnight to show whether
 * ranges cover whole days. The screen is built only after seeding, and main stays null until then.
 */
package com.evvitec.invoice.business.ui.fragments.home;

import static com.evvitec.invoice.business.TestScreens.idle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.evvitec.invoice.business.MainActivity;
import com.evvitec.invoice.business.MyApp;
import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.TestState;
import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.tools.StatementActions;
import com.evvitec.invoice.business.adapters.home.StatementListAdapterAbstract;
import com.evvitec.invoice.business.db.entity.Client;
import com.evvitec.invoice.business.db.entity.Invoice;
import com.evvitec.invoice.business.db.entity.InvoiceItem;
import com.evvitec.invoice.business.db.entity.PartialPayment;
import com.evvitec.invoice.business.enums.statement.StatementType;
import com.evvitec.invoice.business.models.reports.overview.InvoiceRow;
import com.evvitec.invoice.business.ui.activities.docs.statement.StatementListActivity;
import com.evvitec.invoice.business.utilities.GeneralMethods;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** The filter/sort box and the large/small toggle of the statement tabs, the estimate tabs; the purchase-record list. */
@RunWith(RobolectricTestRunner.class)
public class StatementFilterSortTest {

    /**
     * Scoped to the signed-in user; used to save clients and statements and to flip flags and
     * payments.
     */
    private StatementActions actions;
    /**
     * Set only once data is seeded. bar, rows and rowText all read fragment "1" from it.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        actions = new StatementActions(MyApp.getContext(), TestState.signIn());
        // Gives WorkManager calls made by MainActivity a test instance.
        WorkManagerTestInitHelper.initializeTestWorkManager(MyApp.getContext());
    }

    /** Alpha: IN-1 90 on day -20 00:00:30, IN-2 150 on day -10 23:59:30, IN-3 1000 on day -9 00:00:30, IN-4 120 on day -21 23:59:30; Beta: IN-5 100 on day -10 noon. */
    private void fiveInvoices() {
        String alpha = client("Alpha"), beta = client("Beta");
        // Due dates: IN-1 six days ago, IN-2 seven days ago, IN-3 today at 23:59:00, IN-4
        // tomorrow, and IN-5 none. The 7-day due filter relies on these.
        due(stored(StatementType.INVOICE, "IN-1", alpha, "90", at(20, 0, 0, 30)), at(6, 0, 0, 30));
        due(stored(StatementType.INVOICE, "IN-2", alpha, "150", at(10, 23, 59, 30)), at(7, 23, 59, 30));
        due(stored(StatementType.INVOICE, "IN-3", alpha, "1000", at(9, 0, 0, 30)), at(0, 23, 59, 0));
        due(stored(StatementType.INVOICE, "IN-4", alpha, "120", at(21, 23, 59, 30)), at(-1, 0, 0, 30));
        stored(StatementType.INVOICE, "IN-5", beta, "100", at(10, 12, 0, 0));
        // Built after seeding so the tabs load these five invoices.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(600);
    }

    @Test
    public void filterBoxNarrowsInvoicesByClientIssuedDateRangeAndTotal() {
        fiveInvoices();
        // The default order is newest issued first. IN-3 (day -9) comes first, then IN-2 (day -10
        // at 23:59:30), IN-5 (day -10 at noon), IN-1 (day -20) and IN-4 (day -21).
        assertRows("IN-3", "IN-2", "IN-5", "IN-1", "IN-4");

        AlertDialog filter = open(R.id.btnLayoutFilter);
        // Choosing Alpha drops Beta's IN-5.
        click(filter.findViewById(R.id.layoutClient).findViewById(R.id.list), "Alpha");
        apply(filter);
        assertRows("IN-3", "IN-2", "IN-1", "IN-4");

        filter = open(R.id.btnLayoutFilter);
        click(filter.findViewById(R.id.navList), "Issued Date");
        View issued = filter.findViewById(R.id.layoutIssuedDate);
        issued.findViewById(R.id.rbCustom).performClick();
        // The range runs from twenty days ago to ten days ago. IN-1 at 00:00:30 on day -20 and
        // IN-2 at 23:59:30 on day -10 stay in, while IN-3 (day -9) and IN-4 (day -21) fall out.
        pickDate(issued.findViewById(R.id.btnStart), 20);
        pickDate(issued.findViewById(R.id.btnEnd), 10);
        apply(filter);
        // both ends of the range are whole days
        assertRows("IN-2", "IN-1");

        filter = open(R.id.btnLayoutFilter);
        // Filters add up: the client and date filters still apply. Of IN-2 (150) and IN-1 (90),
        // only 150 lies within 95 to 150, so the upper bound counts as inside.
        View total = filter.findViewById(R.id.layoutTotalAmt);
        ((EditText) total.findViewById(R.id.editAmtStart)).setText("95");
        ((EditText) total.findViewById(R.id.editAmtEnd)).setText("150");
        apply(filter);
        assertRows("IN-2");
        // The badge counts the three active filters: client, issued date and total.
        assertEquals("3", ((TextView) bar().findViewById(R.id.btnLayoutFilter).findViewById(R.id.txtCount)).getText().toString());

        filter = open(R.id.btnLayoutFilter);
        // Reset clears every filter; after apply the full list returns and the badge is hidden.
        filter.findViewById(R.id.btnReset).performClick();
        apply(filter);
        assertRows("IN-3", "IN-2", "IN-5", "IN-1", "IN-4");
        assertEquals(View.GONE, bar().findViewById(R.id.btnLayoutFilter).findViewById(R.id.txtCount).getVisibility());

        filter = open(R.id.btnLayoutFilter);
        click(filter.findViewById(R.id.navList), "Due Date");
        // Today and the six days before keep IN-3 (today) and IN-1 (day -6). IN-2 (day -7) and
        // IN-4 (tomorrow) fall outside.
        filter.findViewById(R.id.layoutDueDate).findViewById(R.id.rb7Days).performClick();
        apply(filter);
        // today and the six days before it
        assertRows("IN-3", "IN-1");
    }

    @Test
    public void sortBoxOrdersInvoicesAndCancelKeepsTheAppliedOrder() {
        fiveInvoices();
        AlertDialog sort = open(R.id.btnLayoutSort);
        sort.findViewById(R.id.rbAmtTotal).performClick();
        sort.findViewById(R.id.rbAsc).performClick();
        // Worked order: 90, 100, 120, 150, 1000. Compared as text, 1000 would land before 120.
        apply(sort);
        // amounts order as numbers, not as text
        assertRows("IN-1", "IN-5", "IN-4", "IN-2", "IN-3");
        // The dot on the sort button is visible once a sort has been applied.
        assertEquals(View.VISIBLE, bar().findViewById(R.id.imgBall).getVisibility());

        sort = open(R.id.btnLayoutSort);
        sort.findViewById(R.id.rbClient).performClick();
        sort.findViewById(R.id.rbDesc).performClick();
        // The negative button closes the box with client and descending picked but not applied.
        sort.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(300);
        // a later filter change still lists by the applied sort, not the cancelled one
        apply(open(R.id.btnLayoutFilter));
        assertRows("IN-1", "IN-5", "IN-4", "IN-2", "IN-3");

        sort = open(R.id.btnLayoutSort);
        sort.findViewById(R.id.rbClient).performClick();
        sort.findViewById(R.id.rbDesc).performClick();
        apply(sort);
        // Descending by client puts Beta's IN-5 first; the order among Alpha's rows is not
        // checked.
        assertEquals("IN-5", rows().get(0));

        sort = open(R.id.btnLayoutSort);
        sort.findViewById(R.id.rbStatementNo).performClick();
        // Only the field changes, and descending is still selected from the previous sort, so the
        // numbers come out from 5 down to 1.
        apply(sort);
        assertRows("IN-5", "IN-4", "IN-3", "IN-2", "IN-1");
    }

    @Test
    public void viewToggleSwitchesInvoiceRowsBetweenCompactAndLargeAndIsOfferedOnInvoicesOnly() {
        fiveInvoices();
        // The first row starts compact, with an empty flag label.
        assertEquals("", rowText(R.id.txtLabelFlag));
        // Fragment "1" is the invoices tab; fragment "2" is the estimates tab.
        View toggle = main.getSupportFragmentManager().findFragmentByTag("1").requireView().findViewById(R.id.btnViewType);
        toggle.performClick();
        idle(600);
        assertEquals("Balance Due", rowText(R.id.txtLabelFlag));
        toggle.performClick();
        idle(600);
        assertEquals("", rowText(R.id.txtLabelFlag));
        assertEquals(View.GONE, main.getSupportFragmentManager().findFragmentByTag("2").requireView().findViewById(R.id.btnViewType).getVisibility());
    }

    @Test
    public void estimateTabsSplitOpenClosedSentAndStarred() {
        // E-1 stays open, and E-2 is closed by one toggle. E-3 is marked sent, and E-4 is toggled
        // twice back to open and then starred. The invoice IN-1 must not show in any estimate tab.
        stored(StatementType.ESTIMATE, "E-1", null, "10", at(1, 9, 0, 0));
        String closed = stored(StatementType.ESTIMATE, "E-2", null, "20", at(2, 9, 0, 0)).get_id();
        actions.getFlags().toggleEstStatus(closed);
        String sent = stored(StatementType.ESTIMATE, "E-3", null, "30", at(3, 9, 0, 0)).get_id();
        actions.getFlags().toggleSent(sent);
        String reopened = stored(StatementType.ESTIMATE, "E-4", null, "40", at(4, 9, 0, 0)).get_id();
        actions.getFlags().toggleEstStatus(reopened);
        actions.getFlags().toggleEstStatus(reopened);
        actions.getFlags().toggleImportant(reopened);
        stored(StatementType.INVOICE, "IN-1", null, "50", at(1, 9, 0, 0));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(600);
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.navEstimate);
        idle(600);
        // All, Open, Closed, Sent, Starred
        assertArrayEquals(new String[]{"E-1 E-2 E-3 E-4", "E-1 E-3 E-4", "E-2", "E-3", "E-4"},
                tabs(main.getSupportFragmentManager().findFragmentByTag("2").requireView()));
    }

    @Test
    public void purchaseRecordListFromTheMoreTabSplitsRecordsByPayment() {
        // P-1 is unpaid and starred, P-2 has 20 of 50 paid, P-3 is marked paid and P-4 is sent.
        // PO-1 is a purchase order and must stay out of every tab.
        String unpaid = stored(StatementType.PURCHASE, "P-1", null, "50", at(1, 9, 0, 0)).get_id();
        actions.getFlags().toggleImportant(unpaid);
        Invoice partial = stored(StatementType.PURCHASE, "P-2", null, "50", at(2, 9, 0, 0));
        PartialPayment payment = new PartialPayment();
        payment.setPaidAmt("20");
        actions.getPayment().savePartialAndRefreshInvoice(payment, partial);
        actions.getPayment().markInvoiceAsPaid(stored(StatementType.PURCHASE, "P-3", null, "50", at(3, 9, 0, 0)).get_id());
        actions.getFlags().toggleSent(stored(StatementType.PURCHASE, "P-4", null, "50", at(4, 9, 0, 0)).get_id());
        stored(StatementType.PO, "PO-1", null, "50", at(1, 9, 0, 0));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(600);
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.navMore);
        idle(600);
        // Fragment "3" is the More tab. The intent started by the Purchase records row is replayed
        // into StatementListActivity.
        click(main.getSupportFragmentManager().findFragmentByTag("3").requireView().findViewById(R.id.layoutStatements), "Purchase records");
        Intent started = shadowOf(main).getNextStartedActivity();
        StatementListActivity list = Robolectric.buildActivity(StatementListActivity.class, started).setup().get();
        idle(600);
        // All, Unpaid, Partially paid, Paid, Sent, Starred
        assertArrayEquals(new String[]{"P-1 P-2 P-3 P-4", "P-1 P-2 P-4", "P-2", "P-3", "P-4", "P-1"},
                tabs(list.findViewById(android.R.id.content)));
    }

    /**
     * Saves a client with just a name and returns the id it carries after saveClient.
     */
    private String client(String name) {
        Client client = new Client();
        client.setClientName(name);
        actions.getCommonDAO().getMyClientDao().saveClient(client);
        return client.get_id();
    }

    /**
     * Creates a statement of the given type under a fresh id and splits the number at its first
     * '-', so "IN-12" gives prefix "IN-" and number label 12. Without a '-', the prefix is empty
     * and the whole string is parsed, which throws unless it is numeric. One item of quantity 1 at
     * the given cost is stored under the statement's id before the statement itself is saved. The
     * saved statement is returned.
     */
    private Invoice stored(StatementType type, String number, String clientId, String cost, long date) {
        Invoice invoice = actions.getInitialize().getInvoiceSafe(GeneralMethods.createNewMongoId(), type);
        invoice.setInvoiceNo(number);
        invoice.setInvoicePrefixLabel(number.substring(0, number.indexOf('-') + 1));
        invoice.setInvoiceNumberLabel(Long.parseLong(number.substring(number.indexOf('-') + 1)));
        invoice.setClientId(clientId);
        invoice.setInvoiceDate(date);
        InvoiceItem item = new InvoiceItem();
        item.setDescription("Desk");
        item.setQuantity("1");
        item.setUnitCost(cost);
        actions.getCommonDAO().getMyInvoiceItemDao().saveInvoiceItem(invoice.get_id(), item, false);
        return actions.getSave().saveRegularInvoice(invoice);
    }

    /**
     * Sets the due date and saves again, so the change reaches the database.
     */
    private void due(Invoice invoice, long date) {
        invoice.setDueDate(date);
        actions.getSave().saveRegularInvoice(invoice);
    }

    /**
     * Today minus daysAgo days, at the current time of day; a negative value moves forward, so
     * day(-1) is tomorrow.
     */
    private static Calendar day(int daysAgo) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -daysAgo);
        return c;
    }

    /**
     * Keeps the date from day() and replaces the time with h:m:s. Zeroing the milliseconds makes
     * the value exact to the second, so at(10, 23, 59, 30) is 23:59:30 ten days ago.
     */
    private static long at(int daysAgo, int h, int m, int s) {
        Calendar c = day(daysAgo);
        c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), h, m, s);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /**
     * The sort and filter bar of the invoices tab; it exists only after main is built.
     */
    private View bar() {
        return main.getSupportFragmentManager().findFragmentByTag("1").requireView().findViewById(R.id.layoutSortFilterLight);
    }

    /**
     * Clicks a bar button and returns the dialog it opened, cast to the platform AlertDialog
     * rather than the appcompat one.
     */
    private AlertDialog open(int button) {
        bar().findViewById(button).performClick();
        idle(300);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Presses the positive button, then idles so the list can reload with the new settings.
     */
    private void apply(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(600);
    }

    /**
     * Sets the year, month and day of day(daysAgo) in the picker. Calendar months start at 0, as
     * DatePicker's do.
     */
    private void pickDate(View button, int daysAgo) {
        button.performClick();
        idle(100);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar c = day(daysAgo);
        picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
    }

    /** clicks the child of a list or layout that shows the text */
    private static void click(View parent, String text) {
        // Idles first so the list or layout has built its children.
        idle(100);
        ViewGroup group = (ViewGroup) parent;
        for (int i = 0; i < group.getChildCount(); i++) {
            TextView title = group.getChildAt(i).findViewById(R.id.txtTitle);
            // Every child must contain a txtTitle view; the text is compared as a CharSequence.
            if (text.contentEquals(title.getText())) {
                group.getChildAt(i).performClick();
                idle(300);
                return;
            }
        }
        // Fails the test when no child shows the text.
        throw new AssertionError("no row " + text);
    }

    /**
     * Statement numbers from page 0 of the invoices tab's pager.
     */
    private List<String> rows() {
        return numbers(page(main.getSupportFragmentManager().findFragmentByTag("1").requireView().findViewById(R.id.pager), 0));
    }

    private void assertRows(String... expected) {
        // Both sides are joined into one string, so a failure shows the whole order.
        assertEquals(String.join(" ", expected), String.join(" ", rows()));
    }

    /**
     * Reads a view in the first row actually drawn on page 0 of the invoices tab.
     */
    private String rowText(int id) {
        RecyclerView list = page(main.getSupportFragmentManager().findFragmentByTag("1").requireView().findViewById(R.id.pager), 0);
        return ((TextView) list.getChildAt(0).findViewById(id)).getText().toString();
    }

    private static RecyclerView page(ViewPager2 pager, int position) {
        // ViewPager2's first child is its inner RecyclerView. findViewByPosition returns null when
        // that page is not attached.
        View page = ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(position);
        return page.findViewById(R.id.list);
    }

    private static List<String> numbers(RecyclerView list) {
        List<String> numbers = new ArrayList<>();
        // Reads the adapter's list rather than the views, so rows that are off screen count too. A
        // null list gives an empty result.
        List<InvoiceRow> rows = ((StatementListAdapterAbstract<?>) list.getAdapter()).getList();
        if (rows != null) for (InvoiceRow row : rows) numbers.add(row.getInvoiceNumber());
        return numbers;
    }

    /** the statement numbers of each status tab, sorted, one string per tab */
    private static String[] tabs(View screen) {
        ViewPager2 pager = screen.findViewById(R.id.pager);
        // One entry for each page the pager's adapter offers.
        String[] tabs = new String[pager.getAdapter().getItemCount()];
        for (int i = 0; i < tabs.length; i++) {
            // Jumps without animation, then idles so the page is bound before it is read.
            pager.setCurrentItem(i, false);
            idle(600);
            List<String> numbers = numbers(page(pager, i));
            // Sorted in natural order, so the order of rows within a tab does not affect the
            // comparison.
            numbers.sort(null);
            tabs[i] = String.join(" ", numbers);
        }
        return tabs;
    }
}

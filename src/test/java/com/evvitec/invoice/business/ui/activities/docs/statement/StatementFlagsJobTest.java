/*
 * Drives the statement screens under Robolectric to check status flags: PO status from the
 * editor's menu and from a list row's long-press sheet, star and open/closed on estimates, the
 * overdue-day text under a shifted clock, and multi-select soft delete on the invoice list. Each
 * test stores statements through StatementActions, opens the editor or a list, acts through menus,
 * sheets and dialogs, then rereads rows with reload so the assertions see stored values rather
 * than objects the screens hold. The row helpers depend on one another in a fixed order: page
 * brings a pager tab on screen, row scrolls to the statement inside that page, and sheet or tap
 * acts on the row found.
 */
package com.evvitec.invoice.business.ui.activities.docs.statement;

import static com.evvitec.invoice.business.TestScreens.idle;
import static com.evvitec.invoice.business.TestScreens.menu;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.evvitec.invoice.business.MainActivity;
import com.evvitec.invoice.business.MyApp;
import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.TestState;
import com.evvitec.invoice.business.actions.docs.statement.StatementFlagActions;
import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.tools.StatementActions;
import com.evvitec.invoice.business.adapters.home.StatementListAdapterAbstract;
import com.evvitec.invoice.business.db.dao.statement.CommonDAO;
import com.evvitec.invoice.business.db.entity.Invoice;
import com.evvitec.invoice.business.db.entity.User;
import com.evvitec.invoice.business.enums.statement.StatementType;
import com.evvitec.invoice.business.models.reports.overview.InvoiceRow;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/** PO status, star, estimate open/closed and multi-select delete, from the editor's menu and the lists' sheet. */
@RunWith(RobolectricTestRunner.class)
public class StatementFlagsJobTest {

    private Context context;
    /**
     * The signed-in user, kept so reload reads through the same account the statements were stored
     * under.
     */
    private User user;
    private StatementActions actions;

    @Before
    public void setUp() throws Exception {
        // Sign-in comes first because StatementActions and every reload take the returned user.
        user = TestState.signIn();
        context = MyApp.getContext();
        // The test WorkManager has to be initialised before anything in the process uses
        // WorkManager, so it is set up before any screen is built.
        WorkManagerTestInitHelper.initializeTestWorkManager(context);
        actions = new StatementActions(context, user);
    }

    @Test
    public void poStatusIsChangedFromTheEditorMenuAndTheListSheet() {
        Invoice order = StatementKit.stored(actions, StatementType.PO);
        // A second order whose status is never changed, so the list counts can show one row moving
        // between tabs while the other stays put.
        StatementKit.stored(actions, StatementType.PO);
        WorkspaceActivity ws = StatementKit.open(order.get_id());
        menu(ws, 3); // Change Status
        pickStatus(0, 2, DialogInterface.BUTTON_NEGATIVE); // Draft checked; Partially Delivered, cancelled
        // Cancelling leaves the stored status at 0 even though item 2 was clicked in the dialog.
        assertEquals(0, reload(order).getStmtStatus());
        menu(ws, 3);
        pickStatus(0, 2, DialogInterface.BUTTON_POSITIVE);
        assertEquals(2, reload(order).getStmtStatus());
        // The editor's status label follows the saved status without reopening the screen.
        assertEquals("Partially Delivered", ((TextView) ws.findViewById(R.id.txtStatus)).getText().toString());

        Intent start = new Intent(context, StatementListActivity.class).putExtra("statement_type", StatementType.PO);
        StatementListActivity list = Robolectric.buildActivity(StatementListActivity.class, start).setup().get();
        idle(600);
        ViewPager2 pager = list.findViewById(R.id.pager);
        // All, Ordered, Partially delivered, Delivered, Canceled, Sent, Starred
        assertArrayEquals(new int[]{2, 0, 1, 0, 0, 0, 0}, counts(pager));
        // Both orders count under All and the changed one under Partially delivered; the other,
        // still at status 0, falls in none of the named tabs. The sheet then reopens the dialog
        // with 2 checked, and picking 3 moves that order from the third tab to the fourth.
        sheet(page(pager, 0), order, "Change PO status");
        pickStatus(2, 3, DialogInterface.BUTTON_POSITIVE); // Delivery Completed
        assertEquals(3, reload(order).getStmtStatus());
        assertArrayEquals(new int[]{2, 0, 0, 1, 0, 0, 0}, counts(pager));
    }

    @Test
    public void starAndOpenClosedToggleFromTheEditorMenuAndTheEstimatesSheet() {
        Invoice estimate = StatementKit.stored(actions, StatementType.ESTIMATE);
        StatementKit.stored(actions, StatementType.ESTIMATE);
        WorkspaceActivity ws = StatementKit.open(estimate.get_id());
        menu(ws, 10); // Mark as 'Important'
        assertEquals("Estimate marked as 'important'", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, ws.findViewById(R.id.boxStar).getVisibility());
        menu(ws, 8); // Mark status 'close'
        assertEquals("Estimate marked as 'closed'", ShadowToast.getTextOfLatestToast());
        // Both flags are read back from storage: important is stored as 1 and the estimate status
        // as the text close.
        assertEquals(1, reload(estimate).getImportantStatus());
        assertEquals("close", reload(estimate).getEstimationStatus());

        // The estimates list is reached through the main screen's bottom navigation and found by
        // fragment tag 2; the counts put the starred, closed estimate under Closed and Starred and
        // the other one under Open.
        ViewPager2 pager = mainTab(R.id.navEstimate, "2");
        // All, Open, Closed, Sent, Starred
        assertArrayEquals(new int[]{2, 1, 1, 0, 1}, counts(pager));
        sheet(page(pager, 0), estimate, "Remove 'Important' status");
        sheet(page(pager, 0), estimate, "Mark status 'open'");
        // After both sheet entries the estimate is back to 0 and open, so Closed and Starred empty
        // and Open holds both estimates.
        assertEquals(0, reload(estimate).getImportantStatus());
        assertEquals("open", reload(estimate).getEstimationStatus());
        assertArrayEquals(new int[]{2, 2, 0, 0, 0}, counts(pager));
    }

    @Test
    public void overdueDaysCountWholeDaysAcrossAClockChange() {
        // The default zone is saved so the finally block can restore it; without that, later tests
        // in the same process would run under the shifted zone.
        TimeZone zone = TimeZone.getDefault();
        try {
            // clocks went forward an hour two days ago and go back in a week, so the last five
            // local days are an hour short of five times 24 hours
            Calendar start = Calendar.getInstance();
            start.add(Calendar.DAY_OF_MONTH, -2);
            Calendar end = Calendar.getInstance();
            end.add(Calendar.DAY_OF_MONTH, 7);
            // The zone has no base offset and one hour of daylight saving from midnight of the
            // start day to midnight of the end day. Both Calendars were made under the old zone,
            // so only their month and day feed the rules.
            TimeZone.setDefault(new SimpleTimeZone(0, "Test", start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH), 0, 3600000,
                    end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH), 0, 3600000));
            Calendar due = Calendar.getInstance();
            // Five local days back lies before the switch, so the gap in milliseconds is 5 × 24 h
            // − 1 h = 119 h; whole-number division by 24 h would give 4, so the expected 5 holds
            // only when the days are counted on the calendar.
            due.add(Calendar.DAY_OF_MONTH, -5);
            assertEquals("5 days overdue", StatementFlagActions.Companion.getOverDueText(due.getTimeInMillis()));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void multiSelectDeleteSoftDeletesTheChosenInvoicesOnlyWhenConfirmed() {
        Invoice first = StatementKit.stored(actions, StatementType.INVOICE);
        Invoice second = StatementKit.stored(actions, StatementType.INVOICE);
        Invoice kept = StatementKit.stored(actions, StatementType.INVOICE);
        ViewPager2 pager = mainTab(R.id.navInvoice, "1");
        View tabs = ((View) pager.getParent()).findViewById(R.id.tabLayout);
        View page = page(pager, 0);
        // Select Multiple on the first row starts selection with that row chosen; each later tap
        // toggles a row, so second joins and kept goes in and out, leaving 2.
        sheet(page, first, "Select Multiple");
        tap(page, second);
        tap(page, kept);
        tap(page, kept); // a second tap takes it out again
        View bar = page.findViewById(R.id.layoutMultiSelection);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals("2 Items", ((TextView) bar.findViewById(R.id.txtTitle)).getText().toString());
        // The tab layout is hidden while selection is active.
        assertEquals(View.GONE, tabs.getVisibility());

        bar.findViewById(R.id.btnDelete).performClick();
        idle(200);
        ShadowDialog.getLatestDialog().findViewById(R.id.layoutBtnCancel).performClick(); // cancelled: nothing deleted
        idle(200);
        assertEquals("open", reload(first).getInvoiceStatus());
        bar.findViewById(R.id.btnDelete).performClick();
        idle(200);
        // The confirmation title carries the selected count and the statement kind in plural.
        assertEquals("Delete 2 Invoices", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtTitle)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.layoutBtnOk).performClick();
        idle(600);
        assertEquals("2 Invoices deleted.", ShadowToast.getTextOfLatestToast());
        // The delete is soft: both chosen rows stay in storage with status delete, and the
        // unselected one stays open.
        assertEquals("delete", reload(first).getInvoiceStatus());
        assertEquals("delete", reload(second).getInvoiceStatus());
        assertEquals("open", reload(kept).getInvoiceStatus());
        // Confirming ends selection, which brings the tabs back, and the first tab then lists only
        // the kept invoice.
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals(View.VISIBLE, tabs.getVisibility());
        assertEquals(1, ((RecyclerView) page.findViewById(R.id.list)).getAdapter().getItemCount());
    }

    /**
     * Clears the DAO session before loading, so the lookup does not hand back an object the
     * session already holds with stale fields.
     */
    private Invoice reload(Invoice stmt) {
        CommonDAO dao = new CommonDAO(context, user);
        dao.getAppDaoSession().clear();
        return dao.getMyInvoiceDao().getInvoiceDB(stmt.get_id());
    }

    /** The main screen switched to a bottom-navigation tab; the status-tab pager of its fragment. */
    private ViewPager2 mainTab(int navId, String tag) {
        // A fresh main screen is built for each call; the waits let it load and let the chosen
        // tab's fragment be created and laid out, since requireView throws while that fragment has
        // no view.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(600);
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(navId);
        idle(600);
        return main.getSupportFragmentManager().findFragmentByTag(tag).requireView().findViewById(R.id.pager);
    }

    /** Row counts of every status tab, then back on the first tab. */
    private static int[] counts(ViewPager2 pager) {
        // One entry per pager page, so the array length equals the tab count and assertArrayEquals
        // also checks the number of tabs.
        int[] counts = new int[pager.getAdapter().getItemCount()];
        for (int i = 0; i < counts.length; i++) {
            counts[i] = ((RecyclerView) page(pager, i).findViewById(R.id.list)).getAdapter().getItemCount();
        }
        // Ends back on the first tab so later sheet and tap calls act on the All page.
        page(pager, 0);
        return counts;
    }

    private static View page(ViewPager2 pager, int i) {
        pager.setCurrentItem(i, false);
        idle(600);
        // ViewPager2 keeps its pages in an internal RecyclerView that is its first child;
        // findViewByPosition returns null for a page not yet laid out, which is why setCurrentItem
        // is followed by a wait.
        return ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(i);
    }

    private static View row(View page, Invoice stmt) {
        RecyclerView rows = page.findViewById(R.id.list);
        List<InvoiceRow> data = ((StatementListAdapterAbstract<?>) rows.getAdapter()).getList();
        for (int i = 0; i < data.size(); i++) {
            // Rows are matched by statement id in the adapter's data, then scrolled to, because
            // findViewHolderForAdapterPosition returns null for a position that is not bound.
            if (!data.get(i).getInvoiceId().equals(stmt.get_id())) continue;
            rows.scrollToPosition(i);
            idle(100);
            return rows.findViewHolderForAdapterPosition(i).itemView;
        }
        // A statement missing from the page fails the test, naming its number.
        throw new AssertionError("no row for " + stmt.getInvoiceNo());
    }

    private static void tap(View page, Invoice stmt) {
        row(page, stmt).performClick();
        idle(200);
    }

    /** Long-presses the statement's row and taps the sheet's entry with the given title. */
    private static void sheet(View page, Invoice stmt, String title) {
        row(page, stmt).performLongClick();
        idle(300);
        ViewGroup entries = ShadowDialog.getLatestDialog().findViewById(R.id.layoutRows);
        View entry = null;
        for (int i = 0; i < entries.getChildCount(); i++) {
            TextView text = entries.getChildAt(i).findViewById(R.id.txtTitle);
            // There is no break, so when two entries share a title the last one is used.
            if (title.contentEquals(text.getText())) entry = entries.getChildAt(i);
        }
        assertTrue("no entry " + title, entry != null);
        // The entry must have a width and end inside the sheet, so an entry laid out past the
        // right edge fails here even though performClick alone would still reach it.
        assertTrue(title + " off the sheet", entry.getWidth() > 0 && entry.getRight() <= entries.getWidth());
        entry.performClick();
        idle(800);
    }

    /** In the PO status dialog: checks the checked status, picks another and presses a button. */
    private static void pickStatus(int checked, int pick, int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The latest alert dialog is the one opened by the preceding menu or sheet call; the
        // checked position proves it starts at the stored status.
        assertEquals(checked, dialog.getListView().getCheckedItemPosition());
        shadowOf(dialog).clickOnItem(pick);
        dialog.getButton(button).performClick();
        idle(800);
    }
}

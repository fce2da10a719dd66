package com.evvitec.invoice.business.ui.activities.trash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.db.dao.authentication.MyUserDao;
import com.evvitec.invoice.business.db.entity.Client;
import com.evvitec.invoice.business.db.entity.DaoSession;
import com.evvitec.invoice.business.db.entity.Invoice;
import com.evvitec.invoice.business.db.entity.ItemBucket;

import androidx.appcompat.app.AppCompatActivity;
import com.evvitec.invoice.business.ui.fragments.home.OptionsMainTabFragment;
import java.util.ArrayList;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.time.Duration;

/** T1: deleted statements, parties and items listed by type in the trash can and restored. */
@RunWith(RobolectricTestRunner.class)
public class TrashCanJobTest {

    private String userId;

    @Before
    public void signIn() throws Exception {
        userId = com.evvitec.invoice.business.TestState.signIn().get_id();
    }

    @Test
    public void deletedRecordsAreListedByTypeAndRestored() {
        DaoSession db = new MyUserDao().getAppDaoSession();
        db.getInvoiceDao().insert(invoice("iv1", "invoice", "delete"));
        db.getInvoiceDao().insert(invoice("iv2", "estimate", "delete"));
        db.getInvoiceDao().insert(invoice("iv3", "invoice", "open"));
        db.getClientDao().insert(party("c1", "Acme", 0, "inactive"));
        db.getClientDao().insert(party("c2", "Parts Co", 1, "inactive"));
        db.getClientDao().insert(party("c3", "Live Client", 0, "active"));
        ItemBucket item = new ItemBucket();
        item.set_id("b1");
        item.setUId(userId);
        item.setDescription("Widget");
        item.setStatus("inactive");
        db.getItemBucketDao().insert(item);

        TrashCanListActivity trash = Robolectric.buildActivity(TrashCanListActivity.class,
                openFromMoreTab("Trash Can")).setup().get();
        idle();
        RecyclerView rows = trash.findViewById(R.id.list);
        TextView type = trash.findViewById(R.id.txtDropdown);

        assertEquals("Invoices (1)", type.getText().toString());
        restoreFirstRow(rows);
        assertEquals("open", db.getInvoiceDao().load("iv1").getInvoiceStatus());
        assertEquals("Invoices (0)", type.getText().toString());
        assertEquals(0, rows.getAdapter().getItemCount());

        chooseType(trash, 1);
        assertEquals("Estimates (1)", type.getText().toString());

        chooseType(trash, 4);
        assertEquals("Clients (1)", type.getText().toString());
        restoreFirstRow(rows);
        assertEquals("active", db.getClientDao().load("c1").getStatus());
        assertEquals("inactive", db.getClientDao().load("c2").getStatus());

        chooseType(trash, 5);
        assertEquals("Suppliers (1)", type.getText().toString());

        chooseType(trash, 6);
        assertEquals("Items (1)", type.getText().toString());
        restoreFirstRow(rows);
        assertEquals("active", db.getItemBucketDao().load("b1").getStatus());
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    private Invoice invoice(String id, String type, String status) {
        Invoice invoice = new Invoice();
        invoice.set_id(id);
        invoice.setUId(userId);
        invoice.setInvoiceType(type);
        invoice.setInvoiceStatus(status);
        return invoice;
    }

    private Client party(String id, String name, int party, String status) {
        Client client = new Client();
        client.set_id(id);
        client.setUId(userId);
        client.setClientName(name);
        client.setParty(party);
        client.setStatus(status);
        return client;
    }

    private static void chooseType(Activity trash, int index) {
        trash.findViewById(R.id.layoutDropdown).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, index, 0);
        idle();
    }

    private static void restoreFirstRow(RecyclerView rows) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 2000);
        rows.getChildAt(0).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(ShadowPopupMenu.getLatestPopupMenu().getMenu().getItem(0).getItemId(), 0);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.layoutBtnOk).performClick();
        idle();
    }

    /** Taps a row of the main screen's More tab and returns the screen it starts. */
    private static Intent openFromMoreTab(String row) {
        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new OptionsMainTabFragment()).commitNow();
        idle();
        ArrayList<View> found = new ArrayList<>();
        main.getWindow().getDecorView().findViewsWithText(found, row, View.FIND_VIEWS_WITH_TEXT);
        View tap = found.get(0);
        while (!tap.hasOnClickListeners()) tap = (View) tap.getParent();
        tap.performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}

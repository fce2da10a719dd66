/*
 * Seeds deleted and live invoices, estimates, clients, suppliers and items straight into the DAO
 * session for the signed-in user, then opens the trash list as the More tab would. For each record
 * type chosen in the dropdown dialog, the test checks the count in the dropdown label. For some
 * types it also restores the first row through its popup menu and confirmation dialog, then reads
 * the stored status back. Deleted invoices carry invoice status "delete", while deleted clients
 * and items carry "inactive". Restored records come back as "open" and "active".
 */
package com.evvitec.invoice.business.ui.activities.trash;

import static com.evvitec.invoice.business.TestScreens.firstRow;
import static com.evvitec.invoice.business.TestScreens.idle;
import static com.evvitec.invoice.business.TestScreens.openFromMoreTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.db.dao.authentication.MyUserDao;
import com.evvitec.invoice.business.db.entity.Client;
import com.evvitec.invoice.business.db.entity.DaoSession;
import com.evvitec.invoice.business.db.entity.Invoice;
import com.evvitec.invoice.business.db.entity.ItemBucket;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/** Deleted statements, parties and items listed by type in the trash can and restored. */
@RunWith(RobolectricTestRunner.class)
public class TrashCanJobTest {

    /**
     * Stamped on every seeded record through setUId.
     */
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
        // iv3 is open, so it must not appear; the Invoices count of 1 is iv1 alone.
        db.getInvoiceDao().insert(invoice("iv3", "invoice", "open"));
        // Party 0 is listed under Clients and party 1 under Suppliers. So c1 is the one client, c2
        // the one supplier, and the active c3 is excluded.
        db.getClientDao().insert(party("c1", "Acme", 0, "inactive"));
        db.getClientDao().insert(party("c2", "Parts Co", 1, "inactive"));
        db.getClientDao().insert(party("c3", "Live Client", 0, "active"));
        ItemBucket item = new ItemBucket();
        item.set_id("b1");
        item.setUId(userId);
        item.setDescription("Widget");
        item.setStatus("inactive");
        db.getItemBucketDao().insert(item);

        // openFromMoreTab builds the start intent for the row labelled Trash Can.
        TrashCanListActivity trash = Robolectric.buildActivity(TrashCanListActivity.class,
                openFromMoreTab("Trash Can")).setup().get();
        idle(1000);
        RecyclerView rows = trash.findViewById(R.id.list);
        TextView type = trash.findViewById(R.id.txtDropdown);
        assertTrue(trash.findViewById(R.id.editSearch).getWidth() > 0); // the search bar lays its field out in one row

        // Invoices is the type shown when the screen opens.
        assertEquals("Invoices (1)", type.getText().toString());
        restoreFirstRow(rows);
        assertEquals("open", db.getInvoiceDao().load("iv1").getInvoiceStatus());
        // After a restore, both the label count and the list reload.
        assertEquals("Invoices (0)", type.getText().toString());
        assertEquals(0, rows.getAdapter().getItemCount());

        // Dropdown positions used here are 1 for estimates, 4 for clients, 5 for suppliers and 6
        // for items.
        chooseType(trash, 1);
        assertEquals("Estimates (1)", type.getText().toString());

        chooseType(trash, 4);
        assertEquals("Clients (1)", type.getText().toString());
        restoreFirstRow(rows);
        assertEquals("active", db.getClientDao().load("c1").getStatus());
        // Restoring c1 leaves c2 untouched, because c2 is listed under Suppliers.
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

    /**
     * Opens the type dialog and clicks the position with a null view and id 0. It then idles so
     * the list and label reload.
     */
    private static void chooseType(Activity trash, int index) {
        trash.findViewById(R.id.layoutDropdown).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, index, 0);
        idle(1000);
    }

    /**
     * Restore is taken to be the first item of the row's popup menu. The confirmation dialog's OK
     * layout is clicked, and the idle lets the list reload.
     */
    private static void restoreFirstRow(RecyclerView rows) {
        firstRow(rows).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(ShadowPopupMenu.getLatestPopupMenu().getMenu().getItem(0).getItemId(), 0);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.layoutBtnOk).performClick();
        idle(1000);
    }
}

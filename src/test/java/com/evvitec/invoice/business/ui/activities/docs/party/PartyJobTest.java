/*
 * Runs the client and supplier screens under Robolectric as a signed-in user. PartyListActivity
 * shows one PartyListFragment per PartyType in a ViewPager, and page finds the right one by its
 * "party_type" argument, so its rows, search field and add button can be reached. Adding and
 * editing go through EditPartyActivity, built from the intent the list started, and deletes are
 * checked in the database as the status "inactive". The last test registers Contacts under the
 * contacts authority and grants READ_CONTACTS, then polls with waitFor until suggestions and
 * filled fields appear.
 */
package com.evvitec.invoice.business.ui.activities.docs.party;

import static com.evvitec.invoice.business.TestScreens.findList;
import static com.evvitec.invoice.business.TestScreens.firstRow;
import static com.evvitec.invoice.business.TestScreens.idle;
import static com.evvitec.invoice.business.TestScreens.openFromMoreTab;
import static com.evvitec.invoice.business.TestScreens.save;
import static com.evvitec.invoice.business.TestScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.AutoCompleteTextView;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.ListView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.db.dao.authentication.MyUserDao;
import com.evvitec.invoice.business.db.entity.Client;
import com.evvitec.invoice.business.enums.statement.PartyType;
import com.evvitec.invoice.business.ui.fragments.docs.party.PartyListFragment;
import com.evvitec.invoice.business.utilities.PageStarter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.List;

/** Clients listed, searched, added, edited and soft deleted from PartyListActivity. */
@RunWith(RobolectricTestRunner.class)
public class PartyJobTest {

    /**
     * Every test needs an active user, whose id the second test sets on the clients it inserts.
     */
    @Before
    public void signIn() throws Exception {
        com.evvitec.invoice.business.TestState.signIn();
    }

    @Test
    public void clientIsAddedEditedFoundAndSoftDeleted() {
        ActivityController<PartyListActivity> list =
                Robolectric.buildActivity(PartyListActivity.class, openFromMoreTab("Customers")).setup();
        idle(1000);
        // The client page is looked up once and reused, so the later row and search checks read
        // the same fragment's view.
        View page = page(list.get(), PartyType.CLIENT);

        // add: an empty name is refused with the app's message, then a name saves
        page.findViewById(R.id.fabAdd).performClick();
        EditPartyActivity add = Robolectric.buildActivity(EditPartyActivity.class,
                shadowOf(list.get()).getNextStartedActivity()).setup().get();
        // Only the e-mail is filled, so the single refusal on save is the empty name.
        type(add, R.id.editEmail, "acme@example.com");
        save(add, 1000);
        assertEquals("Client name should not be empty.", ((EditText) add.findViewById(R.id.editClientName)).getError().toString());
        assertFalse(add.isFinishing());
        type(add, R.id.editClientName, "Acme Ltd");
        save(add, 1000);
        assertTrue(add.isFinishing());

        list.pause().resume();
        idle(1000);
        RecyclerView rows = page.findViewById(R.id.list);
        assertEquals(1, rows.getAdapter().getItemCount());

        // edit through the row
        firstRow(rows).performClick();
        EditPartyActivity edit = Robolectric.buildActivity(EditPartyActivity.class,
                shadowOf(list.get()).getNextStartedActivity()).setup().get();
        type(edit, R.id.editClientName, "Acme Trading");
        save(edit, 1000);
        assertTrue(edit.isFinishing());
        // A single record after the edit shows the rename updated it in place.
        List<Client> clients = new MyUserDao().getAppDaoSession().getClientDao().loadAll();
        assertEquals(1, clients.size());
        assertEquals("Acme Trading", clients.get(0).getClientName());

        // search
        type(page, R.id.editSearch, "zzz");
        idle(1000);
        assertEquals(0, rows.getAdapter().getItemCount());
        type(page, R.id.editSearch, "trad");
        idle(1000);
        assertEquals(1, rows.getAdapter().getItemCount());

        // soft delete from the row's menu
        firstRow(rows).performLongClick();
        // Delete is picked by menu_delete and confirmed on the dialog's layoutBtnOk.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.menu_delete, 0);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.layoutBtnOk).performClick();
        idle(1000);
        assertEquals(0, rows.getAdapter().getItemCount());
        Client deleted = new MyUserDao().getAppDaoSession().getClientDao().load(clients.get(0).get_id());
        // Soft delete: the record stays, with status "inactive".
        assertEquals("inactive", deleted.getStatus());
    }

    @Test
    public void suppliersOpenOnTheirOwnPageAndOneIsDeletedFromItsEditScreen() {
        String userId = new MyUserDao().getActiveUser().get_id();
        // Each array holds an id, a name and a party value. The supplier page shows only "Parts
        // Co", so party 1 files a supplier and party 0 a client.
        for (String[] p : new String[][]{{"c1", "Acme", "0"}, {"s1", "Parts Co", "1"}}) {
            Client client = new Client();
            client.set_id(p[0]);
            client.setUId(userId);
            client.setClientName(p[1]);
            client.setParty(Integer.parseInt(p[2]));
            new MyUserDao().getAppDaoSession().getClientDao().insert(client);
        }
        PartyListActivity list = Robolectric.buildActivity(PartyListActivity.class, openFromMoreTab("Suppliers")).setup().get();
        idle(1000);
        // Opening from "Suppliers" selects pager page 1.
        assertEquals(1, ((ViewPager) list.findViewById(R.id.pager)).getCurrentItem());
        RecyclerView rows = page(list, PartyType.SUPPLIER).findViewById(R.id.list);
        assertEquals(1, rows.getAdapter().getItemCount());

        firstRow(rows).performClick();
        EditPartyActivity edit = Robolectric.buildActivity(EditPartyActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("Parts Co", ((EditText) edit.findViewById(R.id.editClientName)).getText().toString());
        edit.findViewById(R.id.btnMenuDelete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.layoutBtnOk).performClick();
        idle(1000);
        assertTrue(edit.isFinishing());
        assertEquals("inactive", new MyUserDao().getAppDaoSession().getClientDao().load("s1").getStatus());
        // The client's status stays null, so the delete touched only the supplier.
        assertEquals(null, new MyUserDao().getAppDaoSession().getClientDao().load("c1").getStatus());
    }

    @Test
    public void aNewClientIsFilledFromAPickedContactOnceContactsMayBeRead() throws Exception {
        // With Contacts registered under ContactsContract.AUTHORITY, the editor's queries on
        // contact URIs are answered by the provider below.
        Robolectric.buildContentProvider(Contacts.class).create(ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // A plain host activity lets the editor be opened through PageStarter, as the app opens
        // it, and the intent is taken from the host's shadow.
        PageStarter.Companion.newPartyStd(host, PartyType.CLIENT);
        EditPartyActivity add = Robolectric.buildActivity(EditPartyActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        AutoCompleteTextView name = add.findViewById(R.id.editClientName);
        // Both phone rows become name suggestions; they arrive asynchronously, hence waitFor.
        waitFor(() -> name.getAdapter().getCount() == 2);

        // Typing "mary" filters the suggestions down to the one matching contact.
        name.setText("mary");
        waitFor(() -> name.getAdapter().getCount() == 1);
        name.showDropDown();
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        ListView suggestions = findList(windows.get(windows.size() - 1));
        // The dropdown lives in its own window; the last window's ListView holds the suggestion,
        // which is clicked with its own row view.
        suggestions.performItemClick(suggestions.getAdapter().getView(0, null, suggestions), 0, 0);
        EditText email = add.findViewById(R.id.editEmail);
        // The test waits until the e-mail field has text, then checks every filled field.
        waitFor(() -> email.getText().length() > 0);
        assertEquals("Mary Jones", name.getText().toString());
        // The number is stored with the contact's space removed.
        assertEquals("5550199", ((EditText) add.findViewById(R.id.editMobile)).getText().toString());
        assertEquals("2 Low Rd, Leeds", ((EditText) add.findViewById(R.id.editAddr1)).getText().toString());
        assertEquals("mary@example.com", email.getText().toString());
    }

    /** The device's contacts (a host): phones, postal addresses and e-mails of two people. */
    public static class Contacts extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            if (uri.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI)) {
                MatrixCursor c = new MatrixCursor(new String[]{"contact_id", "display_name", "data1"});
                c.addRow(new Object[]{"6", "John Smith", "555 0100"});
                c.addRow(new Object[]{"7", "Mary Jones", "555 0199"});
                return c;
            }
            if (uri.equals(ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_URI)) {
                MatrixCursor c = new MatrixCursor(new String[]{"contact_id", "data1"});
                c.addRow(new Object[]{"7", "2 Low Rd, Leeds"});
                return c;
            }
            MatrixCursor c = new MatrixCursor(new String[]{"data1"});
            // Only contact "7" has an e-mail, so a lookup for the other contact returns an empty
            // cursor.
            if ("7".equals(args[0])) c.addRow(new Object[]{"mary@example.com"});
            return c;
        }

        /**
         * Returning true reports the provider as created; the write methods change nothing and
         * report zero rows.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * Polls up to 200 times. Each round sleeps 25 ms of real time so work on other threads can
     * finish, then idles the main looper to run what it posted, about 5 s in all before the final
     * assert fails.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle(1000);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Finds the attached fragment whose "party_type" argument is the given constant. == works
     * because a deserialized enum is the same constant, and an AssertionError is thrown when no
     * page matches.
     */
    private static View page(PartyListActivity activity, PartyType type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof PartyListFragment && f.requireArguments().getSerializable("party_type") == type) {
                return f.getView();
            }
        }
        throw new AssertionError("no page for " + type);
    }
}

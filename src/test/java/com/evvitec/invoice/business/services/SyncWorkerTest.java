/*
 * Runs a full account sync between two simulated devices against a local stub backend. The test
 * signs up an account through the public API and stores it as the signed-in user. It saves a
 * client, an item with stock, an invoice and business details with logo and signature files, then
 * runs the sync service. Next it deletes the local database, logs in with the same account through
 * the login screen and follows the forced sync screen to the main screen. Finally it checks that
 * every saved record and both files came back.
 */
package com.evvitec.invoice.business.services;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.work.testing.WorkManagerTestInitHelper;

import com.evvitec.invoice.business.MainActivity;
import com.evvitec.invoice.business.MyApp;
import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.actions.account.user.UserActions;
import com.evvitec.invoice.business.actions.prefs.data_holder.DataHolderActions;
import com.evvitec.invoice.business.api.ApiPub;
import com.evvitec.invoice.business.db.dao.authentication.MyUserDao;
import com.evvitec.invoice.business.db.dao.statement.CommonDAO;
import com.evvitec.invoice.business.db.entity.Client;
import com.evvitec.invoice.business.db.entity.DataHolder;
import com.evvitec.invoice.business.db.entity.Invoice;
import com.evvitec.invoice.business.db.entity.ItemBucket;
import com.evvitec.invoice.business.db.entity.Stock;
import com.evvitec.invoice.business.db.entity.User;
import com.evvitec.invoice.business.models.apis.holders.AuthUser;
import com.evvitec.invoice.business.ui.activities.account.AccountSyncActivity;
import com.evvitec.invoice.business.ui.activities.account.AuthLoginActivity;
import com.evvitec.invoice.business.utilities.GeneralMethods;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.BackendServer;

/** Background sync of one device, received by a second device of the same account after its login. */
@RunWith(RobolectricTestRunner.class)
public class SyncWorkerTest {

    /**
     * Shared by both simulated devices; only the database and the app state are reset between
     * them.
     */
    private final Context context = MyApp.getContext();

    @Before
    public void setUp() throws Exception {
        // The API calls below, the login included, go to this local server.
        BackendServer.startForApp();
        // Lets the sync service's work run under the test WorkManager.
        WorkManagerTestInitHelper.initializeTestWorkManager(context);
        com.evvitec.invoice.business.TestState.reset();
    }

    @Test
    public void localDataReachesTheServerAndASecondDeviceOfTheAccountReceivesIt() throws Exception {
        // nanoTime makes the address new on each run, so the sign-up never meets an existing
        // account.
        String email = "sync" + System.nanoTime() + "@example.com";
        AuthUser account = new AuthUser();
        account.setEmail(email);
        account.setPassWord("pw");
        // execute() makes the call synchronously; the returned user is then saved as the signed-in
        // account.
        AuthUser created = new ApiPub().getApiPublic().signUpUser(account).execute().body().getData();
        new UserActions(context).getPersist().saveAuthUserSuccess(created, false);
        // The first device's user, whose id and cache id are compared with the second device's
        // further down.
        User first = new MyUserDao().getActiveUser();

        CommonDAO dao = new CommonDAO(context, first);
        Client client = new Client();
        client.setClientName("Acme Ltd");
        dao.getMyClientDao().saveClient(client);
        ItemBucket item = new ItemBucket();
        item.setDescription("Widget");
        item.setUnitCost("12.5");
        dao.getMyItemBucketDao().saveItemBucket(item);
        Stock stock = new Stock();
        stock.setQty("7");
        // The stock is linked to the item through the item's id, which saveItemBucket has assigned
        // by this point.
        dao.getMyStockDao().saveStock(stock, item.get_id());
        Invoice invoice = new Invoice();
        // Inserted through the plain greenDAO DAO, so the id, update time and owner are set here
        // by hand.
        invoice.set_id(GeneralMethods.createNewMongoId());
        invoice.setInvoiceNo("INV-1");
        invoice.setInvoiceAmt("12.50");
        invoice.setUpdatedDate(System.currentTimeMillis());
        invoice.setUId(first.get_id());
        dao.getAppDaoSession().getInvoiceDao().insertOrReplace(invoice);
        // Kept so it can be compared byte for byte with the file the second device receives.
        byte[] logo = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        File logoFile = new File(context.getFilesDir(), "logo.png");
        Files.write(logoFile.toPath(), logo);
        DataHolderActions prefs = new DataHolderActions(context, first);
        DataHolder holder = prefs.getDataHolderSafe();
        holder.setBusName("Acme Books");
        holder.setLogoPath(logoFile.getPath());
        File signatureFile = new File(context.getFilesDir(), "signature.png");
        Files.write(signatureFile.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', 9});
        holder.setSignaturePath(signatureFile.getPath());
        prefs.saveDataHolder(holder);

        MyServiceManager.Companion.startSyncService(context, true);
        String logoUrl = new DataHolderActions(context, first).getDataHolderSafe().getLogoUrl();
        // A logo URL on the stub server shows that the logo was uploaded and the DataHolder
        // updated before startSyncService returned.
        assertTrue(logoUrl, logoUrl.startsWith("http://127.0.0.1:"));

        // a second device: no local data, the same account logs in and is taken through the forced sync
        context.deleteDatabase("invoice-db");
        com.evvitec.invoice.business.TestState.reset();
        AuthLoginActivity login = Robolectric.buildActivity(AuthLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.editEmail)).setText(email);
        ((EditText) login.findViewById(R.id.editPassword)).setText("pw");
        login.findViewById(R.id.btnSubmit).performClick();
        // Polls up to 200 times at 50 ms, about 10 seconds, running the main looper each time,
        // until login starts its next activity.
        for (int i = 0; i < 200 && shadowOf(login).peekNextStartedActivity() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        User second = new MyUserDao().getActiveUser();
        assertEquals(first.get_id(), second.get_id());
        // The login gives the same user id a new cache id.
        assertNotEquals(first.getCacheId(), second.getCacheId());
        // The sync screen is built from the intent login started, so it gets whatever extras login
        // put into it.
        AccountSyncActivity sync = Robolectric.buildActivity(AccountSyncActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(sync).getNextStartedActivity();
        // The data checks below run only after the sync screen has started MainActivity.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        List<Client> clients = new CommonDAO(context, second).getAppDaoSession().getClientDao().loadAll();
        assertEquals(1, clients.size());
        assertEquals("Acme Ltd", clients.get(0).getClientName());
        List<ItemBucket> items = new CommonDAO(context, second).getAppDaoSession().getItemBucketDao().loadAll();
        assertEquals("Widget", items.get(0).getDescription());
        List<Stock> stocks = new CommonDAO(context, second).getAppDaoSession().getStockDao().loadAll();
        // The stock still points to the first device's item id, so ids survive the round trip.
        assertEquals(item.get_id(), stocks.get(0).getBucketId());
        assertEquals("7", stocks.get(0).getQty());
        assertEquals("12.50", new CommonDAO(context, second).getAppDaoSession().getInvoiceDao().load(invoice.get_id()).getInvoiceAmt());
        DataHolder received = new DataHolderActions(context, second).getDataHolderSafe();
        assertEquals("Acme Books", received.getBusName());
        // The received logo path has to hold the same bytes that were written on the first device.
        assertArrayEquals(logo, Files.readAllBytes(new File(received.getLogoPath()).toPath()));
        assertArrayEquals(new byte[] {(byte) 0x89, 'P', 'N', 'G', 9}, Files.readAllBytes(new File(received.getSignaturePath()).toPath()));
    }
}

/*
 * A Robolectric test of the manual sync from the account screen against BackendServer. It signs up
 * an account and saves one client only on this device. With a second token from logging in to the
 * same account, it uploads another client the way a second device would. It then opens
 * AccountActivity, taps the sync row, builds AccountSyncActivity from the intent that tap started,
 * and submits. The assertions check the success toast, that no local-only clients remain, and that
 * the remote client is now stored locally.
 */
package com.evvitec.invoice.business.ui.activities.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import androidx.work.testing.WorkManagerTestInitHelper;

import com.evvitec.invoice.business.MyApp;
import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.actions.account.user.UserActions;
import com.evvitec.invoice.business.api.ApiClientAuth;
import com.evvitec.invoice.business.api.ApiPub;
import com.evvitec.invoice.business.db.dao.authentication.MyUserDao;
import com.evvitec.invoice.business.db.dao.statement.CommonDAO;
import com.evvitec.invoice.business.db.dao.sync.SyncDao;
import com.evvitec.invoice.business.db.entity.Client;
import com.evvitec.invoice.business.db.entity.User;
import com.evvitec.invoice.business.models.apis.holders.AuthUser;
import com.evvitec.invoice.business.models.apis.holders.UpSync;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubs.server.BackendServer;

/** My Account opens the manual sync, which uploads this device's changes and downloads another device's. */
@RunWith(RobolectricTestRunner.class)
public class AccountSyncActivityTest {

    /**
     * Read once when the test object is built. setUp and the test share it.
     */
    private final Context context = MyApp.getContext();

    @Before
    public void setUp() throws Exception {
        BackendServer.startForApp();
        WorkManagerTestInitHelper.initializeTestWorkManager(context);
        com.evvitec.invoice.business.TestState.reset();
    }

    @Test
    public void manualSyncUploadsLocalChangesAndDownloadsAnotherDevicesOnes() throws Exception {
        AuthUser account = new AuthUser();
        account.setEmail("manual" + System.nanoTime() + "@example.com");
        account.setPassWord("pw");
        // signUpUser runs synchronously. saveAuthUserSuccess persists the result, and
        // getActiveUser then reads it back.
        new UserActions(context).getPersist().saveAuthUserSuccess(new ApiPub().getApiPublic().signUpUser(account).execute().body().getData(), false);
        User user = new MyUserDao().getActiveUser();
        Client local = new Client();
        local.setClientName("Local Ltd");
        // Saved only locally, so only the sync can upload it. The empty local list asserted at the
        // end shows that it did.
        new CommonDAO(context, user).getMyClientDao().saveClient(local);
        // another device of the account uploads a client
        User other = new User();
        // A login with the same credentials gives a second token for the same account. This User
        // is never saved and only carries that token.
        other.setToken(new ApiPub().getApiPublic().loginUser(account).execute().body().getData().getToken());
        Client remote = new Client();
        // A fixed id, so the downloaded copy can be looked up by it after the sync.
        remote.set_id("5f0000000000000000000001");
        remote.setClientName("Remote Ltd");
        remote.setStatus("active");
        UpSync<Client> up = new UpSync<>();
        up.setItems(Collections.singletonList(remote));
        // Runs synchronously, so the remote client is on the server before any screen opens.
        new ApiClientAuth(other).getAPI().syncUpClients(up).execute();

        Activity details = Robolectric.buildActivity(AccountActivity.class).setup().get();
        // Confirms the screen shows the signed-up account before the sync starts.
        assertEquals(account.getEmail(), ((TextView) details.findViewById(R.id.txtEmail)).getText().toString());
        details.findViewById(R.id.rowSync).performClick();
        // Building the screen from the intent the row tap started keeps any extras the account
        // screen put in it.
        AccountSyncActivity sync = Robolectric.buildActivity(AccountSyncActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        sync.findViewById(R.id.btnSubmit).performClick();
        // Runs the tasks posted to the main thread, so the sync's result toast exists before the
        // assertions read it.
        ShadowLooper.idleMainLooper();

        assertEquals("Success: Sync completed!", ShadowToast.getTextOfLatestToast());
        assertTrue(new SyncDao(context, user).getClients().getLocalClients().isEmpty());
        assertEquals("Remote Ltd", new CommonDAO(context, user).getMyClientDao().getClient(remote.get_id()).getClientName());
    }
}

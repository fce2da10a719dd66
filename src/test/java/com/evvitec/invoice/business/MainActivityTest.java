/*
 * Drives MainActivity under Robolectric after signing up a new user with BackendServer. The set-up
 * builds the activity once per test, and the helpers tab, back and clickRow each idle the main
 * looper after acting, so every assertion sees the screen after posted work has run. The five tab
 * fragments are found by the tags "1" to "5"; the Account tab is "5".
 */
package com.evvitec.invoice.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;

import androidx.work.NetworkType;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.TestDriver;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.evvitec.invoice.business.actions.LaunchCountManager;
import com.evvitec.invoice.business.actions.account.user.UserActions;
import com.evvitec.invoice.business.actions.docs.settings.LocalPrefActions;
import com.evvitec.invoice.business.api.ApiPub;
import com.evvitec.invoice.business.db.dao.authentication.MyUserDao;
import com.evvitec.invoice.business.models.apis.holders.AuthUser;
import com.evvitec.invoice.business.ui.activities.account.AccountActivity;
import com.evvitec.invoice.business.ui.activities.account.AccountSyncActivity;
import com.evvitec.invoice.business.ui.activities.account.SwitchAccountsActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.BackendServer;

/** The main screen: bottom navigation, back, the rating popup, the Account tab's rows and the periodic sync. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity main;

    /**
     * Statics are reset and the test WorkManager installed before sign-up and before the activity
     * is built, so the periodic sync read in the third test sits on the test WorkManager.
     */
    @Before
    public void signIn() throws Exception {
        BackendServer.startForApp();
        com.evvitec.invoice.business.TestState.reset();
        WorkManagerTestInitHelper.initializeTestWorkManager(MyApp.getContext());
        AuthUser account = new AuthUser();
        // The nanoTime suffix gives each sign-up its own address.
        account.setEmail("main" + System.nanoTime() + "@example.com");
        account.setPassWord("pw");
        new UserActions(MyApp.getContext()).getPersist().saveAuthUserSuccess(
                new ApiPub().getApiPublic().signUpUser(account).execute().body().getData(), false);
        // Stored before the activity is built, so MainActivity starts with a launch count of 2.
        new LaunchCountManager(MyApp.getContext()).setLaunchCount(2);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void tabsSwitchAndBackReturnsToInvoicesThenOffersTheRatingOnce() {
        tab(R.id.navEstimate);
        assertShown("2");
        tab(R.id.navAccount);
        assertShown("5");
        // Back retraces the tabs visited: Account ("5") returns to Estimate ("2"), then to
        // Invoices ("1").
        back();
        assertShown("2");
        back();
        assertShown("1");

        // Back on the Invoices tab first shows the rating popup and keeps the activity open; only
        // the back after it finishes the activity.
        back();
        PopupWindow rating = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(rating.isShowing());
        assertFalse(main.isFinishing());
        rating.getContentView().findViewById(R.id.rate_app).performClick();
        assertEquals("market://details?id=com.evvitec.invoice.business", shadowOf(main).getNextStartedActivity().getDataString());
        back();
        assertTrue(main.isFinishing());
    }

    @Test
    public void accountTabRowsOpenTheirScreensAndOtherApps() {
        tab(R.id.navAccount);
        assertEquals(AccountActivity.class.getName(), clickRow(R.id.rowAccount).getComponent().getClassName());
        assertEquals(AccountSyncActivity.class.getName(), clickRow(R.id.rowSync).getComponent().getClassName());
        assertEquals(SwitchAccountsActivity.class.getName(), clickRow(R.id.rowSwitchAccounts).getComponent().getClassName());
        assertEquals(Intent.ACTION_SENDTO, clickRow(R.id.rowContactUs).getAction());
        // Share goes through a chooser, so the SEND intent is the one wrapped in EXTRA_INTENT.
        assertEquals(Intent.ACTION_SEND, clickRow(R.id.rowShareApp).<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());
        assertEquals(Intent.ACTION_VIEW, clickRow(R.id.rowPrivacy).getAction());
    }

    @Test
    public void thePeriodicSyncIsScheduledAndRunsWhenChargingOnANetwork() throws Exception {
        WorkManager work = WorkManager.getInstance(main);
        WorkInfo periodic = work.getWorkInfosForUniqueWork("sync_worker_v1").get().get(0);
        assertTrue(periodic.getConstraints().requiresCharging());
        assertEquals(NetworkType.CONNECTED, periodic.getConstraints().getRequiredNetworkType());
        String userId = new MyUserDao().getActiveUser().get_id();
        // syncReq reads 0 until the worker has run.
        assertEquals(0, new LocalPrefActions(main).getLocalPrefSafe(userId).getSyncReq());

        TestDriver driver = WorkManagerTestInitHelper.getTestDriver(main);
        // The test WorkManager runs the periodic work only once its constraints and initial delay
        // are both marked met, and it runs it on the calling thread, so the next read sees syncReq
        // raised.
        driver.setAllConstraintsMet(periodic.getId());
        driver.setInitialDelayMet(periodic.getId());
        assertTrue(new LocalPrefActions(main).getLocalPrefSafe(userId).getSyncReq() > 0);
    }

    private Intent clickRow(int id) {
        // The row is looked up in the fragment tagged "5", so the Account tab must be selected
        // first or the lookup fails on null.
        main.getSupportFragmentManager().findFragmentByTag("5").getView().findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(main).getNextStartedActivity();
    }

    private void tab(int id) {
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(id);
        ShadowLooper.idleMainLooper();
    }

    private void back() {
        main.onBackPressed();
        ShadowLooper.idleMainLooper();
    }

    private void assertShown(String tag) {
        for (String t : new String[] {"1", "2", "3", "4", "5"}) {
            // The tag is the assertion message; for assertShown("2") fragment "2" must be visible
            // and "1", "3", "4" and "5" hidden.
            assertEquals(t, t.equals(tag), !main.getSupportFragmentManager().findFragmentByTag(t).isHidden());
        }
    }
}

/*
 * Robolectric tests that drive billing sync through the app's screens against BackendServer, which
 * is started again for each test. setUp starts the server, resets TestState, sets up the test
 * WorkManager and builds the UserActions used to persist sign-ins. signIn registers a fresh
 * account through the public API and makes it the current user. pendingPlayBill stores a bill for
 * a given user through MyBillingDao, and dao gives raw greenDAO access so the tests can read back
 * each bill's sync date, owner and active flag. The tests then open BillingSuccessAlert or
 * AccountActivity and check what those screens uploaded, downloaded and displayed.
 */
package com.evvitec.invoice.business.services.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.widget.TextView;

import androidx.work.testing.WorkManagerTestInitHelper;

import com.evvitec.invoice.business.MyApp;
import com.evvitec.invoice.business.TestState;
import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.actions.account.user.UserActions;
import com.evvitec.invoice.business.api.ApiPub;
import com.evvitec.invoice.business.db.dao.billing.MyBillingDao;
import com.evvitec.invoice.business.db.entity.User;
import com.evvitec.invoice.business.db.entity.UserBill;
import com.evvitec.invoice.business.db.entity.UserBillDao;
import com.evvitec.invoice.business.models.apis.holders.AuthUser;
import com.evvitec.invoice.business.ui.activities.account.AccountActivity;
import com.evvitec.invoice.business.ui.activities.billing.BillingSuccessAlert;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


import stubs.server.BackendServer;

/** Restore/refresh (BillingSyncService) and bills up only (BillsUpOnlyService) against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class BillingSyncServiceTest {
    /**
     * One day in milliseconds: 24 × 3600 × 1000 = 86,400,000. The 24L makes the product, and later
     * multiples such as 31 * DAY, long arithmetic.
     */
    private static final long DAY = 24L * 3600 * 1000;
    private Context ctx;
    private UserActions users;

    @Before
    public void setUp() throws Exception {
        // Started first, because signIn and the screens call the server's API.
        BackendServer.startForApp();
        TestState.reset();
        ctx = MyApp.getContext();
        // The screens use WorkManager, so it must be initialised for the test context before any
        // activity is built.
        WorkManagerTestInitHelper.initializeTestWorkManager(ctx);
        users = new UserActions(ctx);
    }

    @Test
    public void successAlertShowsTheNewPlayBillAndUploadsIt() {
        User user = signIn();
        UserBill bill = pendingPlayBill(user);

        // setup() runs the create, start and resume steps, so the alert has shown the bill and the
        // upload has run before the assertions.
        BillingSuccessAlert alert = Robolectric.buildActivity(BillingSuccessAlert.class).setup().get();
        assertEquals("Status: Pending(Google Payment)", ((TextView) alert.findViewById(R.id.txtStatus)).getText().toString());
        // A non-zero sync date shows the bill reached the server. An unsynced bill keeps 0.
        assertNotEquals(0L, dao(user).load(bill.get_id()).getSyncDate());
        // An empty unsynced list shows that nothing for this user is left waiting to upload.
        assertEquals(0, new MyBillingDao(user).getSync().getNonSyncAndroidBillsOnly().size());
    }

    @Test
    public void accountRefreshSendsBillsUpAndBringsDownTheBillsOfAllLocalUsers() {
        // The first account's bill is uploaded and then deleted locally, so afterwards it exists
        // only on the server.
        User other = signIn();
        UserBill othersBill = pendingPlayBill(other);
        Robolectric.buildActivity(BillingSuccessAlert.class).setup(); // BillsUpOnlyService uploads it
        dao(other).deleteAll();                                        // and this device loses it
        // Signing in a second account makes it the current user. The first account stays stored on
        // the device.
        User user = signIn();
        UserBill bill = pendingPlayBill(user);
        // This bill, with src 100, active and ending in 30 days, is saved only locally. After the
        // refresh, the test expects its active flag to be 0 (asserted below).
        UserBill web = new UserBill();
        web.setSrc(100);
        web.setSkuId("web-plan");
        web.setStatusActive(1);
        web.setEnd(System.currentTimeMillis() + 30 * DAY);
        new MyBillingDao(user).saveBill(web);

        // onStart refreshes: no SKUs yet, so BillingSyncService runs, then Play is asked: this device has
        // no Play (no stand-in here), which the screen says, and stays unpaid
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        // The two SKUs come from the server during the refresh.
        assertEquals(2, new MyBillingDao(user).getSku().getSkuList().size());
        dao(user).detachAll(); // the down-sync deactivates by plain SQL, past greenDAO's cache
        assertNotEquals(0L, dao(user).load(bill.get_id()).getSyncDate());
        // The deleted bill comes back carrying the other account's id. This shows the down-sync
        // restores bills for every local user, not only the current one.
        assertEquals(other.get_id(), dao(user).load(othersBill.get_id()).getUId());
        assertEquals(0, dao(user).load(web.get_id()).getStatusActive());
        assertEquals("Google billing not supported in this device.", ShadowToast.getTextOfLatestToast());
        // Unlike the success alert, the status text has no "(Google Payment)" suffix here.
        assertEquals("Status: Pending", ((TextView) account.findViewById(R.id.txtStatus)).getText().toString());
    }

    private User signIn() {
        AuthUser auth = new AuthUser();
        // nanoTime makes each address unique, so repeated sign-ups never meet an "already exists"
        // refusal.
        auth.setEmail("sync" + System.nanoTime() + "@example.com");
        auth.setPassWord("secret");
        try {
            // execute() blocks until the server answers. The returned data is then persisted,
            // which makes this account the current user.
            users.getPersist().saveAuthUserSuccess(new ApiPub().getApiPublic().signUpUser(auth).execute().body().getData(), false);
        } catch (java.io.IOException e) {
            // The IOException is wrapped, so the tests calling this helper need not declare it.
            throw new RuntimeException(e);
        }
        return users.getCurrentUser();
    }

    /** A subscription Play reported as pending (not paid), as GenerateBill stores it. */
    private static UserBill pendingPlayBill(User user) {
        UserBill bill = new UserBill();
        bill.setSrc(200);
        bill.setSkuId("5f0000000000000000000001");
        bill.setSkuPlan("Premium Monthly");
        // The order id is made unique per bill with nanoTime.
        bill.setPuOrderId("GPA." + System.nanoTime());
        bill.setStatusActive(1);
        bill.setStatusPending(1);
        bill.setStart(System.currentTimeMillis());
        bill.setEnd(System.currentTimeMillis() + 31 * DAY);
        bill.setAutoRenew(1);
        // The bill is saved under the given user, who need not be the current one.
        new MyBillingDao(user).saveBill(bill);
        return bill;
    }

    /**
     * A new MyBillingDao is built on each call, so the returned DAO is always for the user passed
     * in.
     */
    private static UserBillDao dao(User user) {
        return new MyBillingDao(user).getAppDaoSession().getUserBillDao();
    }
}

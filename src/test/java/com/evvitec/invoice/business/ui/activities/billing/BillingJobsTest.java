/*
 * Drives the billing screens end to end under Robolectric, with the app talking to BackendServer
 * and PlayBilling installed as a shadow through @Config. Each test starts from setUp, which starts
 * the server, resets TestState and signs up a new account; the tests then read and write that
 * account's local bills through MyBillingDao. Screens are chained the way the app chains them: an
 * activity is built, a click is made, and the intent it started is taken from its shadow to build
 * the next activity. Where a screen answers only after posted work, the main looper is idled with
 * ShadowLooper before the result is read.
 */
package com.evvitec.invoice.business.ui.activities.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.evvitec.invoice.business.MainActivity;
import com.evvitec.invoice.business.MyApp;
import com.evvitec.invoice.business.TestState;
import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.actions.account.user.UserActions;
import com.evvitec.invoice.business.api.ApiPub;
import com.evvitec.invoice.business.db.dao.billing.MyBillingDao;
import com.evvitec.invoice.business.db.entity.User;
import com.evvitec.invoice.business.db.entity.UserBill;
import com.evvitec.invoice.business.models.apis.holders.AuthUser;
import com.evvitec.invoice.business.ui.activities.account.AccountActivity;
import com.evvitec.invoice.business.ui.activities.initialize.InitActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import stubs.server.BackendServer;
import stubs.start.PlayBilling;

/** Shopping list, purchase up to Play, manage subscription, start-up bill check, against the replacement server and the Play stand-in (unpaid). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayBilling.class)
public class BillingJobsTest {
    /**
     * The signed-up account; every MyBillingDao in these tests is built from it, so bill writes
     * and counts go through this user.
     */
    private User user;

    /**
     * Order matters: the server must be running before the sign-up call, and the test WorkManager
     * is initialized before any activity in the tests reaches WorkManager.
     */
    @Before
    public void setUp() throws Exception {
        BackendServer.startForApp();
        TestState.reset();
        Context ctx = MyApp.getContext();
        WorkManagerTestInitHelper.initializeTestWorkManager(ctx);
        AuthUser auth = new AuthUser();
        // nanoTime makes the e-mail unique on each run, so the sign-up never meets an address
        // already registered on the server by an earlier test.
        auth.setEmail("bill" + System.nanoTime() + "@example.com");
        auth.setPassWord("secret");
        UserActions users = new UserActions(ctx);
        // The sign-up request runs synchronously through execute(), and its response data is
        // stored as the signed-in user before getCurrentUser reads it back.
        users.getPersist().saveAuthUserSuccess(new ApiPub().getApiPublic().signUpUser(auth).execute().body().getData(), false);
        user = users.getCurrentUser();
    }

    /**
     * Shows that the price comes from Play and not from the server: the server lists the yearly
     * plan at $39.99, but the row shows $35.99. A cancelled flow leaves no bill, and a fresh
     * account screen still shows the free plan.
     */
    @Test
    public void upgradeOpensTheServersPlansAtPlaysPricesAndACancelledPurchaseStaysFree() {
        // the account screen syncs the server's plans, then asks Play (the stand-in) for their prices
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        assertEquals("Free Plan", ((TextView) account.findViewById(R.id.txtFreeTitle)).getText().toString());
        // With no bill yet stored, the manage-subscription button is hidden; the last test shows
        // it once a pending bill exists.
        assertFalse(account.findViewById(R.id.btnLayoutDeepLink).isShown());
        account.findViewById(R.id.btnLayoutUpgrade).performClick();
        // getNextStartedActivity removes the intent from the shadow's queue, so each started
        // screen can be read only once.
        Intent shopping = shadowOf(account).getNextStartedActivity();
        assertEquals(ShoppingListActivity.class.getName(), shopping.getComponent().getClassName());

        // the server's plans at Play's prices (the server lists the yearly plan at $39.99)
        ShoppingListActivity shop = Robolectric.buildActivity(ShoppingListActivity.class, shopping).setup().get();
        assertEquals(View.GONE, shop.findViewById(R.id.layoutLoading).getVisibility());
        RecyclerView list = shop.findViewById(R.id.list);
        // Measuring and laying out the list makes the RecyclerView create and bind its rows, so
        // findViewByPosition can return the row at position 1.
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        // Two plans, with the yearly one at position 1.
        assertEquals(2, list.getAdapter().getItemCount());
        View row = list.getLayoutManager().findViewByPosition(1);
        assertEquals("Premium Yearly", ((TextView) row.findViewById(R.id.txtPlan)).getText().toString());
        assertEquals("$35.99", ((TextView) row.findViewById(R.id.txtAmt)).getText().toString());
        row.performClick();

        Intent next = shadowOf(shop).getNextStartedActivity();
        // The plan row passes the Play product id to PurchaseActivity under the "play_product_id"
        // extra.
        assertEquals("invoice_premium_yearly", next.getStringExtra("play_product_id"));
        ActivityController<PurchaseActivity> buy = Robolectric.buildActivity(PurchaseActivity.class, next).setup();
        PurchaseActivity purchase = buy.get();
        assertEquals("Premium Yearly", ((TextView) purchase.findViewById(R.id.txtPlan)).getText().toString());
        purchase.findViewById(R.id.btnSubscribe).performClick();
        ShadowLooper.idleMainLooper(); // Play's answers: the product, then the flow, which the user cancels
        // The cancel is reported by a toast, the purchase layout stays visible, and the activity
        // neither finishes nor starts another screen.
        assertEquals("Purchase Cancelled", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, purchase.findViewById(R.id.layoutPurchase).getVisibility());
        assertFalse(purchase.isFinishing());
        assertNull(shadowOf(purchase).getNextStartedActivity());
        // No UserBill is written for a cancelled flow; the count is read straight from this user's
        // DAO session.
        assertEquals(0, new MyBillingDao(user).getAppDaoSession().getUserBillDao().count());
        // The purchase screen is torn down before a new account screen is built, so the final
        // check sees only what was persisted.
        buy.pause().stop().destroy();
        AccountActivity after = Robolectric.buildActivity(AccountActivity.class).setup().get();
        assertEquals("Free Plan", ((TextView) after.findViewById(R.id.txtFreeTitle)).getText().toString());
    }

    /**
     * The launcher first routes to the bill check, which starts MainActivity and finishes; once
     * that check has run, a second launch goes to MainActivity directly.
     */
    @Test
    public void startUpBillCheckRunsFromTheLauncherAndGoesOnToMain() {
        InitActivity init = Robolectric.buildActivity(InitActivity.class).setup().get();
        // InitActivity starts its next screen from posted main-looper work, so the looper is idled
        // before the started intent is read.
        ShadowLooper.idleMainLooper();
        Intent check = shadowOf(init).getNextStartedActivity();
        assertEquals(BillingInitCheckActivity.class.getName(), check.getComponent().getClassName());

        BillingInitCheckActivity activity = Robolectric.buildActivity(BillingInitCheckActivity.class, check).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // the check is done: the next start goes straight to Main
        InitActivity second = Robolectric.buildActivity(InitActivity.class).setup().get();
        // The looper is advanced by 300 ms of its clock so that work posted with a delay can start
        // MainActivity.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        Intent again = shadowOf(second).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), again.getComponent().getClassName());
    }

    /**
     * A refused token and a missing network both end in MainActivity, so a failed check does not
     * block start-up; the refusal also logs the user out.
     */
    @Test
    public void startUpBillCheckGoesOnToMainOfflineAndWhenTheServerRefuses() {
        // Saving a token the server won't accept makes the bill check's request come back refused.
        user.setToken("revoked");
        new UserActions(MyApp.getContext()).getMyUserDao().saveUser(user);
        BillingInitCheckActivity refused = Robolectric.buildActivity(BillingInitCheckActivity.class).setup().get();
        // Here the started intent is already queued right after setup, without idling the looper.
        assertEquals(MainActivity.class.getName(), shadowOf(refused).getNextStartedActivity().getComponent().getClassName());
        assertFalse(new UserActions(MyApp.getContext()).getCurrentUser().getIsLoggedIn());

        ConnectivityManager cm = (ConnectivityManager) MyApp.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline to code that asks
        // ConnectivityManager.
        shadowOf(cm).setActiveNetworkInfo(null);
        BillingInitCheckActivity offline = Robolectric.buildActivity(BillingInitCheckActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(offline).getNextStartedActivity().getComponent().getClassName());
        assertTrue(offline.isFinishing());
    }

    /**
     * A pending bill with source 200 makes the manage button open Play's subscription page for
     * this package. One with source 100 shows an alert titled "Web subscription" and starts no
     * activity.
     */
    @Test
    public void manageSubscriptionOpensPlayForAPlayBillAndTheWebAlertOtherwise() {
        UserBill play = bill(200);
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        assertTrue(account.findViewById(R.id.btnLayoutDeepLink).isShown());
        account.findViewById(R.id.btnLayoutDeepLink).performClick();
        Intent open = shadowOf(account).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://play.google.com/store/account/subscriptions?package=com.evvitec.invoice.business", open.getDataString());

        // just synced, so the screen shows the local web bill as it is
        new MyBillingDao(user).getAppDaoSession().getUserBillDao().delete(play);
        // The Play bill is deleted first, so the next account screen sees only the web bill.
        bill(100);
        AccountActivity again = Robolectric.buildActivity(AccountActivity.class).setup().get();
        again.findViewById(R.id.btnLayoutDeepLink).performClick();
        assertNull(shadowOf(again).getNextStartedActivity());
        assertEquals("Web subscription", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    /** An unpaid (pending) bill of the given source, the state in which the screen offers to manage it. */
    private UserBill bill(int src) {
        UserBill bill = new UserBill();
        bill.setSrc(src);
        bill.setSkuId("5f0000000000000000000001");
        // nanoTime gives each bill its own order id.
        bill.setPuOrderId("GPA." + System.nanoTime());
        bill.setStatusActive(1);
        bill.setStatusPending(1);
        // End is now + 30 × 24 × 3600 × 1000 = 2,592,000,000 ms. The 30L keeps the product in long
        // arithmetic, because in int it passes 2,147,483,647 and wraps to a negative number.
        bill.setEnd(System.currentTimeMillis() + 30L * 24 * 3600 * 1000);
        // The same entity is returned, so the last test can delete exactly this row later.
        new MyBillingDao(user).saveBill(bill);
        return bill;
    }

}

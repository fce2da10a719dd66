/*
 * Checks the monthly free-statement limit end to end: statements are saved through
 * StatementActions, bills and Play purchases are written through the billing classes, and the
 * verdict is read back from UsageRestrictions. Each test starts from TestState.reset() and a newly
 * saved signed-in user; the counter lives in the BillingLimitsPrefActions singleton, which reset()
 * drops so one test's count does not carry into the next.
 */
package com.evvitec.invoice.business.actions.billing.local_bills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import androidx.work.testing.WorkManagerTestInitHelper;

import com.evvitec.invoice.business.MainActivity;
import com.evvitec.invoice.business.MyApp;
import com.evvitec.invoice.business.TestState;
import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.actions.account.user.UserActions;
import com.evvitec.invoice.business.actions.docs.settings.BillingLimitsPrefActions;
import com.evvitec.invoice.business.actions.docs.settings.model.BillingLimitsHolder;
import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.tools.StatementActions;
import com.android.billingclient.api.Purchase;
import com.evvitec.invoice.business.db.entity.Invoice;
import com.evvitec.invoice.business.db.entity.Sku2;
import com.evvitec.invoice.business.db.entity.User;
import com.evvitec.invoice.business.db.entity.UserBill;
import com.evvitec.invoice.business.enums.statement.StatementType;
import com.evvitec.invoice.business.helper.date_between.DateBetweenActions;
import com.evvitec.invoice.business.models.apis.holders.AuthUser;
import com.evvitec.invoice.business.ui.activities.account.AccountActivity;
import com.evvitec.invoice.business.utilities.GeneralMethods;

import com.google.gson.Gson;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

/** The free tier's 7 new statements a month (UsageRestrictions, LocalBills, BillingLimitsPrefActions). */
@RunWith(RobolectricTestRunner.class)
public class UsageRestrictionsTest {
    /**
     * One day in milliseconds, 86,400,000; being a long, a product such as 30 * DAY
     * (2,592,000,000) is computed in long and does not overflow int.
     */
    private static final long DAY = 24L * 3600 * 1000;
    private Context ctx;
    private User user;

    @Before
    public void setUp() throws Exception {
        TestState.reset();
        ctx = MyApp.getContext();
        WorkManagerTestInitHelper.initializeTestWorkManager(ctx);
        AuthUser auth = new AuthUser();
        // A new Mongo-style id per run gives each test its own user id.
        auth.setUserId(GeneralMethods.createNewMongoId());
        auth.setEmail("limits@example.com");
        auth.setCacheId("cache-1");
        auth.setToken("token-1");
        UserActions users = new UserActions(ctx);
        users.getPersist().saveAuthUserSuccess(auth, false);
        // The user is read back after saving, so the tests work with the record as the app stored
        // it.
        user = users.getCurrentUser();
    }

    @Test
    public void sevenNewStatementsCountingCopiesAndConversionsThenTheEighthIsRefused() {
        StatementActions st = new StatementActions(ctx, user);
        UsageRestrictions limits = st.getLocalBillingManager().getUsageRestrictionsActions();
        // Counting: first plus three more invoices make 4 and the estimate makes 5, so with 7
        // allowed the message reports 2 remaining; re-saving first adds nothing.
        Invoice first = newStatement(st, StatementType.INVOICE);
        for (int i = 0; i < 3; i++) newStatement(st, StatementType.INVOICE);
        Invoice estimate = newStatement(st, StatementType.ESTIMATE);
        st.getSave().saveRegularInvoice(first); // an edit of a saved statement is free
        assertEquals("You have 2 FREE statements remaining.", limits.getRemainBalanceAlertMessage());

        // The duplicate is the sixth new statement, still within the limit; converting the
        // estimate is the seventh, which reaches the limit and leaves no grace.
        st.getSave().saveRegularInvoice(st.getDuplicate().duplicateStatement(first));
        assertFalse(limits.isLimitsOver());
        st.getSave().saveRegularInvoice(st.getDuplicate().convertEstToInvoice(estimate));
        assertTrue(limits.isLimitsOver());
        assertEquals(0, limits.getRemainingGrace());

        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // With the limit reached, the add button shows the upgrade toast and starts
        // AccountActivity.
        main.findViewById(R.id.fabAdd).performClick();
        assertEquals("You have used 7 FREE statements for this month. Upgrade premium plan & GET Unlimited invoices.",
                ShadowToast.getTextOfLatestToast());
        assertEquals(AccountActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theCountResetsAtMonthEndAndOnlyAnActivePaidUnendedBillLiftsTheLimit() {
        LocalBillingManager manager = new LocalBillingManager(ctx, user);
        UsageRestrictions limits = manager.getUsageRestrictionsActions();
        BillingLimitsHolder holder = BillingLimitsPrefActions.getInstance().getBillingLimitsHolder();
        // An expiry one second in the past marks the saved count of 7 as last month's.
        holder.setGraceCount(7);
        holder.setLimitsExpireDate(System.currentTimeMillis() - 1000);
        BillingLimitsPrefActions.getInstance().saveSharedData();
        limits.applyInvoiceLimits(); // last month's 7 are gone; this one is the first of the month
        assertEquals(1, holder.getGraceCount());
        assertEquals(DateBetweenActions.getThisMonthEnd(), holder.getLimitsExpireDate());
        // One of seven used, so the limit is not over.
        assertFalse(limits.isLimitsOver());

        // Back at the limit for this month; each of the three bills below misses one of active,
        // paid or an end after now, so none lifts it.
        holder.setGraceCount(7);
        BillingLimitsPrefActions.getInstance().saveSharedData();
        bill(1, 0, 30 * DAY);   // active but unpaid
        bill(1, 1, -DAY);       // paid but ended yesterday
        bill(0, 1, 30 * DAY);   // paid but no longer active
        assertTrue(limits.isLimitsOver());

        bill(1, 1, 30 * DAY);   // set by this test only: an active, paid bill that has not ended
        assertFalse(limits.isLimitsOver());
        // With the lifting bill present, applyInvoiceLimits leaves the count at 7;
        // forceRefreshSharedData rereads the stored value, so the check is on what was saved, not
        // on the holder in memory.
        limits.applyInvoiceLimits();
        assertEquals(7, BillingLimitsPrefActions.getInstance().forceRefreshSharedData().getGraceCount());
    }

    @Test
    public void aPlayPurchaseLiftsTheLimitOnlyOncePaidAndUntilItsEnd() throws Exception {
        LocalBillingManager manager = new LocalBillingManager(ctx, user);
        // The SKU list from skus.json is stored before any purchase is turned into a bill.
        manager.getMyBillingDao().getSku().clearAndSaveSkus(Arrays.asList(new Gson().fromJson(
                new String(Files.readAllBytes(Paths.get("stubs/server/data/skus.json")), StandardCharsets.UTF_8), Sku2[].class)));
        BillingLimitsHolder holder = BillingLimitsPrefActions.getInstance().getBillingLimitsHolder();
        holder.setGraceCount(7);
        // The month is at its limit and not yet expired, so only a bill can lift it.
        holder.setLimitsExpireDate(DateBetweenActions.getThisMonthEnd());
        BillingLimitsPrefActions.getInstance().saveSharedData();
        UsageRestrictions limits = manager.getUsageRestrictionsActions();
        // The first call passes two purchases: one bought 40 days ago in state 0 and one bought
        // now in state 4, which the comment below calls pending.
        long now = System.currentTimeMillis();

        // purchases as Play would report them; set by this test only
        manager.getGenerateBillActions().updateAndroidPurchasesLocally(Arrays.asList(
                purchase("GPA.old", now - 40 * DAY, 0), purchase("GPA.new", now, 4)));
        assertTrue(limits.isLimitsOver()); // the monthly plan bought 40 days ago has ended; today's is pending
        UserBill old = manager.getMyBillingDao().getBillByOrderId("GPA.old");
        // The old bill ends as DateBetweenActions.getEndDatetime gives for its purchase time plus
        // 31 days, about nine days ago, and is stored as paid.
        assertEquals(DateBetweenActions.getEndDatetime(new DateTime(now - 40 * DAY).plusDays(31).getMillis()), old.getEnd());
        assertEquals(1, old.getStatusPaid());

        // Reporting the new order again in state 0 makes it paid; the bill count stays 2, so the
        // repeated order id updated its bill rather than adding a third.
        manager.getGenerateBillActions().updateAndroidPurchasesLocally(Arrays.asList(purchase("GPA.new", now, 0)));
        assertFalse(limits.isLimitsOver());
        assertEquals(2, manager.getMyBillingDao().getAppDaoSession().getUserBillDao().count());
    }

    /**
     * Builds the purchase JSON in the shape Play reports; the token is derived from the order id,
     * so each order keeps its own token.
     */
    private static Purchase purchase(String orderId, long time, int state) throws Exception {
        return new Purchase("{\"orderId\":\"" + orderId + "\",\"productId\":\"invoice_premium_monthly\",\"purchaseTime\":" + time
                + ",\"purchaseState\":" + state + ",\"purchaseToken\":\"tok-" + orderId + "\",\"autoRenewing\":true}", "");
    }

    /**
     * Each call makes a new id, so every saved statement counts as new rather than as an edit.
     */
    private static Invoice newStatement(StatementActions st, StatementType type) {
        Invoice invoice = st.getInitialize().getInvoiceSafe(GeneralMethods.createNewMongoId(), type);
        st.getSave().saveRegularInvoice(invoice);
        return invoice;
    }

    /**
     * Every bill began 40 days ago; only active, paid and endFromNow vary between calls.
     */
    private void bill(int active, int paid, long endFromNow) {
        UserBill bill = new UserBill();
        bill.setSrc(200);
        bill.setSkuId("sku-1");
        bill.setStart(System.currentTimeMillis() - 40 * DAY);
        bill.setEnd(System.currentTimeMillis() + endFromNow);
        bill.setStatusActive(active);
        bill.setStatusPaid(paid);
        new com.evvitec.invoice.business.db.dao.billing.MyBillingDao(user).saveBill(bill);
    }
}

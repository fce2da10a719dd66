/*
 * Stores a single user and launches InitActivity several times, changing that user's saved state
 * between launches and checking which screen the launcher starts next. The steps depend on their
 * order. A pending forced sync leads to the sync screen with force_sync set. After a recorded sync
 * success, the next launch goes to the billing check. Once the user is logged out, the launch goes
 * to sign-up, which forwards straight to login. When every user is disabled, the launch goes to
 * account switching.
 */
package com.evvitec.invoice.business.ui.activities.initialize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.evvitec.invoice.business.MyApp;
import com.evvitec.invoice.business.actions.docs.settings.LocalPrefActions;
import com.evvitec.invoice.business.db.dao.authentication.MyUserDao;
import com.evvitec.invoice.business.db.entity.User;
import com.evvitec.invoice.business.ui.activities.account.AccountSyncActivity;
import com.evvitec.invoice.business.ui.activities.account.AuthLoginActivity;
import com.evvitec.invoice.business.ui.activities.account.AuthSignUpActivity;
import com.evvitec.invoice.business.ui.activities.account.SwitchAccountsActivity;
import com.evvitec.invoice.business.ui.activities.billing.BillingInitCheckActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The launcher's routing (ActivityActions.chooseInitActivity) for a stored user in each state. */
@RunWith(RobolectricTestRunner.class)
public class InitActivityTest {

    @Before
    public void resetSession() throws Exception {
        com.evvitec.invoice.business.TestState.reset();
    }

    @Test
    public void routesALoggedInLoggedOutOrInactiveUserToItsScreen() {
        User user = new User();
        user.set_id("u-" + System.nanoTime());
        user.setEmail("known@example.com");
        user.setIsActive(true);
        user.setIsLoggedIn(true);
        user.setCacheId("c");
        user.setToken("t");
        // The user is saved as active and logged in, so the first launches treat it as the current
        // session.
        new MyUserDao().saveUser(user);
        LocalPrefActions prefs = new LocalPrefActions(MyApp.getContext());

        // Marks a sync as required for this user id, which sends the next launch to
        // AccountSyncActivity.
        prefs.fireForceSync(user.get_id());
        Intent afterLogin = launch();
        assertEquals(AccountSyncActivity.class.getName(), afterLogin.getComponent().getClassName());
        assertTrue(afterLogin.getBooleanExtra("force_sync", false));
        // Recording a successful sync moves the following launch past the sync screen.
        prefs.setDocSyncSuccess(user.get_id());
        // never checked the bills yet
        assertEquals(BillingInitCheckActivity.class.getName(), launch().getComponent().getClassName());

        user.setIsLoggedIn(false);
        // The change must be saved, because InitActivity reads the stored user rather than this
        // object.
        new MyUserDao().saveUser(user);
        Intent toSignUp = launch();
        assertEquals(AuthSignUpActivity.class.getName(), toSignUp.getComponent().getClassName());
        // The sign-up screen is built from the routed intent; during setup it starts
        // AuthLoginActivity for this stored user.
        Activity signUp = Robolectric.buildActivity(AuthSignUpActivity.class, toSignUp).setup().get();
        assertEquals(AuthLoginActivity.class.getName(), shadowOf(signUp).getNextStartedActivity().getComponent().getClassName());

        // With no active user left, the launcher sends the next launch to SwitchAccountsActivity.
        new MyUserDao().disableAllUsers();
        assertEquals(SwitchAccountsActivity.class.getName(), launch().getComponent().getClassName());
    }

    /**
     * Builds a new InitActivity, runs the main looper so its posted routing work happens, and
     * returns the intent it started. The result is null if nothing was started, and callers would
     * then fail on getComponent.
     */
    private static Intent launch() {
        Activity init = Robolectric.buildActivity(InitActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return shadowOf(init).getNextStartedActivity();
    }
}

/*
 * A Robolectric test of the account switcher against BackendServer. Two accounts are signed up and
 * stored on the device. A separate login to the first account yields a token that acts as another
 * device's session. The test then drives SwitchAccountsActivity: it taps a row to switch, uses the
 * row's option menu to log out with "other devices" checked, and taps add. row() forces the
 * RecyclerView through a layout pass and finds a row by the e-mail it shows.
 */
package com.evvitec.invoice.business.ui.activities.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.evvitec.invoice.business.MyApp;
import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.actions.account.user.UserActions;
import com.evvitec.invoice.business.api.ApiClientAuth;
import com.evvitec.invoice.business.api.ApiPub;
import com.evvitec.invoice.business.db.dao.authentication.MyUserDao;
import com.evvitec.invoice.business.db.entity.User;
import com.evvitec.invoice.business.models.apis.holders.AuthUser;
import com.evvitec.invoice.business.ui.activities.initialize.InitActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import stubs.server.BackendServer;

/** Switching to another stored account, logging one out of all its devices, adding an account. */
@RunWith(RobolectricTestRunner.class)
public class SwitchAccountsActivityTest {

    @Before
    public void setUp() throws Exception {
        BackendServer.startForApp();
        WorkManagerTestInitHelper.initializeTestWorkManager(MyApp.getContext());
        com.evvitec.invoice.business.TestState.reset();
    }

    @Test
    public void switchesToAStoredAccountThenLogsItOutOfAllDevices() throws Exception {
        // Both accounts are stored locally through the same persistence call the app uses after a
        // sign-up.
        String first = account("first");
        account("second");
        AuthUser otherDevice = new AuthUser();
        otherDevice.setEmail(first);
        otherDevice.setPassWord("pw");
        // A second session for the first account. It is used below to show that the logout also
        // reached other devices.
        String otherToken = new ApiPub().getApiPublic().loginUser(otherDevice).execute().body().getData().getToken();

        SwitchAccountsActivity switcher = Robolectric.buildActivity(SwitchAccountsActivity.class).setup().get();
        row(switcher, first).performClick();
        ShadowLooper.idleMainLooper();
        // Switching accounts sends the app back to InitActivity, with the tapped account now
        // active.
        assertEquals(InitActivity.class.getName(), shadowOf(switcher).getNextStartedActivity().getComponent().getClassName());
        User active = new MyUserDao().getActiveUser();
        assertEquals(first, active.getEmail());

        SwitchAccountsActivity again = Robolectric.buildActivity(SwitchAccountsActivity.class).setup().get();
        row(again, first).findViewById(R.id.btnOption).performClick();
        PopupMenu options = ShadowPopupMenu.getLatestPopupMenu();
        // The listener is called directly with the menu item whose id is 1, and the test then
        // expects a dialog. In this flow, that item opens the logout dialog.
        shadowOf(options).getOnMenuItemClickListener().onMenuItemClick(options.getMenu().findItem(1));
        Dialog logout = ShadowDialog.getLatestDialog();
        ((CheckBox) logout.findViewById(R.id.checkOtherDevices)).setChecked(true);
        logout.findViewById(R.id.btnSubmit).performClick();
        ShadowLooper.idleMainLooper();

        // The account stays stored on the device but is marked as not logged in.
        assertFalse(new MyUserDao().getUser(active.get_id()).getIsLoggedIn());
        User stale = new User();
        stale.setToken(otherToken);
        // The other session's token is now refused. The server still answers the call, with 401 as
        // the code in the body.
        assertEquals(401, new ApiClientAuth(stale).getAPI().syncDownClients().execute().body().getCode());

        // add account: the stored accounts are left and the login opens
        SwitchAccountsActivity add = Robolectric.buildActivity(SwitchAccountsActivity.class).setup().get();
        // Runs tasks the screen posted, delayed ones included, before the add button is tapped.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        add.findViewById(R.id.btnAdd).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(AuthLoginActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
        // Adding an account clears the active user before the login screen opens.
        assertNull(new MyUserDao().getActiveUser());
    }

    private static String account(String name) throws Exception {
        AuthUser account = new AuthUser();
        account.setEmail(name + System.nanoTime() + "@example.com");
        account.setPassWord("pw");
        new UserActions(MyApp.getContext()).getPersist().saveAuthUserSuccess(
                new ApiPub().getApiPublic().signUpUser(account).execute().body().getData(), false);
        return account.getEmail();
    }

    private static View row(SwitchAccountsActivity switcher, String email) {
        // Runs the screen's pending tasks, delayed ones included, so the list has its data before
        // layout.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        RecyclerView list = switcher.findViewById(R.id.list);
        // Measuring and laying out the list within 1000 × 2000 px gives it child rows to search.
        // Only rows that fit in that area are created.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Rows are matched by the e-mail text they display.
            if (email.equals(((TextView) row.findViewById(R.id.txtEmail)).getText().toString())) return row;
        }
        // Fails the test when no laid-out row shows this e-mail.
        throw new AssertionError("no row for " + email);
    }
}

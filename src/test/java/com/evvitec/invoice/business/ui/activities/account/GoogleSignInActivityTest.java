/*
 * Robolectric tests of Google sign-in, with the GoogleOneTap shadow registered through @Config.
 * GoogleSignInActivity is reached in two ways. googleButton taps the real button on the sign-up or
 * login screen and picks the account with GoogleOneTap.choose. googleSignOn starts the activity
 * directly through PageStarter with a token built by token(). Either way, the activity is built
 * from the started intent, and waitForNext polls until its loading layout is hidden or it has
 * started the next screen.
 */
package com.evvitec.invoice.business.ui.activities.account;

import static com.evvitec.invoice.business.TestScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;

import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.actions.docs.settings.LocalPrefActions;
import com.evvitec.invoice.business.db.dao.authentication.MyUserDao;
import com.evvitec.invoice.business.db.entity.User;
import com.evvitec.invoice.business.enums.account.AuthActionType;
import com.evvitec.invoice.business.ui.activities.initialize.InputActivity;
import com.evvitec.invoice.business.utilities.PageStarter;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.BackendServer;
import stubs.start.GoogleOneTap;

/**
 * The sign-up and login screens' Google button registers or logs in the account picked in the One Tap
 * stand-in's chooser, and GoogleSignInActivity shows the server's 308/310 answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GoogleOneTap.class)
public class GoogleSignInActivityTest {

    @Before
    public void setUp() throws Exception {
        BackendServer.startForApp();
        com.evvitec.invoice.business.TestState.reset();
    }

    @Test
    public void googleButtonSignsUpANewAccountThenLogsItIn() throws Exception {
        // the Google button's Play services check reads this value (missing: GooglePlayServicesMissingManifestValueException)
        assertEquals(GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE, RuntimeEnvironment.getApplication().getPackageManager()
                .getApplicationInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_META_DATA).metaData.getInt("com.google.android.gms.version"));
        // A unique address, so the first Google sign-up always creates a new account.
        String email = "g" + System.nanoTime() + "@example.com";
        Activity signUp = googleButton(Robolectric.buildActivity(AuthSignUpActivity.class).setup().get(), email);
        // A Google sign-up leads to the wizard and sets this user's force-input flag.
        assertEquals(InputActivity.class.getName(), shadowOf(signUp).getNextStartedActivity().getComponent().getClassName());
        User user = new MyUserDao().getActiveUser();
        assertEquals(email, user.getEmail());
        assertTrue(new LocalPrefActions(signUp).getLocalPrefSafe(user.get_id()).getForceInput());

        // The same address through the login screen takes the login path: the sync screen opens
        // and force-sync is set.
        Activity login = googleButton(Robolectric.buildActivity(AuthLoginActivity.class).setup().get(), email);
        assertEquals(AccountSyncActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(new LocalPrefActions(login).getLocalPrefSafe(user.get_id()).getForceSync());
    }

    @Test
    public void serverRefusalsOfferTheOtherActionOrShowTheError() {
        // signing up again: the server's 308 is shown with the offer to log in, which opens the sign-in as a login
        String email = "g" + System.nanoTime() + "@example.com";
        // The first sign-up creates the account. Its started intent is only taken off the queue
        // and not used.
        shadowOf(googleSignOn(token(email), AuthActionType.SIGNUP)).getNextStartedActivity(); // the set-up wizard
        Activity again = googleSignOn(token(email), AuthActionType.SIGNUP);
        assertEquals("An account with " + email + " already exists.", text(again, R.id.txtWarn));
        assertEquals("Continue to Login", text(again, R.id.txtContinue));
        again.findViewById(R.id.btnContinue).performClick();
        Intent login = shadowOf(again).getNextStartedActivity();
        // The "continue" intent carries the LOGIN action in its action_type extra.
        assertEquals(AuthActionType.LOGIN, login.getSerializableExtra("action_type"));
        // The sign-in screen is built from that intent, so it runs as a login for the same token.
        Activity loggedIn = waitForNext(Robolectric.buildActivity(GoogleSignInActivity.class, login).setup().get());
        assertEquals(AccountSyncActivity.class.getName(), shadowOf(loggedIn).getNextStartedActivity().getComponent().getClassName());

        String unknown = "none" + System.nanoTime() + "@example.com";
        Activity notRegistered = googleSignOn(token(unknown), AuthActionType.LOGIN);
        assertEquals("No account is registered with " + unknown + ".", text(notRegistered, R.id.txtWarn));
        assertEquals("Create new account", text(notRegistered, R.id.txtContinue));

        // A string without the three-part form that token() builds, which the server refuses. The
        // screen shows its error layout.
        Activity bad = googleSignOn("not-a-token", AuthActionType.LOGIN);
        assertEquals(View.VISIBLE, bad.findViewById(R.id.layoutError).getVisibility());
        assertEquals("Invalid Google sign-in token.", text(bad, R.id.txtErrorMsg));
    }

    /** Taps the screen's Google button, picks the account in the chooser and returns the sign-in screen it opens, answered. */
    private static Activity googleButton(Activity screen, String email) {
        ((ViewGroup) screen.findViewById(R.id.btnGoogleSignIn)).getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        // Removes the chooser's intent from the queue, so the next getNextStartedActivity returns
        // the sign-in intent that choose causes. choose returns true when the address was picked.
        shadowOf(screen).getNextStartedActivity(); // the account chooser
        assertTrue(GoogleOneTap.choose(screen, email));
        return waitForNext(Robolectric.buildActivity(GoogleSignInActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get());
    }

    private static Activity googleSignOn(String token, AuthActionType type) {
        // A plain activity that serves only as the starting point for PageStarter's intent.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PageStarter.Companion.googleSignOn(host, token, type);
        return waitForNext(Robolectric.buildActivity(GoogleSignInActivity.class, shadowOf(host).getNextStartedActivity()).setup().get());
    }

    /** Waits until the screen has left its loading state (or moved on). */
    private static Activity waitForNext(Activity a) {
        // Stops after at most 200 rounds of 50 ms, about 10 seconds. It returns the activity even
        // on timeout, so callers' assertions show the failure.
        for (int i = 0; i < 200 && a.findViewById(R.id.layoutLoading).getVisibility() == View.VISIBLE
                && shadowOf(a).peekNextStartedActivity() == null; i++) {
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new RuntimeException(e); }
            ShadowLooper.idleMainLooper();
        }
        return a;
    }

    private static String token(String email) {
        // URL-safe Base64 without padding, matching the form of JWT segments. The header declares
        // alg "none", the payload holds only the e-mail, and the third segment is the literal
        // "sig".
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        return b64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(("{\"email\":\"" + email + "\"}").getBytes(StandardCharsets.UTF_8)) + ".sig";
    }
}

/*
 * Robolectric tests of the start-up routing, sign-up, login and password-reset screens against
 * BackendServer. The server's directory also holds an outbox of mails, and mailedCode reads the
 * reset code from it. Each screen is built from the intent the previous one started (nextStarted),
 * so the chain follows the app's own navigation. Server answers arrive asynchronously, so waitFor
 * keeps idling the main looper until an alert text or a started activity appears. The last test
 * stops the server through the system class loader and restarts it in a finally block on the same
 * port and directory.
 */
package com.evvitec.invoice.business.ui.activities.account;

import static com.evvitec.invoice.business.TestScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.db.dao.authentication.MyUserDao;
import com.evvitec.invoice.business.db.entity.User;
import com.evvitec.invoice.business.ui.activities.initialize.InitActivity;
import com.evvitec.invoice.business.ui.activities.initialize.InputActivity;

import com.evvitec.invoice.business.actions.docs.settings.LocalPrefActions;
import com.evvitec.invoice.business.api.ApiPub;
import com.evvitec.invoice.business.models.apis.holders.AuthUser;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.BackendServer;

/** Start-up routing, sign up, log in and forgot password through the app's screens against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class AuthFlowTest {

    /**
     * The directory returned by startForApp. mailedCode reads its outbox, and the restart after
     * the stop reuses it.
     */
    private File serverDir;

    @Before
    public void setUp() throws Exception {
        serverDir = BackendServer.startForApp();
        com.evvitec.invoice.business.TestState.reset();
    }

    @Test
    public void freshInstallSignsUpThenGoesToTheBusinessWizard() {
        // On a fresh install there is no stored user, so InitActivity routes to sign-up.
        Intent toSignUp = nextStarted(Robolectric.buildActivity(InitActivity.class).setup().get());
        assertEquals(AuthSignUpActivity.class.getName(), toSignUp.getComponent().getClassName());
        AuthSignUpActivity signUp = Robolectric.buildActivity(AuthSignUpActivity.class, toSignUp).setup().get();

        // These two refusals come from the screen's own validation, so idling the looper is enough
        // and no waiting is needed.
        submit(signUp, "not-an-email", "pw", "pw");
        assertEquals("Please enter valid email!", alert(signUp));
        submit(signUp, "a@example.com", "pw", "other");
        assertEquals("Attention: Passwords are different!", alert(signUp));

        String email = "new" + System.nanoTime() + "@example.com";
        submit(signUp, email, "secret", "secret");
        // Sign-up is asynchronous, so the test polls until the account is persisted as the active
        // user.
        waitFor(() -> new MyUserDao().getActiveUser() != null);
        User user = new MyUserDao().getActiveUser();
        assertEquals(email, user.getEmail());
        Intent restart = nextStarted(signUp);
        assertEquals(InitActivity.class.getName(), restart.getComponent().getClassName());

        // Now that a user is stored, the restarted InitActivity routes to the business wizard.
        Intent toWizard = nextStarted(Robolectric.buildActivity(InitActivity.class, restart).setup().get());
        assertEquals(InputActivity.class.getName(), toWizard.getComponent().getClassName());

        // the same e-mail again: the server's answer is shown
        AuthSignUpActivity again = Robolectric.buildActivity(AuthSignUpActivity.class).setup().get();
        submit(again, email, "secret", "secret");
        // The refusal comes from the server, so the test waits for the alert to be filled.
        waitFor(() -> !alert(again).isEmpty());
        assertEquals("SignUp Failed: This user already exists", alert(again));
    }

    @Test
    public void wrongPasswordIsRefusedAndForgotPasswordResetsItThroughTheMailedCode() throws Exception {
        String email = "forgot" + System.nanoTime() + "@example.com";
        AuthUser account = new AuthUser();
        account.setEmail(email);
        account.setPassWord("old");
        // The account is created directly through the API, skipping the sign-up screens.
        new ApiPub().getApiPublic().signUpUser(account).execute();

        AuthLoginActivity login = Robolectric.buildActivity(AuthLoginActivity.class).setup().get();
        type(login, R.id.editEmail, email);
        type(login, R.id.editPassword, "wrong");
        click(login, R.id.btnSubmit);
        waitFor(() -> !alert(login).isEmpty());
        assertEquals("Login Failed: e-mail or password incorrect.", alert(login));

        click(login, R.id.linkForgotPassword);
        AuthForgotRequestActivity request = Robolectric.buildActivity(AuthForgotRequestActivity.class, nextStarted(login)).setup().get();
        type(request, R.id.editEmail, email);
        click(request, R.id.btnSubmit);
        waitFor(() -> shadowOf(request).peekNextStartedActivity() != null);
        AuthForgotVerifyActivity verify = Robolectric.buildActivity(AuthForgotVerifyActivity.class, nextStarted(request)).setup().get();
        // The "x" prefix makes a code that cannot match, which the screen must refuse.
        type(verify, R.id.editResetKey, "x" + mailedCode(email));
        click(verify, R.id.btnSubmit);
        waitFor(() -> !alert(verify).isEmpty());
        assertEquals("Invalid reset code.", alert(verify));
        // mailedCode scans the outbox again and finds the same code, this time typed correctly.
        type(verify, R.id.editResetKey, mailedCode(email));
        click(verify, R.id.btnSubmit);
        waitFor(() -> shadowOf(verify).peekNextStartedActivity() != null);
        AuthForgotPasswordResetActivity reset = Robolectric.buildActivity(AuthForgotPasswordResetActivity.class, nextStarted(verify)).setup().get();
        type(reset, R.id.editPassword, "new");
        type(reset, R.id.editConfirmPassword, "new");
        click(reset, R.id.btnSubmit);
        waitFor(() -> shadowOf(reset).peekNextStartedActivity() != null);
        AuthAlertSuccessActivity done = Robolectric.buildActivity(AuthAlertSuccessActivity.class, nextStarted(reset)).setup().get();
        click(done, R.id.btnSubmit);

        // Built from the intent the success screen started. The e-mail field arrives pre-filled
        // with the reset account.
        AuthLoginActivity again = Robolectric.buildActivity(AuthLoginActivity.class, nextStarted(done)).setup().get();
        assertEquals(email, ((EditText) again.findViewById(R.id.editEmail)).getText().toString());
        type(again, R.id.editPassword, "new");
        click(again, R.id.btnSubmit);
        waitFor(() -> shadowOf(again).peekNextStartedActivity() != null);
        assertEquals(AccountSyncActivity.class.getName(), nextStarted(again).getComponent().getClassName());
        User user = new MyUserDao().getActiveUser();
        assertEquals(email, user.getEmail());
        // After a login, the app opens the sync screen and sets this user's force-sync flag.
        assertTrue(new LocalPrefActions(again).getLocalPrefSafe(user.get_id()).getForceSync());
    }

    @Test
    public void unreachableServerShowsAConnectionAlertOnLogin() throws Exception {
        // the one server runs in the JVM's own class loader (ServerForTests), not this sandbox's copy
        Class<?> server = ClassLoader.getSystemClassLoader().loadClass(BackendServer.class.getName());
        // stop is static, so it is invoked with a null target on the class loaded by the system
        // class loader.
        server.getMethod("stop").invoke(null);
        try {
            AuthLoginActivity login = Robolectric.buildActivity(AuthLoginActivity.class).setup().get();
            type(login, R.id.editEmail, "a@example.com");
            type(login, R.id.editPassword, "secret");
            click(login, R.id.btnSubmit);
            waitFor(() -> !alert(login).isEmpty());
            assertEquals("Login Failed: Please check your connection and try again!", alert(login));
        } finally {
            // Restarts on the port taken from the invoice.api.url property, with the same
            // directory, so the server is back for the tests that follow.
            server.getMethod("start", int.class, File.class)
                    .invoke(null, URI.create(System.getProperty("invoice.api.url")).getPort(), serverDir);
        }
    }

    private String mailedCode(String email) throws IOException {
        // Each mail file is searched for a "To:" line with this address, followed anywhere later
        // by "code is" and digits. Pattern.quote keeps the dots and other characters in the
        // address literal. The first file that matches in listFiles order supplies the code.
        for (File mail : new File(serverDir, "outbox").listFiles()) {
            Matcher m = Pattern.compile("To: " + Pattern.quote(email) + "\n[\\s\\S]*code is (\\d+)")
                    .matcher(new String(Files.readAllBytes(mail.toPath()), StandardCharsets.UTF_8));
            if (m.find()) return m.group(1);
        }
        // No mail to this address contained a code.
        throw new AssertionError("no code mailed to " + email);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idles the looper, so work the click posted has run before the caller checks the screen.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Fills all three fields, so it fits only screens that have a confirm-password field, such as
     * sign-up.
     */
    private static void submit(Activity a, String email, String pw, String confirm) {
        ((EditText) a.findViewById(R.id.editEmail)).setText(email);
        ((EditText) a.findViewById(R.id.editPassword)).setText(pw);
        ((EditText) a.findViewById(R.id.editConfirmPassword)).setText(confirm);
        a.findViewById(R.id.btnSubmit).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String alert(Activity a) {
        return ((TextView) a.findViewById(R.id.txtAlert)).getText().toString();
    }

    private static Intent nextStarted(Activity a) {
        // Idles first, so a startActivity posted by the screen is recorded. getNextStartedActivity
        // removes the intent it returns, while the waits elsewhere use peek, which leaves it in
        // place.
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    private static void waitFor(BooleanSupplier done) {
        // Polls at most 200 times with 50 ms sleeps, which is about 10 seconds, and stops early
        // once the condition holds.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        // A last idle, then the assertion fails the test if the condition still does not hold
        // after the timeout.
        ShadowLooper.idleMainLooper();
        assertTrue(done.getAsBoolean());
    }
}

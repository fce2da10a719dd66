/*
 * Stand-in (stubs/start, test class path) for Google One Tap sign-in (play-services-auth's
 * Identity.getSignInClient), which needs Google Play services, a Google account on the device and
 * Google's servers: a Robolectric shadow whose sign-in client answers beginSignIn with an account
 * chooser ("Google account chooser", a pending intent only this class answers). choose(activity,
 * email) picks an account in the open chooser, as a person would; the credential then carries an
 * unsigned ID token, header.payload.sig with the e-mail in its base64url JSON payload. It checks no
 * signature and pretends none. Used by the start command (step google <email>) and the tests.
 */
package stubs.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest;
import com.google.android.gms.auth.api.identity.GetSignInIntentRequest;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.auth.api.identity.SignInClient;
import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.fakes.RoboIntentSender;
import org.robolectric.shadows.ShadowActivity;

@Implements(Identity.class)
public class GoogleOneTap {
    /** The action of the account chooser's intent. */
    public static final String CHOOSER = "stubs.start.GOOGLE_ACCOUNT_CHOOSER";
    private static final String ID_TOKEN = "id_token";
    private static final String EMAIL = "email";
    /** The chooser already answered (a person picks once). */
    private static ShadowActivity.IntentSenderRequest answered;

    @Implementation
    protected static SignInClient getSignInClient(Activity activity) {
        return new Client(activity);
    }

    /**
     * Picks the account email in the chooser the activity opened and hands its credential back to
     * the activity. False when the activity has no chooser open.
     */
    public static boolean choose(Activity activity, String email) {
        ShadowActivity.IntentSenderRequest open = shadowOf(activity).getLastIntentSenderRequest();
        if (open == null || open == answered || !(open.intentSender instanceof RoboIntentSender)
                || !CHOOSER.equals(shadowOf(((RoboIntentSender) open.intentSender).getPendingIntent()).getSavedIntent().getAction())) {
            return false;
        }
        answered = open;
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String token = b64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(("{\"email\":\"" + email + "\"}").getBytes(StandardCharsets.UTF_8)) + ".";
        Intent picked = new Intent().putExtra(EMAIL, email).putExtra(ID_TOKEN, token);
        shadowOf(activity).internalCallDispatchActivityResult(null, open.requestCode, Activity.RESULT_OK, picked);
        return true;
    }

    /** The sign-in client: the two calls of One Tap's sign-in; the others are not used by the app. */
    static final class Client implements SignInClient {
        private final Activity activity;

        Client(Activity activity) {
            this.activity = activity;
        }

        @Override
        public Task<BeginSignInResult> beginSignIn(BeginSignInRequest request) {
            Intent chooser = new Intent(CHOOSER).setPackage("com.google.android.gms");
            return Tasks.forResult(new BeginSignInResult(PendingIntent.getActivity(activity, 0, chooser, PendingIntent.FLAG_IMMUTABLE)));
        }

        @Override
        public SignInCredential getSignInCredentialFromIntent(Intent data) throws ApiException {
            if (data == null || data.getStringExtra(ID_TOKEN) == null) {
                throw new ApiException(new Status(CommonStatusCodes.CANCELED, "The account chooser was closed."));
            }
            try {
                java.lang.reflect.Constructor<SignInCredential> credential = SignInCredential.class.getDeclaredConstructor(
                        String.class, String.class, String.class, String.class, Uri.class,
                        String.class, String.class, String.class, PublicKeyCredential.class);
                credential.setAccessible(true);
                // (id, display name, given name, family name, photo, password, Google ID token, phone, passkey)
                return credential.newInstance(data.getStringExtra(EMAIL), null, null, null, null, null, data.getStringExtra(ID_TOKEN), null, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public Task<PendingIntent> getPhoneNumberHintIntent(GetPhoneNumberHintIntentRequest request) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Task<PendingIntent> getSignInIntent(GetSignInIntentRequest request) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Task<Void> signOut() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String getPhoneNumberFromIntent(Intent data) {
            throw new UnsupportedOperationException();
        }

        @Override
        @SuppressWarnings("rawtypes")
        public ApiKey getApiKey() {
            throw new UnsupportedOperationException();
        }
    }
}

package com.evvitec.invoice.business.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.evvitec.invoice.business.actions.ApiActions;
import com.evvitec.invoice.business.models.apis.holders.AuthUser;
import com.evvitec.invoice.business.models.apis.holders.ServiceResponseSingle;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;
import stubs.server.BackendServer;

/** The app's public auth client (ApiPub, ApiActions) against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class BackendAuthTest {

    private File serverDir;
    private HttpNoAuth api;

    @Before
    public void setUp() throws IOException {
        serverDir = BackendServer.startForApp();
        api = new ApiPub().getApiPublic();
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessageAndTheDeviceKeepsItsCacheId() throws IOException {
        String email = "login" + System.nanoTime() + "@example.com";
        AuthUser created = api.signUpUser(auth(email, "secret", null)).execute().body().getData();

        Response<ServiceResponseSingle<AuthUser>> wrong = api.loginUser(auth(email, "wrong", created.getCacheId())).execute();
        assertFalse(ApiActions.isResultSuccessNoAuth(wrong));
        assertEquals("Login Failed: e-mail or password incorrect.", ApiActions.getResponseMessageSingle(wrong));

        Response<ServiceResponseSingle<AuthUser>> right = api.loginUser(auth(email, "secret", created.getCacheId())).execute();
        assertTrue(ApiActions.isResultSuccessNoAuth(right));
        assertEquals(created.getUserId(), right.body().getData().getUserId());
        assertEquals(created.getCacheId(), right.body().getData().getCacheId());
        assertNotEquals(created.getToken(), right.body().getData().getToken());
    }

    @Test
    public void passwordIsResetWithTheMailedCodeOnly() throws IOException {
        String email = "reset" + System.nanoTime() + "@example.com";
        api.signUpUser(auth(email, "old", null)).execute();
        assertTrue(ApiActions.isResultSuccessNoAuth(api.forgotRequest(auth(email, null, null)).execute()));
        String code = null;
        for (File mail : new File(serverDir, "outbox").listFiles()) {
            Matcher m = Pattern.compile("To: " + Pattern.quote(email) + "\n[\\s\\S]*code is (\\d+)")
                    .matcher(new String(Files.readAllBytes(mail.toPath()), StandardCharsets.UTF_8));
            if (m.find()) code = m.group(1);
        }
        AuthUser reset = auth(email, "new", null);
        reset.setResetKey("x" + code);
        assertFalse(ApiActions.isResultSuccessNoAuth(api.forgotVerify(reset).execute()));
        reset.setResetKey(code);
        assertTrue(ApiActions.isResultSuccessNoAuth(api.forgotVerify(reset).execute()));
        assertTrue(ApiActions.isResultSuccessNoAuth(api.resetPassword(reset).execute()));

        assertFalse(ApiActions.isResultSuccessNoAuth(api.loginUser(auth(email, "old", "")).execute()));
        assertTrue(ApiActions.isResultSuccessNoAuth(api.loginUser(auth(email, "new", "")).execute()));
    }

    private static AuthUser auth(String email, String passWord, String cacheId) {
        AuthUser user = new AuthUser();
        user.setEmail(email);
        user.setPassWord(passWord);
        user.setCacheId(cacheId);
        return user;
    }
}

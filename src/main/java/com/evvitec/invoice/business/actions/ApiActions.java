package com.evvitec.invoice.business.actions;

import android.content.Context;

import com.evvitec.invoice.business.actions.account.user.UserActions;
import com.evvitec.invoice.business.db.entity.User;
import com.evvitec.invoice.business.models.apis.holders.ServiceResponseSingle;

import retrofit2.Response;

/**
 * Reads the backend's answers. A call succeeded only on HTTP 2xx with a body whose success flag is
 * set; business errors arrive as HTTP 200 with success false, a code and a message.
 */
public class ApiActions {

    /** The token was refused: the account must log in again. */
    public static final int CODE_AUTH_ERROR = 401;

    /**
     * As isResultSuccessNoAuth; an authentication error (HTTP 401 or code 401) also signs the user
     * out on this device.
     */
    public static boolean isResultSuccessWithAuth(Context context, User user, Response<? extends ServiceResponseSingle<?>> response) {
        if (user != null && getResponseCodeSingle(response) == CODE_AUTH_ERROR) {
            new UserActions(context).fireAuthenticationError(user.get_id());
            return false;
        }
        return isResultSuccessNoAuth(response);
    }

    public static boolean isResultSuccessNoAuth(Response<? extends ServiceResponseSingle<?>> response) {
        return response != null && response.isSuccessful() && response.body() != null && response.body().isSuccess();
    }

    /** The server's message, or "" when there is none. */
    public static String getResponseMessageSingle(Response<? extends ServiceResponseSingle<?>> response) {
        if (response == null || response.body() == null || response.body().getMessage() == null) {
            return "";
        }
        return response.body().getMessage();
    }

    /** The body's code, else the HTTP status (0 without a response). */
    public static int getResponseCodeSingle(Response<? extends ServiceResponseSingle<?>> response) {
        if (response == null) {
            return 0;
        }
        return response.body() != null ? response.body().getCode() : response.code();
    }
}

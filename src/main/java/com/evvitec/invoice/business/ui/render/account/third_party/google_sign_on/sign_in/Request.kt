/*
 * Exchanges the Google token in props.tokenId for the account's email, then runs either a login or
 * a signup request chosen by props.actionType, and on success saves the user and opens the next
 * screen. Each network step builds its callback first, checks connectivity, enqueues the call and
 * then switches to the loading layout. Every outcome is reported by writing text and a layout into
 * props and calling populateViews, so the screen always shows what props last held. The email
 * lookup must succeed first, because its result fills props.email and the follow-up request.
 * Server codes 310 and 308 turn into a warning that offers the opposite action.
 */
package com.evvitec.invoice.business.ui.render.account.third_party.google_sign_on.sign_in

import android.content.Intent
import android.util.Log

import com.evvitec.invoice.business.MainActivity
import com.evvitec.invoice.business.actions.ApiActions
import com.evvitec.invoice.business.actions.general.email.EmailUtil
import com.evvitec.invoice.business.enums.account.AuthActionType
import com.evvitec.invoice.business.models.apis.holders.AuthUser
import com.evvitec.invoice.business.models.apis.holders.ServiceResponseSingle
import com.evvitec.invoice.business.models.props.account.third_party.google_sign_on.GSignInProps
import com.evvitec.invoice.business.ui.activities.account.AccountSyncActivity
import com.evvitec.invoice.business.ui.activities.initialize.InputActivity
import com.evvitec.invoice.business.utilities.lib.ConnectionDetector
import com.evvitec.invoice.business.utilities.lib.LogUtils
import com.evvitec.invoice.business.utilities.lib.StringUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class Request(parent: GoogleSignInSupportAction) : HelperChild(parent) {
    private val tag = Request::class.simpleName

    /**
     * The callback is built before the connectivity check, so when offline nothing is sent and
     * only the error layout appears.
     */
    fun initiateGoogleSignOn() {
        val authUser = AuthUser()
        authUser.token = p.props.tokenId
        val doGoogleSignIn = p.apiPub.apiPublic.getGoogleEmail(authUser)

        val callback =
            object : Callback<ServiceResponseSingle<AuthUser>?> {
                override fun onResponse(
                    call: Call<ServiceResponseSingle<AuthUser>?>,
                    response: Response<ServiceResponseSingle<AuthUser>?>,
                ) {
                    if (ApiActions.isResultSuccessNoAuth(response)) {
                        Log.i(tag, "user saved successfully....")
                        val authUser = response.body()!!.data
                        // A success without data or with an empty email is still treated as a
                        // failure, with the generic message.
                        if (authUser == null || StringUtil.isEmpty(authUser.email)) {
                            showError("Unable to login. Please try again later.")
                            return
                        }

                        // Stored so WarningView can show the address if a later step ends in a
                        // warning.
                        p.props.email = authUser.email
                        // Any action type other than LOGIN or SIGNUP does nothing here, so the
                        // loading layout set after enqueue stays on screen.
                        when (p.props.actionType) {
                            AuthActionType.LOGIN -> {
                                doGoogleLogin(authUser.email)
                            }
                            AuthActionType.SIGNUP -> {
                                doGoogleUserSignup(authUser.email)
                            }
                            else -> {}
                        }
                    } else {
                        Log.i(tag, "Authentication failed..")
                        // The server's reason replaces the default text only when it is non-empty.
                        var errorMsg = "Unable to login. Please try again later."
                        val reason = ApiActions.getResponseMessageSingle(response)
                        if(!StringUtil.isEmpty(reason)) {
                            errorMsg = reason
                        }
                        showError(errorMsg)
                    }
                }

                override fun onFailure(
                    call: Call<ServiceResponseSingle<AuthUser>?>,
                    throwable: Throwable,
                ) {
                    Log.i(tag, "Failed to load")
                    throwable.printStackTrace()
                    // String concatenation makes sure a String is passed even when the throwable
                    // has no localized message.
                    showError("" + throwable.localizedMessage)
                }
            }

        if (!ConnectionDetector.isConnectingToInternet(activity)) {
            showError("No Internet connection.")
            return
        }
        doGoogleSignIn.enqueue(callback)
        showLoading()
    }

    /**
     * Rejects a malformed email before any request. The request carries the cache id looked up for
     * this email (trimmed), the same Google token and the email.
     */
    private fun doGoogleLogin(email: String) {
        if(!EmailUtil.isValidEmail(email)) {
            showError("Invalid Email id.")
            return
        }

        val authUser = AuthUser()
        authUser.cacheId = StringUtil.trim(p.userActions.getCacheIdByEmail(email))
        authUser.token = p.props.tokenId
        authUser.email = email

        val doAuthenticate =
            p.apiPub.apiPublic.getGoogleSignIn(authUser)
        val callback =
            object : Callback<ServiceResponseSingle<AuthUser>?> {
                override fun onResponse(
                    call: Call<ServiceResponseSingle<AuthUser>?>,
                    response: Response<ServiceResponseSingle<AuthUser>?>,
                ) {
                    if (ApiActions.isResultSuccessNoAuth(response)) {
                        LogUtils.debug("Login successful...")

                        // The user is saved before force sync is requested for its userId. Only
                        // then does nextActivity start AccountSyncActivity, which also gets
                        // force_sync.
                        val authUserResult = response.body()!!.data
                        p.userActions.persist.saveAuthUserSuccess(authUserResult!!, false)
                        p.localPrefActions.fireForceSync(authUserResult.userId)
                        nextActivity()
                    } else {
                        Log.i(tag, "Authentication failed..")
                        // A failed response without a body has no code to inspect, so it gets
                        // fixed text instead.
                        if (response.body() == null) {
                            showError("Invalid request. Please try again later")
                            return
                        }
                        val errorCode = ApiActions.getResponseCodeSingle(response)
                        // Show a warning that offers switching to sign-up
                        if (errorCode == 310) {
                            // WarningView reads txtWarnMessage, txtContinueBtn and props.email.
                            // For example, code 310 on a LOGIN screen shows "Create new account",
                            // and tapping it restarts the Google sign-on as SIGNUP with the same
                            // token.
                            p.props.showLayout = GSignInProps.ShowLayout.WARNING
                            p.props.txtWarnMessage = ApiActions.getResponseMessageSingle(response)
                            p.props.txtContinueBtn = "Create new account"
                            p.views.populateViews()
                        } else {
                            showError(ApiActions.getResponseMessageSingle(response))
                        }
                    }
                }

                override fun onFailure(
                    call: Call<ServiceResponseSingle<AuthUser>?>,
                    throwable: Throwable,
                ) {
                    Log.i(tag, "Failed to load")
                    throwable.printStackTrace()
                    showError("" + throwable.localizedMessage)
                }
            }
        if (!ConnectionDetector.isConnectingToInternet(activity)) {
            showError("No Internet connection.")
            return
        }

        doAuthenticate.enqueue(callback)
        showLoading()
    }

    /**
     * Mirrors doGoogleLogin but calls getGoogleSignUp. On success it sets the force-input flag
     * instead of force sync, and code 308 offers login instead of signup.
     */
    private fun doGoogleUserSignup(email: String) {
        if(!EmailUtil.isValidEmail(email)) {
            showError("Invalid Email id.")
            return
        }

        val authUser = AuthUser()
        authUser.cacheId = StringUtil.trim(p.userActions.getCacheIdByEmail(email))
        authUser.token = p.props.tokenId
        authUser.email = email

        val doAuthenticate =
            p.apiPub.apiPublic.getGoogleSignUp(authUser)
        val callback =
            object : Callback<ServiceResponseSingle<AuthUser>?> {
                override fun onResponse(
                    call: Call<ServiceResponseSingle<AuthUser>?>,
                    response: Response<ServiceResponseSingle<AuthUser>?>,
                ) {
                    if (ApiActions.isResultSuccessNoAuth(response)) {
                        val authUserResult = response.body()!!.data
                        p.userActions.persist.saveAuthUserSuccess(authUserResult!!, false)

                        // Must run before nextActivity, which opens InputActivity for the new
                        // user.
                        p.localPrefActions.setForceInput(authUserResult.userId, true)
                        nextActivity()
                    } else {
                        Log.i(tag, "Authentication failed..")
                        if (response.body() == null) {
                            showError("Invalid request. Please try again later")
                            return
                        }

                        val errorCode = ApiActions.getResponseCodeSingle(response)
                        // Show a warning that offers switching to login
                        if (errorCode == 308) {
                            // For example, code 308 on a SIGNUP screen shows "Continue to Login",
                            // which restarts the flow as LOGIN.
                            p.props.showLayout = GSignInProps.ShowLayout.WARNING
                            p.props.txtWarnMessage = ApiActions.getResponseMessageSingle(response)
                            p.props.txtContinueBtn = "Continue to Login"
                            p.views.populateViews()
                        } else {
                            showError(ApiActions.getResponseMessageSingle(response))
                        }
                    }
                }

                override fun onFailure(
                    call: Call<ServiceResponseSingle<AuthUser>?>,
                    throwable: Throwable,
                ) {
                    Log.i(tag, "Failed to load")
                    throwable.printStackTrace()
                    showError("" + throwable.localizedMessage)
                }
            }
        if (!ConnectionDetector.isConnectingToInternet(activity)) {
            showError("No Internet connection.")
            return
        }

        doAuthenticate.enqueue(callback)
        showLoading()
    }

    /**
     * Sets the message before the layout and then refreshes, so the error view picks up the new
     * text in the same pass.
     */
    private fun showError(errorMsg: String) {
        p.props.txtErrorMessage = errorMsg
        p.props.showLayout = GSignInProps.ShowLayout.ERROR
        p.views.populateViews()
    }

    private fun showLoading() {
        // Only the layout changes; any earlier error or warning text stays in props but is hidden.
        p.props.showLayout = GSignInProps.ShowLayout.LOADING
        p.views.populateViews()
    }

    /**
     * LOGIN goes to AccountSyncActivity with MainActivity as target and force_sync set. SIGNUP
     * goes to InputActivity with only the target. Each finishes this activity so it leaves the
     * back stack. Other action types stay on this screen.
     */
    private fun nextActivity() {
        when (p.props.actionType) {
            AuthActionType.LOGIN -> {
                val nextIntent =
                    Intent(activity, AccountSyncActivity::class.java)

                nextIntent.putExtra(
                    "target_activity",
                    MainActivity::class.java.name,
                )
                nextIntent.putExtra("force_sync", true)

                activity.startActivity(nextIntent)
                activity.finish()
            }
            AuthActionType.SIGNUP -> {
                val nextIntent =
                    Intent(activity, InputActivity::class.java)

                nextIntent.putExtra(
                    "target_activity",
                    MainActivity::class.java.name,
                )

                activity.startActivity(nextIntent)
                activity.finish()
            }
            else -> {}
        }
    }
}

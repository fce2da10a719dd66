/*
 * Runs Google One Tap sign-in for an activity and reports either an ID token or an error message
 * to a listener. The result launcher is registered while the object is constructed, so the manager
 * must be created before the activity starts. Callers must call buildRequest before
 * launchGSignInGUI, because launchGSignInGUI reads the lateinit request. launchGSignInGUI asks the
 * One Tap client for a pending intent and launches it through the launcher, whose callback
 * extracts the credential and calls idToken or error.
 */
package com.evvitec.invoice.business.lib.g_sign_in

import android.content.IntentSender
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.common.api.ApiException
import com.evvitec.invoice.business.config.ConfigUtils
import com.evvitec.invoice.business.utilities.lib.LogUtils

class GSignInManager(val activity: AppCompatActivity, val myListener: CustomListener) {
    private val tag = GSignInManager::class.java.simpleName
    private lateinit var signInRequest: BeginSignInRequest
    private val oneTapClient: SignInClient = Identity.getSignInClient(activity)
    /**
     * This is a property initializer, so registration happens in the constructor, and the callback
     * handles every One Tap UI result.
     */
    private val loginResultHandler =
        activity.registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(),
        ) { activityResult: ActivityResult ->
            try {
                // ApiException is thrown when the user dismisses the UI or sign-in fails, and it
                // ends in the listener's error with the exception message.
                val credential =
                    oneTapClient.getSignInCredentialFromIntent(activityResult.data)
                val idToken = credential.googleIdToken
                // Password credentials are requested too, so a credential carrying only a password
                // has no ID token and falls into this error branch.
                if (idToken != null) {
                    myListener.idToken(idToken)
                    LogUtils.debug(tag, "Got ID token.")
                } else {
                    myListener.error("Unable to authenticate. Please try again later")
                    LogUtils.debug(tag, "No ID token or password!")
                }
            } catch (e: ApiException) {
                myListener.error("Error: ${e.message}")
                e.printStackTrace()
            }
        }

    interface CustomListener {
        fun idToken(token: String)

        fun error(message: String)
    }

    /**
     * Enables both saved passwords and Google ID tokens. With filterByAuthorizedAccounts false,
     * any account on the device is offered, not only accounts that signed in before. Auto-select
     * may sign in a single matching account without asking.
     */
    fun buildRequest() {
        // Configure Google Sign In
        signInRequest =
            BeginSignInRequest.builder()
                .setPasswordRequestOptions(
                    BeginSignInRequest.PasswordRequestOptions.builder()
                        .setSupported(true)
                        .build(),
                )
                .setGoogleIdTokenRequestOptions(
                    BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                        .setSupported(true)
                        .setServerClientId(ConfigUtils.CONFIG.gAuthClientId)
                        .setFilterByAuthorizedAccounts(false)
                        .build(),
                )
                .setAutoSelectEnabled(true)
                .build()
    }

    /**
     * Throws UninitializedPropertyAccessException if buildRequest has not run. Both task listeners
     * are tied to the activity, so they are dropped when it stops.
     */
    fun launchGSignInGUI() {
        // Launch G Signin UI interface and wait for response
        oneTapClient.beginSignIn(signInRequest)
            .addOnSuccessListener(
                activity,
            ) { result ->
                try {
                    // Wraps the pending intent's sender for the launcher, and the launcher's
                    // callback then handles the result.
                    val intentSenderRequest =
                        IntentSenderRequest.Builder(result.pendingIntent.intentSender).build()
                    loginResultHandler.launch(intentSenderRequest)
                } catch (e: IntentSender.SendIntentException) {
                    Log.e(tag, "Couldn't start One Tap UI: ${e.localizedMessage}")
                    myListener.error("Couldn't start google authentication UI. Please try again later")
                    e.printStackTrace()
                }
            }
            .addOnFailureListener(
                activity,
            ) { e: Exception ->
                myListener.error("Couldn't authenticate. Please try other methods. ${e.localizedMessage}")
                Log.d(tag, e.localizedMessage)
                e.printStackTrace()
            }
    }
}

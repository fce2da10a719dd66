/*
 * Handles account sign-up: it collects an email, a password and its confirmation, validates them,
 * then sends an asynchronous Retrofit sign-up request. The path runs from submitForm through
 * isFormValid to signUpUserAsync, whose callback persists the returned user and hands off to
 * redirectTargetIfUserExists. That same redirect check also runs in onCreate, so a stored non-temp
 * user never stays on this screen. Whether the current user is a temp user decides the login
 * link's target, the warning alert and whether the sign-up converts that temp user.
 */
package com.evvitec.invoice.business.ui.activities.account

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.AuthInputAbstract
import com.evvitec.invoice.business.actions.ApiActions
import com.evvitec.invoice.business.actions.general.email.EmailUtil
import com.evvitec.invoice.business.enums.account.AuthActionType
import com.evvitec.invoice.business.helper.ViewExtensions
import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.models.apis.holders.AuthUser
import com.evvitec.invoice.business.models.apis.holders.ServiceResponseSingle
import com.evvitec.invoice.business.ui.activities.initialize.InitActivity
import com.evvitec.invoice.business.utilities.lib.ConnectionDetector
import com.evvitec.invoice.business.utilities.lib.StringUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AuthSignUpActivity : AuthInputAbstract() {
    /**
     * Log tag used by the sign-up callback.
     */
    private val _tag = AuthSignUpActivity::class.java.name

    private lateinit var editEmail: EditText
    private lateinit var editPassword: EditText
    private lateinit var editConfirmPassword: EditText
    private lateinit var linkLogin: LinearLayout
    private lateinit var linkSwitchAccount: LinearLayout

    override fun getActivityTitle(): String {
        return "Sign Up"
    }

    override fun initObjects() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Marks the inherited action type as sign-up before the layout is set up.
        authActionType = AuthActionType.SIGNUP
        initializeInterfaces(R.layout.activity_sign_up, false)
        // A stored non-temp user leaves this screen at once, a temp user stays and sees a toast,
        // and with no stored user the form is simply shown.
        redirectTargetIfUserExists()
    }

    override fun initViews() {
        editEmail = findViewById(R.id.editEmail)
        editPassword = findViewById(R.id.editPassword)
        editConfirmPassword = findViewById(R.id.editConfirmPassword)
        linkLogin = findViewById(R.id.linkLogin)
        linkSwitchAccount = findViewById(R.id.linkSwitchAccount)

        val extension = ViewExtensions()

        // Editing any field clears the alert box, so an old validation or server message
        // disappears as soon as the user starts correcting input.
        extension.onTextChange(editEmail) {
            resetAlertBox()
        }

        extension.onTextChange(editPassword) {
            resetAlertBox()
        }

        extension.onTextChange(editConfirmPassword) {
            resetAlertBox()
        }

        // Temp users are sent to the account switcher rather than the login screen. Both targets
        // receive fromActivity under "from_activity", and finish removes this screen from the back
        // stack.
        linkLogin.setOnClickListener {
            if (userActions.currentUserNullable?.isTemp == true){

                startActivity(
                    Intent(
                        this@AuthSignUpActivity,
                        SwitchAccountsActivity::class.java
                    ).putExtra("from_activity",fromActivity)
                )
                finish()
            } else {
                startActivity(
                    Intent(
                        this@AuthSignUpActivity,
                        AuthLoginActivity::class.java
                    ).putExtra("from_activity",fromActivity)
                )
                finish()
            }
        }

        linkSwitchAccount.setOnClickListener {
            startActivity(
                Intent(
                    this@AuthSignUpActivity,
                    SwitchAccountsActivity::class.java
                ).putExtra("from_activity",fromActivity)
            )
            finish()
        }

        if (userActions.currentUserNullable?.isTemp == true){

            displayAlert("Your data wasn't synced. You need to create an account to backup your invoice data safely!")
        }
    }

    override fun populateViews() {
        // The switch-account link is shown only when stored users exist.
        linkSwitchAccount.visibility = if (userActions.isUsersExist) View.VISIBLE else View.GONE
    }

    override fun submitForm() {
        if (!isFormValid()) {
            return
        }
        // The email is lower-cased and trimmed and the password trimmed before sending; the third
        // argument asks persistence to convert the current temp user when there is one.
        val email = StringUtil.trim(StringUtil.toLowerCase(editEmail.text.toString()))
        val password = StringUtil.trim(editPassword.text.toString())
        signUpUserAsync(email, password, userActions.currentUserNullable?.isTemp == true)
    }

    /**
     * Checks run in a fixed order (email, non-empty password, matching confirmation, connectivity)
     * and stop at the first failure, so only one message appears; connectivity failure uses a
     * toast instead of the alert box.
     */
    override fun isFormValid(): Boolean {
        val email = StringUtil.trim(editEmail.text.toString())
        val password = StringUtil.trim(editPassword.text.toString())
        val confirmPassword = StringUtil.trim(editConfirmPassword.text.toString())

        if (StringUtil.isEmpty(email) || !EmailUtil.isValidEmail(email)) {
            displayAlert("Please enter valid email!")
            return false
        }

        if (StringUtil.isEmpty(password)) {
            displayAlert("Please enter valid password!")
            return false
        }

        if (!StringUtil.equals(password, confirmPassword)) {
            displayAlert("Attention: Passwords are different!")
            return false
        }

        if (!ConnectionDetector.isConnectingToInternet(this)) {
            ToastMaker.showToastLong(this@AuthSignUpActivity, "No internet connection!")
            return false
        }

        return true
    }

    /**
     * Builds the request body and callback, then enqueues the call and turns loading on; each
     * callback path turns loading off again.
     */
    private fun signUpUserAsync(emailStr: String, passwordStr: String, tempConversionRequired: Boolean) {
        val authUser = AuthUser().also {
            it.email = emailStr
            it.passWord = passwordStr
        }
        val serviceCaller = apiPub
            .apiPublic.signUpUser(authUser)
        val callback = object : Callback<ServiceResponseSingle<AuthUser>> {
            override fun onResponse(
                call: Call<ServiceResponseSingle<AuthUser>>,
                response: Response<ServiceResponseSingle<AuthUser>>
            ) {
                System.out.println("on response")
                showLoading(false)
                if (ApiActions.isResultSuccessNoAuth(response)) {
                    // On success the body and its data are asserted non-null, and the user is
                    // persisted with the temp-conversion flag.
                    val authUser = response.body()!!.data

                    userActions.persist
                        .saveAuthUserSuccess(authUser!!,tempConversionRequired)
                    Log.i(_tag, "User saved successfully....")
                    // The new user's id is flagged for forced input before leaving this screen.
                    localPrefActions.setForceInput(authUser.userId, true)
                    // By this point the user has been saved, so the redirect check now sees the
                    // new user and chooses the next screen.
                    signUpSuccessRedirect()

                } else {
                    Log.i(_tag, "Authentication failed..")

                    // A server-supplied message is preferred; an empty one falls back to a generic
                    // already-exists alert.
                    val resultMessage = ApiActions.getResponseMessageSingle(response)
                    if (!StringUtil.isEmpty(resultMessage)) {
                        displayAlert(resultMessage)
                    } else {
                        displayAlert("SignUp Failed: This user already exists")
                    }
                }
            }

            override fun onFailure(call: Call<ServiceResponseSingle<AuthUser>>, t: Throwable) {
                Log.i(_tag, "Failed to load")
                t.printStackTrace()
                // On transport failure the loading state is cleared and an alert is shown.
                showLoading(false)
                displayAlert("SignUp Failed: Network error, please try again!")
            }
        }

        // Connectivity is checked again just before sending; with no connection nothing is
        // enqueued and loading is never shown.
        if (!ConnectionDetector.isConnectingToInternet(this)) {
            ToastMaker.showToastLong(this@AuthSignUpActivity, "No internet connection!")
            return
        }
        serviceCaller.enqueue(callback)
        showLoading(true)
    }

    private fun signUpSuccessRedirect() {
        redirectTargetIfUserExists()
    }

    private fun redirectTargetIfUserExists() {
        // With no current user the method returns quietly and leaves the form in place.
        val user = userActions.currentUserNullable ?: return
        
        if (user.isTemp) {
            // Temp users stay here and must create a real account
            ToastMaker.showToastLong(this@AuthSignUpActivity, "SignUp required: Please create an account")
            return
        }
        // Non-temp users leave in both branches: logged-out users go to login, and logged-in users
        // go to InitActivity with targetActivity forwarded as "target_activity".
        val intent: Intent
        if (!user.isLoggedIn) {
            // Logged Out users are redirected to Login page
            intent = Intent(this@AuthSignUpActivity, AuthLoginActivity::class.java)
        } else {
            // Logged In users are redirected to Next page
            intent = Intent(this@AuthSignUpActivity, InitActivity::class.java)
            intent.putExtra("target_activity", targetActivity)
        }
        startActivity(intent)
        finish()
    }

    override fun refreshViews() {

    }

}

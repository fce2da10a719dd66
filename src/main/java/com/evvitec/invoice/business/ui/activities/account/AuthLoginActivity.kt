/*
 * Signs a user in with an email and password and hands off to a forced account sync. populateViews
 * pre-fills the email, taking it from the extras first and from the stored current user second. It
 * shows the switch-account link only when stored users exist, and it throws if the current user is
 * temporary. submitForm validates the input, then sends the lowercased email, the password and a
 * cache id for that email to the public login endpoint. On success the returned user is persisted,
 * a forced sync is flagged for its id, and AccountSyncActivity opens with MainActivity as its
 * target. On failure an alert shows the server message or a fallback.
 */
package com.evvitec.invoice.business.ui.activities.account

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.evvitec.invoice.business.MainActivity
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.AuthInputAbstract
import com.evvitec.invoice.business.actions.ApiActions
import com.evvitec.invoice.business.actions.account.user.Persist
import com.evvitec.invoice.business.actions.general.email.EmailUtil
import com.evvitec.invoice.business.enums.account.AuthActionType
import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.helper.ViewExtensions
import com.evvitec.invoice.business.models.apis.holders.AuthUser
import com.evvitec.invoice.business.models.apis.holders.ServiceResponseSingle
import com.evvitec.invoice.business.utilities.lib.ConnectionDetector
import com.evvitec.invoice.business.utilities.lib.StringUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AuthLoginActivity : AuthInputAbstract() {

    private val _tag = AuthLoginActivity::class.java.name
    private lateinit var txtEmail: TextView
    private lateinit var editEmail: EditText
    private lateinit var editPassword: EditText
    private lateinit var linkForgotPassword: LinearLayout
    private lateinit var linkSignUp: LinearLayout
    private lateinit var linkSwitchAccount: LinearLayout


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The action type is set before initializeInterfaces, so it already holds LOGIN when the
        // base setup runs.
        authActionType = AuthActionType.LOGIN
        initializeInterfaces(R.layout.activity_login, false)
    }

    override fun initViews() {

        txtEmail = findViewById(R.id.txtEmail)
        editEmail = findViewById(R.id.editEmail)
        editPassword = findViewById(R.id.editPassword)
        linkForgotPassword = findViewById(R.id.linkForgotPassword)
        linkSignUp = findViewById(R.id.linkSignup)
        linkSwitchAccount = findViewById(R.id.linkSwitchAccount)

        // The read-only email label is always hidden on this screen; the email is entered or shown
        // in editEmail instead.
        txtEmail.visibility = View.GONE

        val vex = ViewExtensions()
        val context = this

        // Edits to either field clear the current alert.
        vex.onTextChange(editEmail) {
            resetAlertBox()
        }
        vex.onTextChange(editPassword) {
            resetAlertBox()
        }

        linkForgotPassword.setOnClickListener {
            val i = Intent(context, AuthForgotRequestActivity::class.java)
            // Each navigation link forwards fromActivity and finishes this screen, so the next
            // screen replaces it on the back stack.
            i.putExtra("from_activity", fromActivity)
            startActivity(i)
            finish()
        }

        // NOTE: Disable All Users! and Open Sign Up Page
        linkSignUp.setOnClickListener {

            // All stored users are disabled on the tap itself, before the sign-up screen starts.
            this.userActions.disableAllUsers()

            val i = Intent(context, AuthSignUpActivity::class.java)
            i.putExtra("from_activity", fromActivity)
            startActivity(i)
            finish()
        }

        linkSwitchAccount.setOnClickListener {
            val i = Intent(context, SwitchAccountsActivity::class.java)
            i.putExtra("from_activity", fromActivity)
            startActivity(i)
            finish()
        }
    }

    override fun initObjects() {

    }

    override fun populateViews() {

        val isExistUsers = this.userActions.isUsersExist
        // The switch-account link appears only when at least one stored user exists.
        linkSwitchAccount.visibility = if (isExistUsers) View.VISIBLE else View.GONE

        val user = this.userActions.currentUserNullable

        // A temporary current user makes populateViews throw, so no email is filled in and no
        // alert is shown.
        if (user != null && user.isTemp) {
            throw BusinessException("Invalid user. Temporary user.")
        }

        // An email from the extras wins over the stored user's email; the "Authentication
        // Required" alert appears only in the stored-user case.
        if (!StringUtil.isEmpty(extrasEmail)) {
            editEmail.setText(StringUtil.trim(extrasEmail))

        } else if (user != null) {
            //Set the Email and set the alert!
            editEmail.setText(StringUtil.trim(user.email))

            this.displayAlert("Authentication Required: Please verify your account!")
        }

    }

    override fun refreshViews() {

    }


    override fun submitForm() {
        if (!this.isFormValid()) {
            return
        }

        val email = StringUtil.trim(StringUtil.toLowerCase(editEmail.text.toString()))
        val password = StringUtil.trim(editPassword.text.toString())
        val cacheId = StringUtil.trim(this.userActions.getCacheIdByEmail(email))

        // Login the user!
        loginUserReqAsync(email, password, cacheId)
    }

    override fun isFormValid(): Boolean {

        val email = StringUtil.trim(editEmail.text.toString())
        val password = StringUtil.trim(editPassword.text.toString())

        // The empty check runs first, so EmailUtil.isValidEmail is only reached with non-empty
        // input.
        if (StringUtil.isEmpty(email) || !EmailUtil.isValidEmail(email)) {
            this.displayAlert("Please enter valid email!")
            return false
        }
        if (StringUtil.isEmpty(password)) {
            this.displayAlert("Please enter valid password!")
            return false
        }
        // Connectivity is checked here and again in loginUserReqAsync; the second check decides
        // whether the call is enqueued.
        if (!ConnectionDetector.isConnectingToInternet(this)) {
            Toast.makeText(this, "No Internet connection", Toast.LENGTH_LONG).show()
            return false
        }
        return true
    }

    private fun loginUserReqAsync(email: String, password: String, cacheId: String) {
        val user = AuthUser()
        user.email = email
        user.passWord = password
        user.cacheId = cacheId


        val accountRequestCall: Call<ServiceResponseSingle<AuthUser>> = this.apiPub.apiPublic.loginUser(user)

        val callback = object : Callback<ServiceResponseSingle<AuthUser>> {

            override fun onResponse(call: Call<ServiceResponseSingle<AuthUser>>, response: Response<ServiceResponseSingle<AuthUser>>) {
                // The spinner is hidden before the result is examined, so it stops on both
                // branches.
                showLoading(false)
                if (ApiActions.isResultSuccessNoAuth(response)) {

                    Log.i(_tag, "user saved successfully....")

                    val serviceResponse = response.body()
                    // A successful result is expected to carry a body with data; the !! operators
                    // throw if either is null.
                    val authuser = serviceResponse!!.data

                    //NOTE: Save the data!
                    val uPersist: Persist = userActions.persist
                    uPersist.saveAuthUserSuccess(authuser!!, false)

                    // Update the flag for sync
                    localPrefActions.fireForceSync(authuser.userId)


                    nextActivity()
                } else {
                    Log.i(_tag, "Authentication failed..")

                    // A message from the server is preferred; an empty one falls back to the
                    // credentials text.
                    var msg: String = ApiActions.getResponseMessageSingle(response)

                    if (!StringUtil.isEmpty(msg)) {
                        displayAlert(msg)
                    } else {
                        displayAlert("Login Failed: Username or Password incorrect!")
                    }
                }
            }

            override fun onFailure(call: Call<ServiceResponseSingle<AuthUser>>, t: Throwable) {
                Log.i(_tag, "Failed to load")
                t.printStackTrace()
                showLoading(false)
                // onFailure covers transport errors such as no response at all, which is why its
                // text points to the connection rather than the credentials.
                displayAlert("Login Failed: Please check your connection and try again!")
            }
        }


        // When offline, only a toast appears and the spinner is never shown.
        if (!ConnectionDetector.isConnectingToInternet(this)) {
            Toast.makeText(this, "No Internet connection", Toast.LENGTH_LONG).show()
        } else {
            accountRequestCall.enqueue(callback)
            showLoading(true)
        }

    }

    private fun nextActivity() {
        val i = Intent(this, AccountSyncActivity::class.java)
        val tClassA = MainActivity::class.java.name
        // The sync screen receives MainActivity's class name as target_activity and force_sync set
        // to true; finish keeps Back from returning to login.
        i.putExtra("target_activity", tClassA)
        i.putExtra("force_sync", true)
        startActivity(i)
        finish()
    }


    override fun getActivityTitle(): String {
        return "Login"
    }

}

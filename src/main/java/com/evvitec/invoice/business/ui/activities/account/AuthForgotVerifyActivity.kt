/*
 * Lets a user confirm a password reset by entering the pass code for an email address that arrives
 * through the inherited extras, not from a field on this screen. submitForm runs isFormValid
 * first; forgotVerify then sends the trimmed email and code to the public forgotVerify endpoint
 * through a Retrofit callback. A successful result opens AuthForgotPasswordResetActivity with both
 * values and closes this screen. A failed result or a network error shows an alert and leaves the
 * user here to retry.
 */
package com.evvitec.invoice.business.ui.activities.account

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.AuthInputAbstract
import com.evvitec.invoice.business.actions.ApiActions
import com.evvitec.invoice.business.helper.ViewExtensions
import com.evvitec.invoice.business.models.apis.holders.AuthUser
import com.evvitec.invoice.business.models.apis.holders.ServiceResponseSingle
import com.evvitec.invoice.business.utilities.lib.ConnectionDetector
import com.evvitec.invoice.business.utilities.lib.StringUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AuthForgotVerifyActivity : AuthInputAbstract() {

    /**
     * Holds the pass code; its text is trimmed before it is validated and again before it is sent.
     */
    private lateinit var editResetKey: EditText
    private lateinit var linkLogin: LinearLayout
    private lateinit var txtStaticAlert: TextView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeInterfaces(R.layout.activity_forgot_verify, false)
    }

    override fun initObjects() {

    }

    override fun initViews() {

        editResetKey = findViewById(R.id.editResetKey)
        linkLogin = findViewById(R.id.linkLogin)
        txtStaticAlert = findViewById(R.id.txtStaticAlert)

        val vex = ViewExtensions()
        val context = this

        // set Listeners
        vex.onTextChange(editResetKey) {
            // Any edit clears the alert, so an error from an earlier attempt does not stay on
            // screen while the user corrects the code.
            resetAlertBox()
        }

        linkLogin.setOnClickListener {
            val i = Intent(context, AuthLoginActivity::class.java)
            // Passing fromActivity on keeps the same origin for the login screen; finish removes
            // this screen from the back stack.
            i.putExtra("from_activity", fromActivity)
            startActivity(i)
            finish()
        }
    }


    override fun populateViews() {

        // The alert text is replaced only when a message came in through the extras; otherwise the
        // layout's own text stays.
        if (!StringUtil.isEmpty(extrasAlertMessage)) {
            txtStaticAlert.text = extrasAlertMessage
        }
    }

    override fun refreshViews() {

    }

    override fun submitForm() {
        if (!this.isFormValid()) {
            return
        }

        val resetKey = StringUtil.trim(editResetKey.text.toString())
        this.forgotVerify(extrasEmail, resetKey)
    }

    override fun isFormValid(): Boolean {
        // getNotNullValue runs before trim, so a blank or whitespace-only entry reaches the
        // isEmpty check as empty.
        val passCode = StringUtil.trim(StringUtil.getNotNullValue(editResetKey.text.toString()))

        // The email does not come from user input, so a missing one is reported as an internal
        // error rather than a typing mistake.
        if (StringUtil.isEmpty(extrasEmail)) {
            this.displayAlert("Invalid email address. Internal Error!")
            return false
        }
        if (StringUtil.isEmpty(passCode)) {
            this.displayAlert("'Pass code' is invalid!")
            return false
        }
        if (!ConnectionDetector.isConnectingToInternet(this)) {
            Toast.makeText(this, "No Internet connection", Toast.LENGTH_LONG).show()
            return false
        }
        return true
    }


    private fun forgotVerify(email: String, passCode: String) {

        val passVerify = AuthUser()
        passVerify.email = StringUtil.trim(email)
        passVerify.resetKey = StringUtil.trim(passCode)

        // The call is built before the connectivity check but is only enqueued when a connection
        // is present.
        val accountRequestCall: Call<ServiceResponseSingle<AuthUser>> = apiPub.apiPublic.forgotVerify(passVerify)
        val callback = object : Callback<ServiceResponseSingle<AuthUser>> {

            override fun onResponse(call: Call<ServiceResponseSingle<AuthUser>>, response: Response<ServiceResponseSingle<AuthUser>>) {
                System.out.println("on response")
                val status = response.isSuccessful()
                System.out.println(status)
                // The spinner is hidden before branching, so both the success path and the failure
                // path stop it.
                showLoading(false)
                if (ApiActions.isResultSuccessNoAuth(response)) {
                    Log.i(TAG, "Forgot verify successful!")
                    // The trimmed email and code that the server just accepted are passed on, so
                    // the reset screen does not ask for them again.
                    openPasswordResetActivity(email, passCode)

                } else {
                    Log.i(TAG, "Failed forgot password request")
                    // A message from the server takes precedence; the generic text is used only
                    // when that message is empty.
                    val msg: String = ApiActions.getResponseMessageSingle(response)
                    if (!StringUtil.isEmpty(msg)) {
                        displayAlert(msg)
                    } else {
                        displayAlert("Unable to request password-reset! Please try again.")
                    }
                }
            }

            override fun onFailure(call: Call<ServiceResponseSingle<AuthUser>>, t: Throwable) {
                Log.i(TAG, "Failed to load")
                t.printStackTrace()
                showLoading(false)
                displayAlert("Error occurred! Please try again later!")
            }
        }

        // When offline, only a toast appears: nothing is enqueued and the spinner is never shown.
        if (!ConnectionDetector.isConnectingToInternet(this)) {
            Toast.makeText(this, "No Internet Connection!", Toast.LENGTH_LONG).show()
        } else {
            accountRequestCall.enqueue(callback)
            showLoading(true)
        }

    }

    private fun openPasswordResetActivity(email: String, passcode: String) {

        val context = this
        val i = Intent(context, AuthForgotPasswordResetActivity::class.java)
        // getNotNullValue ensures both extras are non-null strings under the keys "email_id" and
        // "pass_code".
        i.putExtra("email_id", StringUtil.getNotNullValue(email))
        i.putExtra("pass_code", StringUtil.getNotNullValue(passcode))
        startActivity(i)
        // Finishing here means Back from the reset screen does not return to code entry.
        finish()
    }


    override fun getActivityTitle(): String {
        return "Forgot Password"
    }


    companion object {
        private val TAG = AuthForgotVerifyActivity::class.java.name
    }
}

/*
 * Asks for an account email, validates it and sends it to the public forgot-password API, then
 * hands off to the verification screen. populateViews pre-fills the field and prefers an email
 * passed as an extra over the email of a signed-in, non-temporary user. submitForm runs
 * isFormValid, then forgotPasswordRequest. Its Retrofit callback hides the loading indicator and
 * then either opens AuthForgotVerifyActivity with the email and the server's message, or shows an
 * alert. A login link lets the user go to AuthLoginActivity instead.
 */
package com.evvitec.invoice.business.ui.activities.account

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.util.Patterns
import android.widget.EditText
import android.widget.LinearLayout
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

class AuthForgotRequestActivity : AuthInputAbstract() {
    private lateinit var editEmail: EditText
    private lateinit var linkLogin: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // inflate content view
        initializeInterfaces(R.layout.activity_forgot_password, false)
    }

    override fun initObjects() {
        // do nothing
    }

    override fun initViews() {
        this.linkLogin = findViewById(R.id.linkLogin)
        this.editEmail = findViewById(R.id.editEmail)

        // Typing in the email field clears any alert left from a failed check or request.
        val viewExtensions = ViewExtensions()
        viewExtensions.onTextChange(editEmail) {
            resetAlertBox()
        }
        // Passes fromActivity on to the login screen so it keeps the same origin value. This
        // screen then finishes, so it is not left on the back stack.
        this.linkLogin.setOnClickListener {
            val intent = Intent(this, AuthLoginActivity::class.java)
            intent.putExtra("from_activity", fromActivity)
            startActivity(intent)
            finish()
        }
    }

    override fun refreshViews() {
        // do nothing
    }

    override fun populateViews() {
        val currentUser = userActions.currentUserNullable
        var emailId: String = ""
        if (currentUser != null && !currentUser.isTemp) {
            if (!StringUtil.isEmpty(currentUser.email)) {
                emailId = StringUtil.trim(currentUser.email)
            }
        }

        // set extra email-id if exist
        var extraEmailId = StringUtil.trim(extrasEmail)
        if (!StringUtil.isEmpty(extraEmailId)) {
            emailId = extraEmailId
        }

        this.editEmail.setText(emailId)
    }

    override fun submitForm() {
        // validate form
        if (!isFormValid()) {
            return
        }

        // get email-id
        val emailId: String = StringUtil.trim(this.editEmail.text.toString())

        // forgot password request
        forgotPasswordRequest(
            emailId = emailId
        )
    }

    /**
     * The trimmed value must be non-empty and must match Patterns.EMAIL_ADDRESS, so 'user@' and
     * 'user example.com' both get the same alert, while surrounding spaces alone do not fail.
     * Connectivity is checked last and is reported by a Toast.
     */
    override fun isFormValid(): Boolean {
        // get values
        val emailId: String = StringUtil.trim(this.editEmail.text.toString())

        // validate values
        if (StringUtil.isEmpty(emailId) || !Patterns.EMAIL_ADDRESS.matcher(emailId).matches()) {
            displayAlert("Please enter valid email!")
            return false
        }

        // check for network connection
        if (!ConnectionDetector.isConnectingToInternet(this)) {
            Toast.makeText(this, "No Internet connection", Toast.LENGTH_LONG).show()
            return false
        }
        return true
    }

    override fun getActivityTitle(): String {
        return "Forgot Password"
    }

    /**
     * Connectivity is checked again just before enqueuing. If it was lost after validation, only a
     * Toast appears and no loading indicator is shown.
     */
    private fun forgotPasswordRequest(emailId: String) {
        // building api param
        val params = AuthUser()
        params.email = StringUtil.getNotNullValue(emailId)

        // fetch api
        val apiCall: Call<ServiceResponseSingle<AuthUser>> = apiPub.apiPublic.forgotRequest(params)
        val apiCallback: Callback<ServiceResponseSingle<AuthUser>> = object : Callback<ServiceResponseSingle<AuthUser>> {
            // Retrofit calls this for every HTTP reply, error codes included. Success is judged by
            // ApiActions.isResultSuccessNoAuth, and the indicator is hidden before either branch
            // runs.
            override fun onResponse(
                call: Call<ServiceResponseSingle<AuthUser>>,
                response: Response<ServiceResponseSingle<AuthUser>>
            ) {
                println("on response")
                println(response.isSuccessful)

                // hide loading indicator
                showLoading(false)

                // response data
                if (ApiActions.isResultSuccessNoAuth(response)) {
                    Log.i(TAG, "Forgot password request successful!")

                    // fetch alert message
                    var alertMessage: String = ""
                    val forgotRequestResponse = response.body()!!.data
                    if (forgotRequestResponse != null && !StringUtil.isEmpty(forgotRequestResponse.message)) {
                        alertMessage = forgotRequestResponse.message
                    }

                    // open verify activity
                    openForgotVerifyActivity(emailId, alertMessage)
                } else {
                    Log.i(TAG, "Failed forgot password request")

                    // get and display error message
                    val errorMessage: String = ApiActions.getResponseMessageSingle(response)
                    // A blank error message falls back to a fixed prompt, so the alert always has
                    // text.
                    if (!StringUtil.isEmpty(errorMessage)) {
                        displayAlert(errorMessage)
                    } else {
                        displayAlert("Unable to request password-reset! Please try again.")
                    }
                }
            }

            // Handles transport errors and errors in building the request or reading the response.
            // No server message exists here, so a generic alert is shown.
            override fun onFailure(call: Call<ServiceResponseSingle<AuthUser>>, t: Throwable) {
                Log.i(TAG, "Failed to load")
                t.printStackTrace()

                // hide loading indicator
                showLoading(false)

                // display error
                displayAlert("Error occurred! Please try again later!")
            }
        }

        // execute the call
        if (ConnectionDetector.isConnectingToInternet(this)) {
            apiCall.enqueue(apiCallback)

            // display loading
            showLoading(true)
        } else {
            Toast.makeText(this, "No Internet Connection!", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Passes the trimmed email and message under the email_id and alert_message keys. It then
     * finishes, so Back does not reopen this request form.
     */
    private fun openForgotVerifyActivity(emailId: String, alertMessage: String) {
        // intent and start activity
        val _intent = Intent(this, AuthForgotVerifyActivity::class.java)
        _intent.putExtra("email_id", StringUtil.trim(emailId))
        _intent.putExtra("alert_message", StringUtil.trim(alertMessage))
        startActivity(_intent)
        finish()
    }

    companion object {
        private val TAG = AuthForgotRequestActivity::class.java.name
    }
}

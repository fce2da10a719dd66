/*
 * Lets a user set a new password for an email and reset key received as extras, and sends all
 * three to the public reset-password API. populateViews shows the email in a read-only TextView,
 * and editing either password field clears the alert box. submitForm runs isFormValid, then
 * forgotPasswordRequest, which enqueues a Retrofit call and shows a loading indicator. The
 * callback hides the indicator, then either opens the success screen and finishes, or shows the
 * server's error message or a fallback alert.
 */
package com.evvitec.invoice.business.ui.activities.account

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.EditText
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

class AuthForgotPasswordResetActivity : AuthInputAbstract() {
    /**
     * Shows the email passed in as an extra. submitForm reads the email back from this view, so
     * this view is where the submitted email comes from.
     */
    private lateinit var txtEmail: TextView
    private lateinit var editPassword: EditText
    private lateinit var editConfirmPassword: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // inflate content view
        initializeInterfaces(R.layout.activity_forgot_reset_password, false)
    }

    override fun initObjects() {
        // do nothing
    }

    override fun initViews() {
        this.txtEmail = findViewById(R.id.txtEmail)
        this.editPassword = findViewById(R.id.editPassword)
        this.editConfirmPassword = findViewById(R.id.editConfirmPassword)

        // Editing either password clears any alert left by a failed check or request, so a stale
        // error does not stay on screen while the user retypes.
        val viewExtensions = ViewExtensions()
        viewExtensions.onTextChange(editPassword) {
            resetAlertBox()
        }
        viewExtensions.onTextChange(editConfirmPassword) {
            resetAlertBox()
        }
    }

    override fun refreshViews() {
        // do nothing
    }

    override fun populateViews() {
        // The email comes only from the extras. If it ends up empty, isFormValid stops the
        // submission with the invalid email alert.
        this.txtEmail.text = StringUtil.trim(extrasEmail)
    }

    /**
     * Values are read only after validation passes. The email and password are trimmed here and
     * again in forgotPasswordRequest, and the reset key is taken straight from the extras.
     */
    override fun submitForm() {
        // validate form
        if (!isFormValid()) {
            return
        }

        // get values
        val emailId: String = StringUtil.trim(this.txtEmail.text.toString())
        val passWord: String = StringUtil.trim(this.editPassword.text.toString())

        // forgot password-reset request
        forgotPasswordRequest(
            emailId = emailId,
            passWord = passWord,
            resetKey = extrasResetKey
        )
    }

    /**
     * Checks run in order (email, reset key, password, then the match with the confirmation) and
     * stop at the first failure with one alert. Both passwords are trimmed before comparing, so
     * 'abc ' and 'abc' match and 'abc' is sent. An empty confirmation with a non-empty password
     * fails as different. Connectivity is checked last and is reported by a Toast rather than the
     * alert box.
     */
    override fun isFormValid(): Boolean {
        // get values
        val emailId: String = StringUtil.trim(this.txtEmail.text.toString())
        val passWord: String = StringUtil.trim(this.editPassword.text.toString())
        val confirmPassword: String = StringUtil.trim(this.editConfirmPassword.text.toString())

        // validate values
        if (StringUtil.isEmpty(emailId)) {
            displayAlert("Invalid email id!")
            return false
        } else if (StringUtil.isEmpty(extrasResetKey)) {
            displayAlert("Error Occurred!")
            return false
        } else if (StringUtil.isEmpty(passWord)) {
            displayAlert("Please enter valid password!")
            return false
        } else if (!StringUtil.equals(passWord, confirmPassword)) {
            displayAlert("Attention: Passwords are different!")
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
        return "Reset password"
    }

    /**
     * Connectivity is checked again just before enqueuing. If the device went offline after
     * validation, only a Toast appears, the call is not enqueued and no loading indicator is
     * shown.
     */
    private fun forgotPasswordRequest(emailId: String, passWord: String, resetKey: String) {
        // building api param
        val params = AuthUser()
        params.email = StringUtil.trim(emailId)
        params.passWord = StringUtil.trim(passWord)
        params.resetKey = StringUtil.trim(resetKey)

        // fetch api
        val apiCall: Call<ServiceResponseSingle<AuthUser>> = this.apiPub.apiPublic.resetPassword(params)
        val apiCallback: Callback<ServiceResponseSingle<AuthUser>> = object : Callback<ServiceResponseSingle<AuthUser>> {
            // Retrofit calls this for any HTTP reply, error status codes included. Success is
            // judged by ApiActions.isResultSuccessNoAuth, and the indicator is hidden before
            // either branch runs.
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

                    // open success alert activity
                    openLoginActivity(emailId)
                } else {
                    Log.i(TAG, "Failed forgot password request")

                    // get and display error message
                    val errorMessage: String = ApiActions.getResponseMessageSingle(response)
                    // A blank server message falls back to a fixed prompt, so the alert always has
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
     * Starts AuthAlertSuccessActivity with the trimmed email and a fixed success message under the
     * email_id and alert_message keys. It then finishes, so Back does not return to the spent
     * reset form.
     */
    private fun openLoginActivity(emailId: String) {
        // intent and start activity
        val _intent = Intent(this, AuthAlertSuccessActivity::class.java)
        _intent.putExtra("email_id", StringUtil.trim(emailId))
        _intent.putExtra("alert_message", "Success : Password reset successfully done! Do login with your new password!")
        startActivity(_intent)
        finish()
    }

    companion object {
        private val TAG = AuthForgotPasswordResetActivity::class.java.name
    }
}

/*
 * Shows an auth success message taken from extrasAlertMessage. Submitting the form opens the login
 * screen, passing this class's name and the trimmed email, and closes this screen. isFormValid
 * always returns true, so submission is never blocked.
 */
package com.evvitec.invoice.business.ui.activities.account

import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.AuthInputAbstract
import com.evvitec.invoice.business.utilities.lib.StringUtil

class AuthAlertSuccessActivity : AuthInputAbstract() {
    //region @Fields
    private lateinit var txtSuccessMsg: TextView
    //endregion

    //region @LifeCycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeInterfaces(R.layout.activity_auth_success_activity, false)
    }

    override fun initObjects() {}
    override fun initViews() {
        txtSuccessMsg = findViewById(R.id.txtSuccessMsg)
    }

    override fun populateViews() {
        txtSuccessMsg.text = StringUtil.trim(extrasAlertMessage)
    }

    override fun refreshViews() {}
    override fun submitForm() {
        openLoginActivity()
    }

    override fun isFormValid(): Boolean {
        return true
    }

    private fun openLoginActivity() {
        val intent = Intent(this, AuthLoginActivity::class.java)
        // The login screen receives this class name under "from_activity" and the trimmed email
        // under "email_id".
        intent.putExtra(
            "from_activity",
            AuthAlertSuccessActivity::class.java.name
        )
        intent.putExtra("email_id", StringUtil.trim(extrasEmail))
        startActivity(intent)
        // Finishing removes this alert from the back stack, so going back from login does not show
        // it again.
        finish()
    }

    override fun getActivityTitle(): String? {
        return "Alert"
    }
    //endregion
}

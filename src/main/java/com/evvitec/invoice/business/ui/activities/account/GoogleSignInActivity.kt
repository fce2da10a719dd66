/*
 * Hosts the Google sign-in screen and hands views and the sign-in request to
 * GoogleSignInSupportAction. supportAction is lateinit, so initObjects must run before initViews,
 * populateViews or onStart touch it.
 */
package com.evvitec.invoice.business.ui.activities.account

import android.os.Bundle

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.SimpleActivityAbstract
import com.evvitec.invoice.business.ui.render.account.third_party.google_sign_on.sign_in.GoogleSignInSupportAction

class GoogleSignInActivity : SimpleActivityAbstract() {

    lateinit var supportAction: GoogleSignInSupportAction

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeInterfaces(R.layout.layout_act_google_sign_in, false)
    }

    override fun initObjects() {
        supportAction = GoogleSignInSupportAction(this)
    }

    override fun initViews() {
        supportAction.views.initViews()
    }

    override fun populateViews() {
        supportAction.views.populateViews()
    }

    override fun onStart() {
        super.onStart()
        // The sign-in request starts each time the activity becomes visible, not only on first
        // creation.
        supportAction.request.initiateGoogleSignOn()
    }

    override fun getActivityTitle(): String {
        return "Google Sign In"
    }

    override fun refreshViews() {

    }
}

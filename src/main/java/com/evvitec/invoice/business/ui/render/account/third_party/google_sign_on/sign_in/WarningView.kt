/*
 * Drives the warning panel of the Google sign-on screen. It looks up its views once at
 * construction and wires the continue button to restart Google sign-on with the opposite action
 * and the same token. It shows or hides the panel according to props.showLayout. Request fills
 * txtWarnMessage, txtContinueBtn and email before calling populateViews, so those props decide
 * what this panel shows.
 */
package com.evvitec.invoice.business.ui.render.account.third_party.google_sign_on.sign_in

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.enums.account.AuthActionType
import com.evvitec.invoice.business.models.props.account.third_party.google_sign_on.GSignInProps
import com.evvitec.invoice.business.utilities.PageStarter

class WarningView(parent: GoogleSignInSupportAction) : HelperChild(parent) {
    /**
     * Looked up when the object is built, so the activity's layout must already be set; the
     * non-null assertions throw at once if an id is missing.
     */
    private val layoutWarning = activity.findViewById<LinearLayout>(R.id.layoutWarning)!!
    private val txtWarn = layoutWarning.findViewById<TextView>(R.id.txtWarn)!!
    private val txtEmail = layoutWarning.findViewById<TextView>(R.id.txtEmail)!!
    private val btnContinue = layoutWarning.findViewById<LinearLayout>(R.id.btnContinue)!!
    private val txtContinue = btnContinue.findViewById<TextView>(R.id.txtContinue)!!

    fun initWarningViews() {
        // Only the initial text; populateWarningViews sets it again each time the warning is
        // shown, after Request has chosen the label.
        txtContinue.text = p.props.txtContinueBtn
        // Restart the Google sign-on with the opposite action
        btnContinue.setOnClickListener {
            // actionType is read when the button is tapped. A LOGIN screen starts SIGNUP and a
            // SIGNUP screen starts LOGIN; any other type makes the tap do nothing.
            when (p.props.actionType) {
                AuthActionType.LOGIN -> {
                    PageStarter.googleSignOn(
                        activity as Activity,
                        p.props.tokenId,
                        AuthActionType.SIGNUP,
                    )
                }
                AuthActionType.SIGNUP -> {
                    PageStarter.googleSignOn(
                        activity as Activity,
                        p.props.tokenId,
                        AuthActionType.LOGIN,
                    )
                }
                else -> {}
            }
        }
    }

    fun populateWarningViews() {
        when (p.props.showLayout) {
            GSignInProps.ShowLayout.WARNING -> {
                layoutWarning.visibility = View.VISIBLE
                txtContinue.text = p.props.txtContinueBtn
                txtWarn.text = p.props.txtWarnMessage
                txtEmail.text = p.props.email
            }
            else -> {
                // GONE rather than INVISIBLE, so the hidden panel takes no space while the loading
                // or error layout is showing.
                layoutWarning.visibility = View.GONE
            }
        }
    }
}

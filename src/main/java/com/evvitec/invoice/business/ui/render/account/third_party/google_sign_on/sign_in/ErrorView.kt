/*
 * Shows the sign in error panel, with the message from the props, only when the props choose the
 * error layout.
 */
package com.evvitec.invoice.business.ui.render.account.third_party.google_sign_on.sign_in

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.models.props.account.third_party.google_sign_on.GSignInProps

class ErrorView(parent: GoogleSignInSupportAction) : HelperChild(parent) {

    private val layoutError: LinearLayout = getActivity().findViewById<LinearLayout>(R.id.layoutError)
    /**
     * Looked up inside layoutError, not the whole activity.
     */
    private val txtErrorMsg: TextView = layoutError.findViewById<TextView>(R.id.txtErrorMsg)

    fun initErrorViews() {

    }

    fun populateErrorViews() {
        val showLayout = p.props.showLayout

        // Any other layout hides the panel, so each view can read showLayout and only the matching
        // one stays visible.
        when(showLayout){
            GSignInProps.ShowLayout.ERROR -> {
                txtErrorMsg.text = p.props.txtErrorMessage
                layoutError.visibility = View.VISIBLE
            }else -> {
                layoutError.visibility = View.GONE
            }
        }

    }

}

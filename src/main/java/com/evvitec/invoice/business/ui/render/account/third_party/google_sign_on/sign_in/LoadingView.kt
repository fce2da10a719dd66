/*
 * Shows the loading panel only while the props choose the loading layout, which is the starting
 * value, and hides it for any other layout.
 */
package com.evvitec.invoice.business.ui.render.account.third_party.google_sign_on.sign_in

import android.view.View
import android.widget.LinearLayout

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.models.props.account.third_party.google_sign_on.GSignInProps

class LoadingView(parent: GoogleSignInSupportAction) : HelperChild(parent) {

    private val layoutLoading: LinearLayout = getActivity().findViewById<LinearLayout>(R.id.layoutLoading)

    /**
     * Nothing to set up here; visibility is handled entirely in populateLoadingViews.
     */
    fun initLoadingViews() {

    }

    fun populateLoadingViews() {

        val showLayout = p.props.showLayout

        when(showLayout){
            GSignInProps.ShowLayout.LOADING -> {
                layoutLoading.visibility = View.VISIBLE
            }
            else -> {
                layoutLoading.visibility = View.GONE
            }
        }

    }

}

/*
 * Holds the state of one Google sign-in step: a fixed action type and token id, plus a layout
 * choice and message texts that can be changed.
 */
package com.evvitec.invoice.business.models.props.account.third_party.google_sign_on

import com.evvitec.invoice.business.enums.account.AuthActionType

data class GSignInProps(val actionType: AuthActionType,
                        val tokenId: String,
                        var showLayout: ShowLayout,
                        var txtErrorMessage: String,
                        var txtWarnMessage: String,
                        var txtContinueBtn: String) {

    /**
     * Starts null and, being declared in the body, is left out of equals, hashCode, copy and
     * toString.
     */
    var email: String? = null
    enum class ShowLayout {LOADING, WARNING, ERROR}
}

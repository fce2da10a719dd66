/*
 * Builds the state for the Google sign in screen from the launching intent and creates the child
 * views and request helper that share it. The props start in the loading layout with a default
 * error text, and the children read showLayout and the messages from them.
 */
package com.evvitec.invoice.business.ui.render.account.third_party.google_sign_on.sign_in

import com.evvitec.invoice.business.abstracts.support.SupportParentActivityHelper
import com.evvitec.invoice.business.actions.account.user.UserActions
import com.evvitec.invoice.business.actions.docs.settings.LocalPrefActions
import com.evvitec.invoice.business.api.ApiPub
import com.evvitec.invoice.business.enums.account.AuthActionType
import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.models.props.account.third_party.google_sign_on.GSignInProps
import com.evvitec.invoice.business.ui.activities.account.GoogleSignInActivity

class GoogleSignInSupportAction(activity: GoogleSignInActivity) : SupportParentActivityHelper<GoogleSignInActivity>(activity) {

    val userActions = UserActions(activity)
    val apiPub = ApiPub()
    val localPrefActions = LocalPrefActions(activity)

    val props: GSignInProps

    init {
        // Both extras are required. A missing or wrongly typed action_type fails the cast, and a
        // missing token_id throws BusinessException, so construction fails before any child is
        // made.
        val actionType: AuthActionType = activity.intent.getSerializableExtra("action_type") as AuthActionType
        val idTokenString: String = activity.intent.getStringExtra("token_id") ?: throw BusinessException("Internal Error. Token Id must be set")

        props = GSignInProps(
            actionType, //actionType: AuthActionType,
            idTokenString, //var idTokenString: String,
            GSignInProps.ShowLayout.LOADING, //var showLayout: GSignInProps.ShowLayout,
            "Error", //var txtErrorMessage: String,
            "", //var txtFailedMessage: String,
            "" //var txtWarningMessage: String
        )
    }

    /**
     * Property initializers run in declaration order, so these children are built only after props
     * has been set.
     */
    val errorView = ErrorView(this)
    val loadingView = LoadingView(this)
    val warningView = WarningView(this)

    val views = Views(this)
    val request = Request(this)

}

/*
 * Holds the state of the email-share fragment: its email actions, the EmailIntentParams read from
 * the arguments under "common_params", and the two view helpers. Properties initialize top to
 * bottom, so the actions and params exist before ListViews is built.
 */
package com.evvitec.invoice.business.ui.fragments.general.email_share.render

import com.evvitec.invoice.business.abstracts.support.SupportParentFragmentHelper
import com.evvitec.invoice.business.ui.fragments.general.email_share.ShareEmailIntentFragment
import com.evvitec.invoice.business.ui.fragments.general.email_share.action.EmailIntentActions
import com.evvitec.invoice.business.ui.fragments.general.email_share.models.EmailIntentParams

class ShareEmailIntentFrSupportAction(fragment: ShareEmailIntentFragment) : SupportParentFragmentHelper<ShareEmailIntentFragment>(fragment) {
    val emailIntentActions: EmailIntentActions = EmailIntentActions(fr.solidContext)
    /**
     * requireArguments throws when the fragment has no arguments, and the cast fails if the stored
     * value is missing or of another type.
     */
    val params: EmailIntentParams = fr.requireArguments().getSerializable("common_params") as EmailIntentParams

    val views: Views = Views(this)
    val listViews: ListViews = ListViews(this)
}

/*
 * Holds the shared state for the term edit dialog: the current user, a TermsEditController for
 * that user, and the props it builds from the fragment. It then creates the Views and EditorView
 * helpers. Each step uses the result of the one before it, so the order must be kept.
 */
package com.evvitec.invoice.business.ui.render.prefs.terms.edit

import com.evvitec.invoice.business.abstracts.support.SupportParentFragmentHelper
import com.evvitec.invoice.business.actions.account.user.UserUtil
import com.evvitec.invoice.business.controller.prefs.terms.edit.TermsEditController
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.models.props.prefs.TermEditProps
import com.evvitec.invoice.business.ui.fragments.prefs.TermsEditFragment

class TermEditSupportActions(fragment: TermsEditFragment) : SupportParentFragmentHelper<TermsEditFragment>(fragment) {
    val user: User
    val controller: TermsEditController
    val props: TermEditProps

    val views: Views
    val editorView: EditorView

    init {
        user = UserUtil.getCurrentUserThrowable(activity)
        controller = TermsEditController(activity, user)
        props = controller.getProps(fragment)

        views = Views(this)
        // EditorView looks up its views in p.fr.parentView during init, so this object must be
        // built after that view exists.
        editorView = EditorView(this)
    }
}

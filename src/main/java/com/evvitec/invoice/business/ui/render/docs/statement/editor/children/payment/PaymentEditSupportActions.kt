/*
 * Assembles the payment editor's state for its fragment. This covers the current user, the
 * controller, the resource lookups for the pay-method spinner, and the props the controller builds
 * from the fragment. Views and FormViews are created last and receive this object, so they can
 * reach every field above.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.editor.children.payment

import com.evvitec.invoice.business.abstracts.support.SupportParentFragmentHelper
import com.evvitec.invoice.business.actions.ResourceAction
import com.evvitec.invoice.business.actions.account.user.UserUtil
import com.evvitec.invoice.business.controller.docs.stmt.editor.children.payment.ChildPaymentEditController
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.models.props.docs.stmt.children.ChildPaymentEditProps
import com.evvitec.invoice.business.ui.fragments.payment.PaymentEditorFragment

class PaymentEditSupportActions(fragment: PaymentEditorFragment) :
    SupportParentFragmentHelper<PaymentEditorFragment>(fragment) {
    val user: User
    val controller: ChildPaymentEditController
    val resourceAction: ResourceAction

    val props: ChildPaymentEditProps

    val views: Views
    val formViews: FormViews

    init {
        // This uses the fragment's context, so the object must be built after the fragment is
        // attached, or requireContext throws.
        user = UserUtil.getCurrentUserThrowable(fr.requireContext())
        controller = ChildPaymentEditController(fr.requireContext(), user)
        resourceAction = ResourceAction(fr.requireContext())

        props = controller.getProps(fr)

        views = Views(this)
        formViews = FormViews(this)
    }
}

/*
 * Holds the shared state for the statement signature screen and the helpers that work on it. It
 * reads the current user, builds a signature controller, and asks that controller for the
 * statement signature props, using the child statement parameters taken from the activity. Views,
 * From, ClientSig and ImgPick are each given this object as parent. Kotlin runs property
 * initializers top to bottom, so the user and the props exist before any child helper is built.
 */
package com.evvitec.invoice.business.ui.render.commons.signature.statement

import com.evvitec.invoice.business.abstracts.support.SupportParentActivityHelper
import com.evvitec.invoice.business.actions.ResourceAction
import com.evvitec.invoice.business.actions.account.user.UserUtil
import com.evvitec.invoice.business.actions.docs.statement.children.StatementChildParamUtil
import com.evvitec.invoice.business.controller.common.signature.SignatureEditController
import com.evvitec.invoice.business.enums.SigSourceType
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.helper.alert_dialog.RichAlertDialog
import com.evvitec.invoice.business.models.props.signature.StatementSignatureProps
import com.evvitec.invoice.business.ui.activities.docs.statement.editor.children.ChildSignatureActivity
import com.evvitec.invoice.business.ui.fragments.signature.SignatureTypeChooseFragment

class StatementSigSupportActions(activity: ChildSignatureActivity) :
    SupportParentActivityHelper<ChildSignatureActivity>(activity) {

    //models and actions...
    val user = UserUtil.getCurrentUserThrowable(activity)
    val controller = SignatureEditController(getActivity(), user)
    val resourceAction = ResourceAction(getActivity())
    val richAlertDialog = RichAlertDialog(activity)

    //statement props...
    val signatureProps: StatementSignatureProps =
        controller.buildStatementSignatureProps(StatementChildParamUtil.getChildStmtParam(activity, user))
    /**
     * Read once during construction from the props built above.
     */
    val statementType: StatementType = signatureProps.childStmtParams.stmtType

    //child actions...
    val views = Views(this)
    val from = From(this)
    val clientSig = ClientSig(this)
    val imgPick = ImgPick(this)

    /**
     * Shows the signature type chooser for the given source type. The fragment is added with a tag
     * but no container view, so it is attached without being placed in a layout.
     * commitNowAllowingStateLoss runs the transaction at once and does not throw if the activity
     * state has already been saved.
     */
    fun openSigTypeChooser(sigType: SigSourceType) {
        //show sig type chooser fragment...
        val fragment = SignatureTypeChooseFragment.newInstance(sigType)
        getActivity().getSupportFragmentManager()
            .beginTransaction()
            .add(fragment, "show_sig_type_chooser")
            .commitNowAllowingStateLoss()
    }
}

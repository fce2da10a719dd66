/*
 * Parent helper for the signature preferences activity. It loads the current user, builds the
 * editable PrefSignatureProps through SignatureEditController, and creates every section helper.
 * The sections all share these props and call back into this object for dialogs, the chooser and
 * each other.
 */
package com.evvitec.invoice.business.ui.render.commons.signature.pref

import com.evvitec.invoice.business.abstracts.support.SupportParentActivityHelper
import com.evvitec.invoice.business.actions.ResourceAction
import com.evvitec.invoice.business.actions.account.user.UserUtil
import com.evvitec.invoice.business.controller.common.signature.SignatureEditController
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.enums.SigSourceType
import com.evvitec.invoice.business.helper.alert_dialog.RichAlertDialog
import com.evvitec.invoice.business.models.props.signature.PrefSignatureProps
import com.evvitec.invoice.business.ui.activities.pref.PrefSignatureActivity
import com.evvitec.invoice.business.ui.fragments.signature.SignatureTypeChooseFragment

class PrefSigSupportActions(activity: PrefSignatureActivity) : SupportParentActivityHelper<PrefSignatureActivity>(activity) {
    val user: User = UserUtil.getCurrentUserThrowable(activity)
    val controller: SignatureEditController = SignatureEditController(activity, user)

    val resourceAction: ResourceAction = ResourceAction(activity)
    val richAlertDialog: RichAlertDialog = RichAlertDialog(activity)

    /**
     * The props must be initialised before the section helpers below. Each helper reads
     * p.signatureProps in its init block, and Kotlin runs property initialisers top to bottom.
     */
    val signatureProps: PrefSignatureProps = controller.buildPrefSigProp()

    val views = Views(this)

    val from = From(this)

    val designClient = DesignClient(this)

    val designSupplier = DesignSupplier(this)

    val agmt = Agmt(this)

    /**
     * ImgPick registers its activity-result launcher in its constructor, so creating it here,
     * while the activity is being set up, meets that API's timing requirement.
     */
    val imgPick = ImgPick(this)

    fun openSigTypeChooserPopup() {
        // The chooser is always opened for the company signature source and added synchronously
        // under a fixed tag.
        val f = SignatureTypeChooseFragment.newInstance(SigSourceType.COMPANY)
        activity.supportFragmentManager.beginTransaction().add(f, "show_sig_type_chooser").commitNowAllowingStateLoss()
    }
}

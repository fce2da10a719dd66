/*
 * Holds the receipt-template chooser's shared state: the current user, a controller built for that
 * user, the controller's props, and four view helpers, each built with this object. CtrlView,
 * ListView and Preview look up views while being constructed, so the activity's layout must be set
 * first.
 */
package com.evvitec.invoice.business.ui.render.prefs.receipt_template

import com.evvitec.invoice.business.abstracts.support.SupportParentActivityHelper
import com.evvitec.invoice.business.actions.account.user.UserUtil
import com.evvitec.invoice.business.controller.prefs.receipt_template.ReceiptTemplateController
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.models.props.prefs.ReceiptTemplateProps
import com.evvitec.invoice.business.ui.activities.pref.ChooseReceiptTemplateActivity

class ChooseReceiptTemplateSupportActions(activity: ChooseReceiptTemplateActivity) :
    SupportParentActivityHelper<ChooseReceiptTemplateActivity>(activity) {
    val user: User = UserUtil.getCurrentUserThrowable(activity)
    val controller: ReceiptTemplateController =
        ReceiptTemplateController(activity, user)
    val props: ReceiptTemplateProps = controller.props
    val views: Views = Views(this)
    val ctrlView: CtrlView = CtrlView(this)
    /**
     * Must stay below props, because the ListView init block reads props.themes and
     * props.currentTheme while constructing.
     */
    val listView: ListView = ListView(this)
    val preview: Preview = Preview(this)

}

/*
 * Sets up the payment-instruction preferences screen: it resolves the current user, creates the
 * controller from it, takes the controller's props, and then constructs the view helpers.
 */
package com.evvitec.invoice.business.ui.render.prefs.payinstr

import com.evvitec.invoice.business.abstracts.support.SupportParentActivityHelper
import com.evvitec.invoice.business.actions.account.user.UserUtil
import com.evvitec.invoice.business.controller.prefs.payinstr.PrefPayInstrController
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.models.props.prefs.PrefPayInstrProps
import com.evvitec.invoice.business.ui.activities.pref.PrefPayInstrActivity

class PrefPayInstrSupportAction : SupportParentActivityHelper<PrefPayInstrActivity> {

    val user: User
    val controller: PrefPayInstrController
    val props: PrefPayInstrProps
    val views: Views
    val payInfo: PayInfo

    constructor(activity: PrefPayInstrActivity) : super(activity) {
        user = UserUtil.getCurrentUserThrowable(activity)
        controller = PrefPayInstrController(activity, user)
        // Must be assigned before Views and PayInfo are constructed, because HelperChild reads
        // p.props in its initializer.
        props = controller.props
        views = Views(this)
        payInfo = PayInfo(this)
    }

}

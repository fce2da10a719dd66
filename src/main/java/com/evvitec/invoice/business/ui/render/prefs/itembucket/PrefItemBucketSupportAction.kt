/*
 * Sets up the item-bucket preferences screen: it resolves the current user, builds the controller
 * from that user, takes the controller's props, and then creates the view helpers that read and
 * write those props.
 */
package com.evvitec.invoice.business.ui.render.prefs.itembucket

import com.evvitec.invoice.business.abstracts.support.SupportParentActivityHelper
import com.evvitec.invoice.business.actions.account.user.UserUtil
import com.evvitec.invoice.business.controller.prefs.itembucket.PrefItemBucketController
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.models.props.prefs.PrefItemBucketProps
import com.evvitec.invoice.business.ui.activities.pref.PrefItemBucketActivity

class PrefItemBucketSupportAction : SupportParentActivityHelper<PrefItemBucketActivity> {

    val user: User
    val controller: PrefItemBucketController
    val props: PrefItemBucketProps
    val views: Views
    val customFields: CustomFields

    constructor(activity: PrefItemBucketActivity) : super(activity) {
        // The user must come first because the controller is built from it, and props are read
        // from the controller before any helper exists.
        user = UserUtil.getCurrentUserThrowable(activity)
        controller = PrefItemBucketController(activity, user)
        props = controller.props
        views = Views(this)
        customFields = CustomFields(this)
    }

}

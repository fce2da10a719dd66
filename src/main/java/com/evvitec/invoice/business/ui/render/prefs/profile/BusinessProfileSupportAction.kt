/*
 * Builds and holds everything the business-profile screen shares: the current user, its edit
 * controller, dialog and permission helpers, the props being edited, and one helper per screen
 * section. Section helpers receive this object as their parent and reach each other and the shared
 * props through it.
 */
package com.evvitec.invoice.business.ui.render.prefs.profile

import com.evvitec.invoice.business.abstracts.support.SupportParentActivityHelper
import com.evvitec.invoice.business.actions.ResourceAction
import com.evvitec.invoice.business.actions.account.user.UserUtil
import com.evvitec.invoice.business.controller.prefs.profile.BusinessProfileEditController
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.helper.alert_dialog.RichAlertDialog
import com.evvitec.invoice.business.helper.permission.SimpleRuntimePermission
import com.evvitec.invoice.business.models.props.prefs.BusinessProfileProps
import com.evvitec.invoice.business.ui.activities.pref.BusinessProfileActivity

class BusinessProfileSupportAction(activityInternal: BusinessProfileActivity) :
    SupportParentActivityHelper<BusinessProfileActivity>(activityInternal) {

    val user: User = UserUtil.getCurrentUserThrowable(activityInternal)
    val controller = BusinessProfileEditController(activityInternal, user)

    val resourceAction = ResourceAction(activityInternal)
    val richAlertDialog = RichAlertDialog(activityInternal)
    val simpleRuntimePermission = SimpleRuntimePermission(activityInternal)

    /**
     * Must stay declared before the section helpers, because Kotlin runs property initializers in
     * order and each HelperChild copies props while being constructed; moving it below them would
     * hand the helpers an unset value.
     */
    val props: BusinessProfileProps = controller.getProps()
    /**
     * Views only calls the other sections inside its methods, so it can be created before them.
     */
    val views = Views(this)
    val address = Address(this)
    val contact = Contact(this)
    val logo = Logo(this)
    val tax = Tax(this)

}

/*
 * Holds the security screen's shared state: the current user, a controller and its props, one
 * AppLockManager, and the row, view and tool helpers. RowViews looks up its container while being
 * constructed, so the layout must be set first.
 */
package com.evvitec.invoice.business.ui.render.prefs.security

import com.evvitec.invoice.business.abstracts.support.SupportParentActivityHelper
import com.evvitec.invoice.business.actions.account.user.UserUtil
import com.evvitec.invoice.business.controller.prefs.security.PrefSecurityController
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.lib.app_lock.AppLockManager
import com.evvitec.invoice.business.models.props.prefs.PrefSecurityProps
import com.evvitec.invoice.business.ui.activities.pref.PrefSecurityActivity

class PrefSecuritySupportActions(activity: PrefSecurityActivity) :
    SupportParentActivityHelper<PrefSecurityActivity>(activity) {
    private val user: User = UserUtil.getCurrentUserThrowable(activity)
    /**
     * Tools uses this one instance both to register the listener and to ask for the prompt.
     */
    val appLockManager: AppLockManager =
        AppLockManager()
    val controller: PrefSecurityController =
        PrefSecurityController(activity, user)
    val props: PrefSecurityProps = controller.props
    val rowViews: RowViews = RowViews(this)
    val views: Views = Views(this)
    val tools: Tools = Tools(this)


}

/*
 * Wraps the shared AppLockManager for the security screen. registerAppLockListener attaches a
 * toast and, where needed, closing behaviour for each outcome. askPasswordPrompt starts the prompt
 * on the same manager.
 */
package com.evvitec.invoice.business.ui.render.prefs.security

import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.lib.app_lock.AppLockManager

class Tools(parent: PrefSecuritySupportActions) : HelperChild(parent) {
    fun registerAppLockListener() {
        p.appLockManager.registerAppLockListener(
            activity,
            object : AppLockManager.CustomListener {
                // A cancelled authentication closes the screen, and so does an error, so the
                // settings stay out of reach without it.
                override fun onCancel() {
                    ToastMaker.showToastShort(activity, "Authentication required!")
                    activity.finish()
                }

                // Unlike cancel and error, an unavailable lock only warns and leaves the screen
                // open.
                override fun notAvailable() {
                    ToastMaker.showToastShort(
                        activity,
                        "App lock is not available. Please set phone password first."
                    )
                }

                override fun onError(message: String) {
                    ToastMaker.showToastShort(activity, "Authentication error")
                    activity.finish()
                }

                override fun onSuccess() {}
            })
    }

    fun askPasswordPrompt() {
        p.appLockManager.askPasswordPrompt(activity)
    }


}

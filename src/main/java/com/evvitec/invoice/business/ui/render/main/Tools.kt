/*
 * Registers callbacks on the shared AppLockManager. A cancelled or failed authentication shows a
 * toast and closes the activity, an unavailable lock only shows a toast, and success does nothing.
 * askPasswordPrompt asks the same manager to show its prompt.
 */
package com.evvitec.invoice.business.ui.render.main

import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.lib.app_lock.AppLockManager

class Tools(parent: MainSupportActions): HelperChild(parent) {

	fun registerAppLockListener() {
		p.appLockManager.registerAppLockListener(activity, object : AppLockManager.CustomListener {
			override fun onCancel() {
				ToastMaker.showToastShort(activity, "Authentication required!")
				activity.finish()
			}

			override fun notAvailable() {
				ToastMaker.showToastShort(activity, "App lock is not available!")
			}

			override fun onError(message: String) {
				ToastMaker.showToastShort(activity, "Authentication error")
				activity.finish()
			}

			override fun onSuccess() {
			}
		})
	}

	fun askPasswordPrompt() {
		p.appLockManager.askPasswordPrompt(activity)
	}
}

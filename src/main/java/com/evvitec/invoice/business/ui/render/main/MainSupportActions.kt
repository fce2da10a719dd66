/*
 * Holds the main activity's helpers and the shared app lock manager. Each helper gets this object
 * as its parent and reaches its siblings through it. Properties initialize from top to bottom, so
 * a helper that reads a sibling in its constructor only sees the ones declared above it.
 */
package com.evvitec.invoice.business.ui.render.main

import com.evvitec.invoice.business.MainActivity
import com.evvitec.invoice.business.abstracts.support.SupportParentActivityHelper
import com.evvitec.invoice.business.actions.docs.settings.TempPrefActions
import com.evvitec.invoice.business.lib.app_lock.AppLockManager

class MainSupportActions(activity: MainActivity): SupportParentActivityHelper<MainActivity>(activity) {

	val appLockManager = AppLockManager()

	private val tempPrefActions = TempPrefActions.getInstance()
	private val tempHolder = tempPrefActions.tempHolder
	val showAppLock = tempHolder.isAppLocked

	val views = Views(this)
	val navigationView = NavigationView(this)
	val broadcast = Broadcast(this)
	val tab = Tab(this)
	val tools = Tools(this)
}

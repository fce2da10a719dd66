/*
 * Hosts the main screen: on creation it loads the current user, refreshes the preference cache
 * from that user's data holder and builds the layout. It then schedules periodic sync and starts
 * the sync service after a two-second delay. MainSupportActions carries the views, tab, broadcast
 * and app-lock helpers, and its broadcast receiver is registered in onStart and removed in onStop.
 * Back presses go through the tab helper first and may be consumed once by a rating prompt.
 */
package com.evvitec.invoice.business

import android.os.Bundle
import com.evvitec.invoice.business.abstracts.HomeActivityAbstract
import com.evvitec.invoice.business.actions.LaunchCountManager
import com.evvitec.invoice.business.actions.account.user.UserUtil
import com.evvitec.invoice.business.actions.prefs.PrefCache
import com.evvitec.invoice.business.actions.prefs.data_holder.DataHolderActions
import com.evvitec.invoice.business.helper.PlaystoreRating
import com.evvitec.invoice.business.lib.utils.DelayUtils
import com.evvitec.invoice.business.scheduler2.JobAssigner
import com.evvitec.invoice.business.services.MyServiceManager
import com.evvitec.invoice.business.ui.render.main.MainSupportActions

class MainActivity : HomeActivityAbstract() {

    private lateinit var supportActions: MainSupportActions
    private var ratingShown = false
    private lateinit var launchCountManager: LaunchCountManager


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val user = UserUtil.getCurrentUserThrowable(this)
        val dataHolderActions = DataHolderActions(this, user)
        PrefCache.refreshCache(dataHolderActions.dataHolderSafe)

        initializeInterfaces(R.layout.activity_main2, false)


        // supportActions is lateinit and is set only in initObjects, so initializeInterfaces must
        // have called initObjects by this point or this read throws.
        if (supportActions.showAppLock) {
            supportActions.tools.askPasswordPrompt()
        }

        JobAssigner.scheduleSyncPeriodic(this)
        DelayUtils.delayWith(2000L) {
            MyServiceManager.startSyncService(
                this,
                false
            )
        }
    }

    override fun initObjects() {
        launchCountManager = LaunchCountManager(this)
        supportActions = MainSupportActions(this)
        supportActions.apply {
            if (showAppLock) {
                tools.registerAppLockListener()
            }

        }
    }

    override fun initViews() {
        supportActions.views.initViews()
    }

    override fun populateViews() {
        supportActions.views.populateViews()
    }

    override fun refreshViews() {
    }

    override fun onStart() {
        super.onStart()
        supportActions.broadcast.setBroadcastReceiver()
    }

    override fun onStop() {
        super.onStop()
        supportActions.broadcast.removeBroadCastReceiver()
    }


    override fun onBackPressed() {
        if (supportActions.tab.canGoBackBySoftKeyboards()) {
            if (!supportActions.tab.canExitActivityByTabs()) {
                return
            }
            // ratingShown limits the rating prompt to one per activity instance; when the prompt
            // is shown, this back press is consumed instead of closing the screen.
            if (!ratingShown) {
                if (launchCountManager.canShowRating()) {
                    ratingShown = true
                    PlaystoreRating(this).showRatePopupWindow()
                    return
                }
            }
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        try {
            // Starts the sync service once more as the screen is destroyed; any exception is only
            // printed, so super.onDestroy still runs.
            MyServiceManager.startSyncService(this, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    override fun getActivityTitle(): String {
        return "Invoice Temple"
    }
}

/*
 * Decides whether the bill initial-check service has to run, and sends the user on to MainActivity
 * once the check ends. autoRefresh either starts the service or relies on the one already running
 * to report through the broadcast. The progress helper then calls back into
 * refreshPlayLoadingViews or errorLoadingService.
 */
package com.evvitec.invoice.business.ui.render.billing.init_check

import android.content.Intent

import com.evvitec.invoice.business.MainActivity
import com.evvitec.invoice.business.services.MyServiceManager
import com.evvitec.invoice.business.services.billing.BillsInitCheckService
import com.evvitec.invoice.business.utilities.lib.ConnectionDetector

class RefreshBilling(parent: ActivitySupportActions) : HelperChild(parent) {

    fun autoRefresh() {
        // Without a connection the check is skipped and the screen moves on at once, as if loading
        // had finished.
        if (!ConnectionDetector.isConnectingToInternet(parent.activity)) {
            refreshPlayLoadingViews(false)
            return
        }

        // if still service is running
        val serviceRunning = BillsInitCheckService.isServiceRunning

        // if service is running, service will call broadcast
        // avoid to start service again
        if (serviceRunning) {
            return
        }

        MyServiceManager.startBillsInitCheckService(parent.activity)
    }

    fun refreshPlayLoadingViews(loadingStatus: Boolean) {
        parent.viewsActions.populateViews()
        // Both callers here pass false, so the views are populated and then this activity is left
        // for the main screen.
        if (!loadingStatus) {
            goToMainActivity()
        }
    }

    fun errorLoadingService() {
        goToMainActivity()
    }

    private fun goToMainActivity() {
        val intent = Intent(parent.activity, MainActivity::class.java)
        parent.activity.startActivity(intent)
        // Finishing removes the check screen from the back stack, so Back does not return to it.
        parent.activity.finish()
    }

}

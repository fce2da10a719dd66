/*
 * Starts a manual sync from the sync screen.
 */
package com.evvitec.invoice.business.ui.render.account.sync

import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.services.MyServiceManager
import com.evvitec.invoice.business.services.SyncWorker
import com.evvitec.invoice.business.utilities.lib.ConnectionDetector

class Tools(parent: AccountSyncSupportActions) : HelperChild(parent) {

    /**
     * Stops with a toast when offline and silently when SyncWorker reports a run in progress, so a
     * tap does not start a second run. After starting, the views refresh to show progress.
     */
    fun startSyncService(){
        if (!ConnectionDetector.isConnectingToInternet(getActivity())) {
            ToastMaker.showToastShort(getActivity(), "No Internet connection")
            return
        }

        if (SyncWorker.isServiceRunning()) return

        //Start Sync Service
        MyServiceManager.startSyncService(getActivity(), true)

        p.views.populateViews()
    }

}

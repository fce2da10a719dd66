/*
 * Drives the sync screen's widgets: a last sync label, a details text, a sync button and a
 * progress layout. The views are looked up in the constructor, so the activity's layout must hold
 * these ids before the helper is built. populateSyncViews then reflects whether SyncWorker is
 * running.
 */
package com.evvitec.invoice.business.ui.render.account.sync

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.services.SyncWorker
import com.evvitec.invoice.business.utilities.lib.StringUtil

class SyncView(parent: AccountSyncSupportActions) : HelperChild(parent) {

    /***************************************************************
     ************************ VIEWS    *****************************
     ***************************************************************/
    private val txtLastSync: TextView = getActivity().findViewById<TextView>(R.id.txtLastSync)
    private var txtSyncDetails: TextView = getActivity().findViewById<TextView>(R.id.txtSyncDetails)
    private val btnSubmit: Button =  getActivity().findViewById<Button>(R.id.btnSubmit)
    private val layoutProgress: LinearLayout =  getActivity().findViewById<LinearLayout>(R.id.layoutProgress)

    fun initSyncViews() {

        // Both stay hidden until populateSyncViews picks one to show.
        layoutProgress.visibility = View.GONE
        btnSubmit.visibility = View.GONE

        btnSubmit
            .setOnClickListener {
                // Clears the details from the previous run before Tools starts a new sync.
                txtSyncDetails.text = ""
                getP().tools.startSyncService()
            }

    }

    fun populateSyncViews() {

        showProgress(SyncWorker.isServiceRunning())
        txtLastSync.text = p.localPrefActions.getLastSyncReadable(p.user)

    }

    fun updateSyncInfo(syncInfo: String?) {
        txtSyncDetails.text = StringUtil.trim(syncInfo)
    }

    /**
     * The progress layout and the button are shown one at a time, so while progress is visible the
     * button is gone and cannot be pressed.
     */
    private fun showProgress(show: Boolean) {

        if (show) {
            layoutProgress.visibility = View.VISIBLE
            btnSubmit.visibility = View.GONE

        } else {
            layoutProgress.visibility = View.GONE
            btnSubmit.visibility = View.VISIBLE
        }

    }



}

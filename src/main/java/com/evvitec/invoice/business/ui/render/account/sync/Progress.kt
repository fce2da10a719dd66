/*
 * Reacts to the sync service's progress intents by refreshing the screen, showing a result toast,
 * or, on a forced sync, returning to the main screen. The status code in the intent chooses the
 * branch, and detail messages are passed on to SyncView.
 */
package com.evvitec.invoice.business.ui.render.account.sync

import android.content.Intent
import android.widget.Toast

import com.evvitec.invoice.business.MainActivity
import com.evvitec.invoice.business.const_types.ServiceProgress
import com.evvitec.invoice.business.utilities.lib.StringUtil

class Progress(parent: AccountSyncSupportActions) : HelperChild(parent) {

    fun updateProgressUI(intent: Intent?) {
        if (intent == null) {
            return
        }

        // A missing extra reads as 0.
        val status: Int = intent.getIntExtra("progress_status", 0)

        // 1: running, 2: done, 3: error, 4: details update
        when (status) {
            ServiceProgress.STARTED -> {
                p.views.populateViews()
            }
            ServiceProgress.SUCCESS -> {
                p.views.populateViews()
                finishSync()
            }
            ServiceProgress.FAILED -> {
                failedSync()
            }
            ServiceProgress.ALERT -> {
                updateSyncDetails(intent)
            }

            else -> {
                //do nothing
            }
        }
    }

    private fun finishSync() {

        // Goes to MainActivity only when all three hold: this is a forced sync, the target class
        // name matches ignoring case, and the stored preferences mark the forced sync mission as
        // done. CLEAR_TOP drops any screens above an existing MainActivity, and finish closes this
        // one.
        if(getP().getActivity().isForceSync()
            && StringUtil.equalsIgnoreCase(getP().getActivity().targetActivity, "com.evvitec.invoice.business.MainActivity")
            && p.localPrefActions.isForceSyncMissionCompleted(p.user)
        ){
            val mainActivity = Intent(getActivity(), MainActivity::class.java)
            mainActivity.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            getActivity().startActivity(mainActivity)
            getActivity().finish()
        }
        else{
            Toast.makeText(getActivity(), "Success: Sync completed!", Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun failedSync() {
        // When the time gap check fails, the message says a sync ran just before instead of asking
        // the user to retry.
        val isSyncTimeGapOk = p.localPrefActions.isSyncTimeGapOk(p.user._id)
        val syncErrorMsg = if(isSyncTimeGapOk) "Syncing failed! Please try again!" else "Syncing has been done! Just a while ago."
        Toast.makeText(getActivity(), syncErrorMsg, Toast.LENGTH_SHORT)
            .show()
    }

    private fun updateSyncDetails(intent: Intent?){
        if (intent == null) {
            return
        }

        val message: String? = intent.getStringExtra("message")
        p.syncView.updateSyncInfo(message)
    }

}

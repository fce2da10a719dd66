/*
 * Controls the loading overlay for the switching service. Its visibility follows
 * SwitchingService.isServiceRunning, and the status intents that BroadcastAct forwards either
 * update the message or, when a run finishes, refresh the list. On success the flags that Tools
 * stored in props before starting the service decide whether and how the app restarts.
 */
package com.evvitec.invoice.business.ui.render.account.switcher

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.const_types.ServiceProgress
import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.services.SwitchingService
import com.evvitec.invoice.business.utilities.lib.StringUtil

class Progress(parent: AccountSwitcherSupportAction) : HelperChild(parent) {

    private var layoutLoading: LinearLayout = activity!!.findViewById(R.id.layoutLoading)
    private var txtProgress : TextView = layoutLoading.findViewById(R.id.txtProgress)

    fun initProgressViews() {
        layoutLoading.visibility = View.GONE
    }

    /**
     * Visibility is worked out again from the service's running state on each call, not from the
     * last status received.
     */
    fun populateProgressViews() {
        if (SwitchingService.isServiceRunning()) {
            layoutLoading.visibility = View.VISIBLE
        } else {
            layoutLoading.visibility = View.GONE
        }
    }

    fun updateProgressUI(intent: Intent?) {
        if (intent == null) {
            return
        }
        // An intent whose status matches none of the three cases below changes nothing.
        val progressStatus = intent.getIntExtra("progress_status", 0)
        val message = StringUtil.trim(intent.getStringExtra("message"))
        // 4 = in progress, 3 = error, 2 = completed
        when (progressStatus) {
            ServiceProgress.ALERT -> {
                txtProgress!!.text = message
                populateProgressViews()
            }
            ServiceProgress.FAILED -> {
                ToastMaker.showToastError(parent!!.activity, message)
                populateProgressViews()
                p.listView.populateListView()
            }
            ServiceProgress.SUCCESS -> {
                ToastMaker.showToastShort(parent!!.activity, "Sync backup completed.")
                populateProgressViews()
                p.listView.populateListView()
                // Example: after switchUser, autoFinishRestart is true and goToLogin is false, so
                // success calls restartApp. After addNewUser, goToLogin is true, so
                // restartWithLogin runs. After logOutUser, autoFinishRestart is false, so only the
                // list is refreshed.
                if (p.props.autoFinishRestart) {
                    if (p.props.goToLogin) {
                        p.tools.restartWithLogin()
                    } else {
                        p.tools.restartApp()
                    }
                }
            }
        }
    }

}

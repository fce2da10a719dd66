/*
 * Turns the sync service's progress broadcast into screen updates. A failure or alert only redraws
 * the views. A success starts the Play query chain in RefreshBilling, which redraws the views when
 * it finishes or stops.
 */
package com.evvitec.invoice.business.ui.render.account.details

import android.content.Intent
import com.evvitec.invoice.business.const_types.ServiceProgress
import com.evvitec.invoice.business.utilities.lib.LogUtils

class Progress(parent: AccountDetailsSupportActions) :
        HelperChild(parent) {

    fun updateProgressUI(intent: Intent?) {
        LogUtils.debug("bill-account", "broadcast called...")
        if (intent == null) return
        // A missing extra reads as 0, and a value matching none of the three branches is ignored
        // after the log above.
        val value = intent.getIntExtra("progress_status", 0)

        when (value) {
            ServiceProgress.FAILED -> {
                LogUtils.debug("bill-account", "failed...")
                parent.populateViews()
            }

            ServiceProgress.ALERT -> {
                LogUtils.debug("bill-account", "alert...")
                parent.populateViews()
            }

            ServiceProgress.SUCCESS -> {
                LogUtils.debug("bill-account", "success...")
                parent.subscriptionActions.refreshBilling.triggerPlayMergeSkus()
            }
        }
    }
}

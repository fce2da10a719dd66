/*
 * Turns a sync-progress intent into a screen update by reading its "progress_status" extra. On
 * success, it either stops the Play loading state or starts a Play SKU merge, depending on the
 * BILLING_LIVE flag. Failure and alert statuses only redraw the views.
 */
package com.evvitec.invoice.business.ui.render.billing.shopping

import android.content.Intent

import com.evvitec.invoice.business.config.ConfigUtils
import com.evvitec.invoice.business.const_types.ServiceProgress

class Progress(parent: ShoppingSupportActions) : HelperChild(parent) {
    fun updateProgressUI(intent: Intent?) {
        if (intent == null) return
        val progressStatus = intent.getIntExtra("progress_status", 0)
        when (progressStatus) {
            ServiceProgress.SUCCESS -> if (!ConfigUtils.CONFIG.flags.BILLING_LIVE) {
                p.refreshBillingActions.refreshPlayLoadingViews(false)
            } else {
                p.refreshBillingActions.triggerPlayMergeSkus()
            }
            ServiceProgress.FAILED -> p.viewsActions.populateViews()
            ServiceProgress.ALERT -> p.viewsActions.populateViews()
        }
    }
}

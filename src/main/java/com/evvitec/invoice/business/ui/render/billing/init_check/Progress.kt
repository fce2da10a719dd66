/*
 * Turns a progress broadcast from the check service into a screen action. On success the views are
 * refreshed and the screen moves on to the main screen. On failure it moves on as well.
 */
package com.evvitec.invoice.business.ui.render.billing.init_check

import android.content.Intent
import com.evvitec.invoice.business.const_types.ServiceProgress

class Progress(parent: ActivitySupportActions) : HelperChild(parent) {

    fun updateProgressUI(intent: Intent?) {
        if (intent == null) {
            return
        }

        // A missing extra reads as 0. Any value other than SUCCESS or FAILED falls through the
        // when and changes nothing.
        val progress = intent.getIntExtra("progress_status", 0)

        when (progress) {
            // loading finished
            ServiceProgress.SUCCESS -> {
                parent.refreshBillingActions.refreshPlayLoadingViews(false)
            }

            // service reported an error
            ServiceProgress.FAILED -> {
                parent.refreshBillingActions.errorLoadingService()
            }
        }
    }
}

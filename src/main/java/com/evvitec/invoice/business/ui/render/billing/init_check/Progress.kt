package com.evvitec.invoice.business.ui.render.billing.init_check

import android.content.Intent

class Progress(parent: ActivitySupportActions) : HelperChild(parent) {

    /**
     * Only statuses 2 and 3 act. A missing extra reads as 0 and is ignored, as is any other value.
     */
    fun updateProgressUI(intent: Intent?) {
        if (intent == null) {
            return
        }

        val progress = intent.getIntExtra("progress_status", 0)

        when (progress) {
            // loading finished
            2 -> {
                parent.refreshBillingActions.refreshPlayLoadingViews(false)
            }

            // service reported an error
            3 -> {
                parent.refreshBillingActions.errorLoadingService()
            }
        }
    }
}

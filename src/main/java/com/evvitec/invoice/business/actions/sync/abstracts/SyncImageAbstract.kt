/*
 * Base for image sync tasks, with the same gating, counters and error list as SyncAbstract. Its
 * checkErrorsBeforeRequest runs the same checks as the parent's.
 */
package com.evvitec.invoice.business.actions.sync.abstracts

import com.evvitec.invoice.business.actions.sync.SyncActions
import com.evvitec.invoice.business.utilities.lib.ConnectionDetector

abstract class SyncImageAbstract(
    parent: SyncActions,
    description: String,
) : SyncAbstract(parent, description), SyncInterface {
    /**
     * Connectivity is tested before the server user, so an offline device records only the
     * connection error.
     */
    override fun checkErrorsBeforeRequest(): Boolean {
        if (!ConnectionDetector.isConnectingToInternet(p.context)) {
            addError("SyncError", "No Internet Connection!")
            return false
        }
        if (!p.userActions.isValidServerUser(p.user)) {
            addError("SyncError", "Authentication error")
            return false
        }
        return true
    }
}

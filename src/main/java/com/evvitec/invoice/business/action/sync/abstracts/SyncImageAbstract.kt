/*
 * Image sync base that keeps SyncAbstract's loops and counters and overrides the pre-request check
 * with the same connectivity-then-user order and the same error messages, so the two behave alike.
 */
package com.evvitec.invoice.business.action.sync.abstracts

import com.evvitec.invoice.business.action.sync.SyncActions
import com.evvitec.invoice.business.utilities.ConnectionDetector

abstract class SyncImageAbstract(parent: SyncActions, description: String) : SyncAbstract(parent, description), SyncInterface {

    override fun checkErrorsBeforeRequest(): Boolean {
        var isWorking = false
        if (!ConnectionDetector.isConnectingToInternet(p!!.context)) {
            addError("SyncError", "No Internet Connection!")
        } else if (!p!!.userActions.isValidServerUser(p!!.user)) {
            addError("SyncError", "Authentication error")
        } else isWorking = true
        return isWorking
    }
}

/*
 * Base for one sync task: doProcess runs syncUp and then syncDown, each only if its gate
 * (canUpNow, canDownNow) passes, and returns the error strings gathered meanwhile. Subclasses
 * share the errors list, the two request counters and progressManager. On failure they call
 * addError and stopUpRequest or stopDownRequest, which closes that direction's gate for any later
 * call. A direction stays open while its counter is not -1 and is below
 * CommonUtilities.SYNC.MAX_SYNC_REQUEST.
 */
package com.evvitec.invoice.business.actions.sync.abstracts

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper
import com.evvitec.invoice.business.actions.sync.ProgressManager
import com.evvitec.invoice.business.actions.sync.SyncActions
import com.evvitec.invoice.business.enums.SyncType
import com.evvitec.invoice.business.utilities.CommonUtilities
import com.evvitec.invoice.business.utilities.lib.ConnectionDetector
import com.evvitec.invoice.business.utilities.lib.StringUtil

abstract class SyncAbstract(parent: SyncActions, description: String) : SimpleHelper<SyncActions>(parent),
    SyncInterface {
    /**
     * Only appended to and returned by reference, so the caller of doProcess sees messages added
     * later by this object.
     */
    private val errors: MutableList<String> = ArrayList()
    /**
     * Gate counter for syncUp: -1 means stopped, and any value at or above the max request limit
     * also blocks canUpNow.
     */
    var upRequestCount: Int = 0
    var downRequestCount: Int = 0
    /**
     * Built once per task from the parent's context and syncFrom, with the task's description.
     */
    var progressManager = ProgressManager(p.context, description, p.syncFrom)
    /**
     * canDownNow is evaluated after syncUp has run, so a stopDownRequest from syncUp or a failed
     * check still skips the download.
     */
    override fun doProcess(): MutableList<String> {
        if (canUpNow()) syncUp()
        if (canDownNow()) syncDown()
        return errors
    }

    // -1 marks the direction as stopped
    override fun stopUpRequest() {
        upRequestCount = -1
    }

    override fun stopDownRequest() {
        downRequestCount = -1
    }

    open fun addUpRequestCount() {
        upRequestCount++
    }

    open fun addDownRequestCount() {
        downRequestCount++
    }

    open fun canUpNow(): Boolean {
        // The precondition check runs first and records its own error, so a blocked run logs a
        // reason even when the counters would allow a request.
        return checkErrorsBeforeRequest() && (upRequestCount != -1 && upRequestCount < CommonUtilities.SYNC.MAX_SYNC_REQUEST)
    }

    open fun canDownNow(): Boolean {
        return checkErrorsBeforeRequest() && (downRequestCount != -1 && downRequestCount < CommonUtilities.SYNC.MAX_SYNC_REQUEST)
    }

    /**
     * The tag is joined to the message with no separator, e.g. ("SyncError", "Authentication
     * error") gives "SyncErrorAuthentication error", and ("", "x") gives "error x"; a null or
     * empty message adds nothing.
     */
    open fun addError(_TAG: String, errorStr: String?) {
        var TAG: String? = _TAG
        if (StringUtil.isEmpty(_TAG)) TAG = "error "
        if (!StringUtil.isEmpty(errorStr)) errors.add(TAG + errorStr)
    }

    /**
     * canUpNow and canDownNow each call this, so an offline run that checks both directions adds
     * the connection message once per direction.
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

    /**
     * True only if the DAO counts exactly ids.size saved rows, e.g. 3 ids with 2 found gives
     * false; for any other SyncType the count is 0, so only an empty list passes.
     */
    open fun validateSavedItems(ids: List<String>, syncType: SyncType): Boolean {
        val count: Long = when (syncType) {
            SyncType.STATEMENT -> p.syncDao.stmts.getSavedInvoicesCount(ids)
            SyncType.CLIENT -> p.syncDao.clients.getSavedClientsCount(ids)
            SyncType.STOCK -> p.syncDao.stocks.getSavedStocksCount(ids)
            SyncType.ITEM_BUCKET -> p.syncDao.itemBuckets.getSavedItemBucketsCount(ids)
            else -> 0L
        }
        if (count != ids.size.toLong()) return false
        return true
    }
}

/*
 * Base for one entity's sync job: doProcess runs the upload loop, then the download loop, and
 * returns the error messages gathered along the way. Subclasses implement syncUp, syncDown and
 * syncAck and call the counter helpers. A counter of -1 means that direction is stopped; any other
 * value counts finished requests. Each canUpNow or canDownNow call first checks connectivity and
 * the user, and adds an error when either check fails.
 */
package com.evvitec.invoice.business.action.sync.abstracts

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper
import com.evvitec.invoice.business.action.sync.ProgressManager
import com.evvitec.invoice.business.action.sync.SyncActions
import com.evvitec.invoice.business.enums.SyncType
import com.evvitec.invoice.business.utilities.ConnectionDetector
import com.evvitec.invoice.business.utilities.StringUtil

abstract class SyncAbstract(parent: SyncActions, description: String) : SimpleHelper<SyncActions>(parent), SyncInterface {
    /**
     * Shared by both directions and returned as it is by doProcess.
     */
    private val errors: MutableList<String> = ArrayList()
    var progressManager: ProgressManager
    var upRequestCount: Int = 0
    var downRequestCount: Int = 0

    init {
        val syncFrom = p!!.syncFrom
        progressManager = ProgressManager(p!!.context, description, syncFrom)
    }

    override fun doProcess(): List<String> {
        // Upload runs first; once it stops, download still gets its own check.
        if (canUpNow()) {
            syncUp()
        }

        if (canDownNow()) {
            syncDown()
        }

        return errors
    }

    override fun stopUpRequest() {
        // -1 is the stop marker tested in canUpNow; a later addUpRequestCount would raise it to 0
        // and allow requests again.
        upRequestCount = -1
    }

    override fun stopDownRequest() {
        downRequestCount = -1
    }

    override fun checkErrorsBeforeRequest(): Boolean {
        var isWorking = false
        // Each failed call appends a message, so repeated checks can list the same error more than
        // once.
        if (!ConnectionDetector.isConnectingToInternet(p!!.context)) {
            addError("SyncError", "No Internet Connection!")
        } else if (!p!!.userActions.isValidServerUser(p!!.user)) {
            addError("SyncError", "Authentication error")
        } else isWorking = true
        return isWorking
    }

    open fun addUpRequestCount() {
        upRequestCount++
    }

    open fun addDownRequestCount() {
        downRequestCount++
    }

    /**
     * True only while the device is online, the user is valid and the count is between 0 and 499.
     */
    open fun canUpNow(): Boolean {
        return checkErrorsBeforeRequest()
                && upRequestCount != -1
                && upRequestCount < 500 // cap on repeated requests
    }

    open fun canDownNow(): Boolean {
        return checkErrorsBeforeRequest()
                && downRequestCount != -1
                && downRequestCount < 500 // cap on repeated requests
    }

    open fun addError(_TAG: String, errorStr: String?) {
        var TAG = _TAG
        // Tag and message are joined with no separator, so "SyncStocks" and "Saved item
        // miss-match." become "SyncStocksSaved item miss-match."; empty messages are dropped.
        if (StringUtil.isEmpty(TAG)) TAG = "error "
        if (!StringUtil.isEmpty(errorStr))  errors.add(TAG + errorStr)
    }

    open fun validateSavedItems(ids: List<String>, syncType: SyncType): Boolean {
        var count: Long = 0
        when (syncType) {
            SyncType.STATEMENT -> count = p!!.syncDao.stmts.getSavedInvoicesCount(ids)
            SyncType.CLIENT -> count = p!!.syncDao.clients.getSavedClientsCount(ids)
            SyncType.ITEM_BUCKET -> count = p!!.syncDao.itemBuckets.getSavedItemBucketsCount(ids)
            SyncType.STOCK -> count = p!!.syncDao.stocks.getSavedStocksCount(ids)
            else -> count = 0
        }

        // Types without a branch count 0, so they pass only for an empty id list.
        return count == ids.size.toLong()
    }
}

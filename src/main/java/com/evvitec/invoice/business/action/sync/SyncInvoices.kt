/*
 * Synchronises invoices with the server through the parent's DAO, API client and request counters.
 * syncUp pushes locally pending invoices and marks the ids the server confirms. syncDown pulls
 * server invoices, stores them, then acknowledges them through syncAck, using filterIds to build
 * the id list. Each direction repeats by calling itself while canUpNow or canDownNow allows, and
 * each request waits for its response through execute. Any exception ends that direction through
 * stopUpRequest or stopDownRequest and is reported through SyncUtil.
 */
package com.evvitec.invoice.business.action.sync

import android.util.Log
import com.evvitec.invoice.business.action.ApiActions
import com.evvitec.invoice.business.action.sync.abstracts.SyncAbstract
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.enums.SyncType
import com.evvitec.invoice.business.models.apis.holders.Ack
import com.evvitec.invoice.business.models.apis.holders.UpSync
import com.evvitec.invoice.business.utilities.ArrayUtils
import com.evvitec.invoice.business.utilities.ConnectionDetector
import com.evvitec.invoice.business.utilities.CrashReportUtils
import com.evvitec.invoice.business.utilities.SyncUtil

/**
 * syncType is used only when checking saved items before an acknowledgement is sent.
 */
class SyncInvoices(
    parent: SyncActions,
    private val syncType: SyncType,
    description: String
) : SyncAbstract(parent, description) {


    companion object {
        private const val TAG = "SyncInvoices"
    }

    override fun syncUp() {
        try {
            val items = p!!.syncDao!!.stmts.localInvoices
            // A null or empty pending list ends the upload loop; this is also how a run of
            // recursive rounds normally finishes.
            if (items == null || ArrayUtils.isEmpty(items)) {
                Log.d(TAG, "No Invoice Items to send - invoice Up - @$upRequestCount")
                stopUpRequest()
                return
            }
            val upSync = UpSync<Invoice>()
            upSync.items = items
            // Progress is reported with the batch size before the request, so it shows even if the
            // request then fails.
            progressManager!!.progressUpload(items.size)
            val response = p!!.api!!.syncUpInvoices(upSync).execute()
            Log.d(TAG, "on response invoice up $upRequestCount")
            // On a failed or unauthorised response, updateLocalAcksToInvoices is never reached, so
            // the local invoices keep whatever state they had.
            if (!ApiActions.isResultSuccessWithAuth(p!!.context, p!!.user, response)) {
                stopUpRequest()
                return
            }
            val result = response.body()!!.data
            // A success carrying no ids is treated as the end of the upload, the same as an empty
            // local list.
            if (result == null || result.ids.size == 0) {
                stopUpRequest()
                return
            }
            // Only ids the server returned are marked: if 5 invoices were sent and 3 ids came
            // back, only those 3 are updated, and the next round re-reads localInvoices.
            p!!.syncDao!!.stmts.updateLocalAcksToInvoices(result.ids)
            addUpRequestCount()
            // Each repeat adds a stack frame; the chain ends on an empty list, empty ids, a failed
            // response, an exception or canUpNow returning false.
            if (canUpNow()) {
                syncUp()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            addError(TAG, "Critical-Error invoiceUp @$upRequestCount")
            stopUpRequest()
            SyncUtil.reportSyncException(ex)
        }
    }

    override fun syncDown() {
        try {
            // Progress starts at 0 because the batch size is not known until the response arrives
            // (see below).
            progressManager!!.progressDownload(0)
            val response = p!!.api!!.syncDownInvoices().execute()
            Log.d(TAG, "on response invoice down $downRequestCount")
            if (!ApiActions.isResultSuccessWithAuth(p!!.context, p!!.user, response)) {
                stopDownRequest()
                return
            }
            val result = response.body()!!.data
            if (result == null || result.items.size == 0) {
                stopDownRequest()
                return
            }
            progressManager!!.progressDownload(result.items.size)
            // Items are stored before they are acknowledged, so the server is only told about
            // invoices already saved locally.
            p!!.syncDao!!.stmts.saveDownloadedInvoices(result.items)
            addDownRequestCount()
            // filterIds returns null only for null or empty input, and the empty case has already
            // returned above, so the non-null assertion holds here.
            syncAck(filterIds(result.items)!!)
            if (canDownNow()) {
                syncDown()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            addError(TAG, "Critical-Error invoice-Down @$downRequestCount")
            stopDownRequest()
            SyncUtil.reportSyncException(ex)
        }
    }

    override fun syncAck(ackIds: MutableList<String>?) {
        try {
            // No connection stops the whole download direction, whereas an empty id list below
            // only skips the acknowledgement.
            if (!ConnectionDetector.isConnectingToInternet(p!!.context)) {
                addError(TAG, "No Internet - invoice down ack - @$downRequestCount")
                stopDownRequest()
                return
            }
            if (ackIds == null || ArrayUtils.isEmpty(ackIds)) {
                return
            }
            // On a mismatch, no acknowledgement is sent and the download is not stopped, so
            // syncDown still goes on to check canDownNow.
            if (!validateSavedItems(ackIds, syncType)) {
                addError(TAG, "Saved item miss-match.")
                CrashReportUtils.reportLogs(p!!.user!!._id + " Invalid saved invoice items. Code 858")
                return
            }
            progressManager!!.progressAck()
            val ack = Ack()
            ack.ids = ackIds
            val response = p!!.api!!.sendAckInvoices(ack).execute()
            Log.d(TAG, "on response invoice down-ack $downRequestCount")
            // A failed acknowledgement stops downloading; on success the decision to continue is
            // left to syncDown.
            if (!ApiActions.isResultSuccessWithAuth(p!!.context, p!!.user, response)) {
                stopDownRequest()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            addError(TAG, "Critical-Error invoice-Down-Ack @$downRequestCount")
            stopDownRequest()
            SyncUtil.reportSyncException(ex)
        }

    }

    /**
     * Maps each invoice to its _id in list order, keeping duplicates; returns null for a null or
     * empty list.
     */
    private fun filterIds(invoiceList: List<Invoice>?): MutableList<String>? {
        if (invoiceList == null || ArrayUtils.isEmpty(invoiceList)) {
            return null
        }
        val arrayList: MutableList<String> = ArrayList()
        for (invoice in invoiceList) {
            arrayList.add(invoice._id)
        }
        return arrayList
    }
}

/*
 * Keeps invoices in step between the local database and the server, using the shared state that
 * SyncAbstract exposes through p. Upload sends all pending local invoices as one batch, stores the
 * ack ids the server returns, and runs again while canUpNow allows. Download fetches a batch,
 * saves it, acknowledges the saved ids through syncAck, and repeats while canDownNow allows. Each
 * failed step ends its direction with stopUpRequest or stopDownRequest, and exceptions are caught
 * and reported instead of being thrown.
 */
package com.evvitec.invoice.business.actions.sync

import android.util.Log

import com.evvitec.invoice.business.actions.ApiActions
import com.evvitec.invoice.business.actions.sync.abstracts.SyncAbstract
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.enums.SyncType
import com.evvitec.invoice.business.models.apis.holders.Ack
import com.evvitec.invoice.business.models.apis.holders.DownSync
import com.evvitec.invoice.business.models.apis.holders.UpSync
import com.evvitec.invoice.business.utilities.CrashReportUtils
import com.evvitec.invoice.business.utilities.SyncUtil
import com.evvitec.invoice.business.utilities.lib.ArrayUtils
import com.evvitec.invoice.business.utilities.lib.ConnectionDetector

/**
 * syncType is used only to tell validateSavedItems which kind of entity to check before acking.
 */
class SyncInvoices(parent: SyncActions, private val syncType: SyncType, description: String) : SyncAbstract(parent, description) {

    override fun syncUp() {
        try {
            //get local invoices and send to server if exists
            val list = p.syncDao.stmts.getLocalInvoices()
            // An empty list is the normal end of the upload loop, so it is only logged and not
            // recorded with addError.
            if (list == null || ArrayUtils.isEmpty(list)) {
                Log.d(TAG, "No Invoice Items to send - invoice Up - @" + upRequestCount)
                stopUpRequest()
                return
            }

            val upSync = UpSync<Invoice>()
            upSync.items = list
            progressManager.progressUpload(list.size)
            val call = p.api.syncUpInvoices(upSync)
            val response = call.execute()
            Log.d(TAG, "on response invoice up " + upRequestCount)
            //check auth response and exit if not valid
            if (!ApiActions.isResultSuccessWithAuth(p.context, p.user, response)) {
                stopUpRequest()
                return
            }

            //check for ack id and save
            val holder = response.body()!!.data as Ack?
            if (holder == null || holder.ids.size == 0) {
                // A successful reply without ack ids leaves nothing to mark locally, so the loop
                // stops here instead of calling syncUp again.
                stopUpRequest()
                return
            }

            // Ack ids are stored before the count is raised and before any repeat, so the next
            // round reads the local list only after this write.
            p.syncDao.stmts.updateLocalAcksToInvoices(holder.ids)
            addUpRequestCount()
            //repeat upload if allowed
            if (canUpNow())
                // Each repeat is a nested call, so the stack depth grows by one per batch until
                // canUpNow refuses or an early return happens.
                syncUp()

        } catch (e: Exception) {
            // This also catches the NullPointerException from a missing body after a passing auth
            // check, and it stops the upload direction.
            e.printStackTrace()
            addError(TAG, "Critical-Error invoiceUp @" + upRequestCount)
            stopUpRequest()
            SyncUtil.reportSyncException(e)
        }

    }

    override fun syncDown() {
        try {
            progressManager.progressDownload(0)
            val call = p.api.syncDownInvoices()
            val response = call.execute()
            Log.d(TAG, "on response invoice down " + downRequestCount)
            //check auth response and exit if not valid
            if (!ApiActions.isResultSuccessWithAuth(p.context, p.user, response)) {
                stopDownRequest()
                return
            }

            //successful data from server
            val downSync = response.body()!!.data as DownSync<Invoice>?
            if (downSync == null || downSync.items.size == 0) {
                stopDownRequest()
                return
            }
            // For example, three downloaded invoices give progressDownload(3) and then three ids
            // in one Ack.
            progressManager.progressDownload(downSync.items.size)
            // Saving comes before the ack, so the server is told only about ids that were already
            // written locally.
            p.syncDao.stmts.saveDownloadedInvoices(downSync.items)
            addDownRequestCount()
            // items is non-empty at this point, so filterIds returns a list here.
            syncAck(filterIds(downSync.items)!!)
            //repeat download if allowed
            if (canDownNow())
                syncDown()

        } catch (e: Exception) {
            e.printStackTrace()
            addError(TAG, "Critical-Error invoice-Down @" + downRequestCount)
            stopDownRequest()
            SyncUtil.reportSyncException(e)
        }

    }

    //send ack for downloaded items, stop download on failure
    override fun syncAck(ackIds: List<String>?) {
        try {
            // Being offline when it is time to ack stops the whole download direction, not just
            // this acknowledgement.
            if (!ConnectionDetector.isConnectingToInternet(p.context)) {
                addError(TAG, "No Internet - invoice down ack - @" + downRequestCount)
                stopDownRequest()
                return
            }

            if (ackIds == null || ArrayUtils.isEmpty(ackIds))
                return

            // If the saved items do not match, nothing is acked and the download is not stopped,
            // so syncDown still reaches its canDownNow check.
            if (!validateSavedItems(ackIds, syncType)) {
                addError(TAG, "Saved item miss-match.")
                CrashReportUtils.reportLogs(p.user._id + " Invalid saved invoice items. Code 858")
                return
            }

            progressManager.progressAck()
            val dataHolder = Ack()
            dataHolder.ids = ackIds

            val call = p.api.sendAckInvoices(dataHolder)
            val response = call.execute()
            Log.d(TAG, "on response invoice down-ack " + downRequestCount)
            //check auth response and exit if not valid
            if (!ApiActions.isResultSuccessWithAuth(p.context, p.user, response)) {
                stopDownRequest()
                return
            }

        } catch (e: Exception) {
            e.printStackTrace()
            addError(TAG, "Critical-Error invoice-Down-Ack @" + downRequestCount)
            stopDownRequest()
            SyncUtil.reportSyncException(e)
        }

    }


    /**
     * Collects each invoice's _id in list order. Null or empty input gives null, and an invoice
     * without an _id throws through the !!.
     */
    private fun filterIds(invoiceList: List<Invoice>?): List<String>? {
        if (invoiceList == null || ArrayUtils.isEmpty(invoiceList))
            return null

        val ids = ArrayList<String>()
        for (invoice in invoiceList) {
            ids.add(invoice._id!!)
        }
        return ids

    }




    companion object {
        private val TAG = "SyncInvoices"
    }
}

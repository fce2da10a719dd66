/*
 * Moves stock records between local storage and the server using the DAO and API on p. syncUp
 * uploads every pending stock in one request, stores the server's ack ids locally, and repeats
 * while canUpNow allows. syncDown downloads a batch, saves it, then confirms the saved ids through
 * syncAck, and repeats while canDownNow allows. Any failed check or caught exception calls
 * stopUpRequest or stopDownRequest for that direction only, and exceptions are additionally
 * reported through SyncUtil.
 */
package com.evvitec.invoice.business.actions.sync

import android.util.Log

import com.evvitec.invoice.business.actions.ApiActions
import com.evvitec.invoice.business.actions.sync.abstracts.SyncAbstract
import com.evvitec.invoice.business.db.entity.Stock
import com.evvitec.invoice.business.enums.SyncType
import com.evvitec.invoice.business.models.apis.holders.Ack
import com.evvitec.invoice.business.models.apis.holders.DownSync
import com.evvitec.invoice.business.models.apis.holders.UpSync
import com.evvitec.invoice.business.utilities.CrashReportUtils
import com.evvitec.invoice.business.utilities.SyncUtil
import com.evvitec.invoice.business.utilities.lib.ArrayUtils
import com.evvitec.invoice.business.utilities.lib.ConnectionDetector

/**
 * syncType reaches only validateSavedItems, which decides whether the downloaded stocks are
 * acknowledged.
 */
class SyncStocks(parent: SyncActions, private val syncType: SyncType, description: String) : SyncAbstract(parent, description) {

    override fun syncUp() {
        try {
            //get local stocks and send to server if exists
            val list = p.syncDao.stocks.getLocalStocks()
            // An empty or null list is how the upload loop normally ends, so only a debug log is
            // written.
            if (list == null || ArrayUtils.isEmpty(list)) {
                Log.d(TAG, "No Stocks to send - Stocks Up - @" + upRequestCount)
                stopUpRequest()
                return
            }

            val upSync = UpSync<Stock>()
            upSync.items = list
            progressManager.progressUpload(list.size)
            val call = p.api.syncUpStocks(upSync)
            val response = call.execute()
            Log.d(TAG, "on response stocks up " + upRequestCount)
            //check auth response and exit if not valid
            if (!ApiActions.isResultSuccessWithAuth(p.context, p.user, response)) {
                stopUpRequest()
                return
            }

            //check for ack id and save
            val holder = response.body()!!.data as Ack?
            if (holder == null || holder.ids.size == 0) {
                // Without ack ids there is nothing to record, so the upload stops instead of going
                // on to another round.
                stopUpRequest()
                return
            }

            // Recording the acks before the repeat means the next getLocalStocks call happens
            // after this update.
            p.syncDao.stocks.updateLocalAcksToStocks(holder.ids)
            addUpRequestCount()
            //repeat upload if allowed
            if (canUpNow())
                // Each repeat nests one more call, so the depth equals the number of batches sent
                // in this run.
                syncUp()

        } catch (e: Exception) {
            e.printStackTrace()
            addError(TAG, "Critical-Error Stock Up @" + upRequestCount)
            stopUpRequest()
            SyncUtil.reportSyncException(e)
        }

    }

    override fun syncDown() {
        try {
            // Progress starts at zero because the batch size is unknown until the response is
            // parsed.
            progressManager.progressDownload(0)
            val call = p.api.syncDownStocks()
            val response = call.execute()
            Log.d(TAG, "on response stock down " + downRequestCount)
            //check auth response and exit if not valid
            if (!ApiActions.isResultSuccessWithAuth(p.context, p.user, response)) {
                stopDownRequest()
                return
            }

            //successful data from server
            val downSync = response.body()!!.data as DownSync<Stock>?
            if (downSync == null || downSync.items.size == 0) {
                stopDownRequest()
                return
            }

            progressManager.progressDownload(downSync.items.size)
            // Persisting first means the ack sent afterwards covers only stocks already stored
            // locally.
            p.syncDao.stocks.saveDownloadedStocks(downSync.items)
            addDownRequestCount()
            // syncAck accepts null, so no !! is needed here. A batch of four stocks, for example,
            // is acknowledged with four ids.
            syncAck(filterIds(downSync.items))
            //repeat download if allowed
            if (canDownNow())
                syncDown()

        } catch (e: Exception) {
            e.printStackTrace()
            addError(TAG, "Critical-Error stock-Down @" + downRequestCount)
            stopDownRequest()
            SyncUtil.reportSyncException(e)
        }

    }

    //send ack for downloaded items, stop download on failure
    override fun syncAck(ackIds: List<String>?) {
        try {
            // No connectivity at ack time stops the download direction, not only this
            // acknowledgement.
            if (!ConnectionDetector.isConnectingToInternet(p.context)) {
                addError(TAG, "No Internet - stock down ack - @" + downRequestCount)
                stopDownRequest()
                return
            }

            if (ackIds == null || ArrayUtils.isEmpty(ackIds))
                return

            // If validation fails, no ack is sent and the download is not stopped, so syncDown
            // still evaluates canDownNow.
            if (!validateSavedItems(ackIds, syncType)) {
                addError(TAG, "Saved item miss-match.")
                CrashReportUtils.reportLogs(p.user._id + " Invalid saved stocks items. Code 551")
                return
            }

            val dataHolder = Ack()
            dataHolder.ids = ackIds

            progressManager.progressAck()
            val call = p.api.sendAckStocks(dataHolder)
            val response = call.execute()
            Log.d(TAG, "on response Stock down-ack " + downRequestCount)
            //check auth response and exit if not valid
            if (!ApiActions.isResultSuccessWithAuth(p.context, p.user, response)) {
                stopDownRequest()
                return
            }

        } catch (e: Exception) {
            // Ack errors end here rather than in syncDown, so syncDown carries on to its repeat
            // check.
            e.printStackTrace()
            addError(TAG, "Critical-Error Stock-Down-Ack @" + downRequestCount)
            stopDownRequest()
            SyncUtil.reportSyncException(e)
        }

    }

    /**
     * Returns the stocks' _id values in order, or null for null or empty input. A stock with a
     * null _id throws through the !!.
     */
    private fun filterIds(stocksList: List<Stock>?): List<String>? {
        if (stocksList == null || ArrayUtils.isEmpty(stocksList))
            return null

        val ids = ArrayList<String>()
        for (stock in stocksList) {
            ids.add(stock._id!!)
        }
        return ids

    }


    companion object {
        private val TAG = "SyncStocks"
    }
}

/*
 * Synchronizes stock records with the server in three blocking steps: upload of local stocks,
 * download of server stocks, then an acknowledgement of the downloaded ids. Each request runs
 * through a synchronous execute, so the calling thread waits on the network. The up and down loops
 * repeat by recursion while canUpNow or canDownNow allow it, so each batch adds a stack frame and
 * the 500-request cap in SyncAbstract also bounds the recursion depth. Any failure sets the
 * matching counter to -1 through stopUpRequest or stopDownRequest, which ends that loop.
 */
package com.evvitec.invoice.business.action.sync

import android.util.Log

import com.evvitec.invoice.business.action.ApiActions
import com.evvitec.invoice.business.action.sync.abstracts.SyncAbstract
import com.evvitec.invoice.business.db.entity.Stock
import com.evvitec.invoice.business.enums.SyncType
import com.evvitec.invoice.business.models.apis.holders.Ack
import com.evvitec.invoice.business.models.apis.holders.UpSync
import com.evvitec.invoice.business.utilities.ArrayUtils
import com.evvitec.invoice.business.utilities.ConnectionDetector
import com.evvitec.invoice.business.utilities.CrashReportUtils
import com.evvitec.invoice.business.utilities.SyncUtil

class SyncStocks(parent: SyncActions, private val syncType: SyncType, description: String) :
    SyncAbstract(parent, description) {

    override fun syncUp() {
        try {
            // Everything this DAO property returns goes into one upload request; there is no
            // paging here.
            val localStocks = p!!.syncDao.stocks.localStocks
            if (localStocks == null || ArrayUtils.isEmpty(localStocks)) {
                Log.d(TAG, "No Stocks to send - Stocks Up - @$upRequestCount")
                stopUpRequest()
                return
            }
            val sync = UpSync<Stock>()
            sync.items = localStocks
            progressManager.progressUpload(localStocks.size)
            val syncStocksUp = p!!.api.syncUpStocks(sync)
            val response = syncStocksUp.execute()
            Log.d(TAG, "on response stocks up $upRequestCount")
            // A failed or unauthorized response ends the upload loop without adding an error here.
            if (!ApiActions.isResultSuccessWithAuth(p!!.context, p!!.user, response)) {
                stopUpRequest()
                return
            }
            val data = response.body()!!.getData()
            if (data == null || data.ids.size == 0) {
                stopUpRequest()
                return
            }
            // Marks only the ids the server sent back, not the whole uploaded list.
            p!!.syncDao.stocks.updateLocalAcksToStocks(data.ids)
            addUpRequestCount()
            // Recurses for the next batch; canUpNow checks the connection again, so going offline
            // midway adds an error and stops the loop.
            if (canUpNow()) syncUp()
        } catch (e: Exception) {
            e.printStackTrace()
            addError(TAG, "Critical-Error Stock Up @$upRequestCount")
            stopUpRequest()
            SyncUtil.reportSyncException(e)
        }

    }

    override fun syncDown() {
        try {
            // Resets the download indicator to zero before the item count is known.
            progressManager.progressDownload(0)

            val syncStocksDown = p!!.api.syncDownStocks()
            val response = syncStocksDown.execute()
            Log.d(TAG, "on response stock down $downRequestCount")
            if (!ApiActions.isResultSuccessWithAuth(p!!.context, p!!.user, response)) {
                stopDownRequest()
                return
            }

            val data = response.body()!!.getData()
            // An empty page counts as completion, not as an error, and ends the download loop.
            if (data == null || data.items.size == 0) {
                stopDownRequest()
                return
            }

            progressManager.progressDownload(data.items.size)

            // Items are saved before the ack so that syncAck can confirm they reached the
            // database.
            p!!.syncDao.stocks.saveDownloadedStocks(data.items)
            addDownRequestCount()

            // filterIds returns null for an empty list, which syncAck treats as nothing to
            // acknowledge.
            syncAck(filterIds(data.items))

            if (canDownNow()) syncDown()
        } catch (e: Exception) {
            e.printStackTrace()
            addError(TAG, "Critical-Error stock-Down @$downRequestCount")
            stopDownRequest()
            SyncUtil.reportSyncException(e)
        }

    }

    override fun syncAck(ackIds: List<String>?) {
        try {
            // Being offline stops the whole download loop, because syncDown checks
            // downRequestCount after this returns.
            if (!ConnectionDetector.isConnectingToInternet(p!!.context)) {
                addError(TAG, "No Internet - stock down ack - @$downRequestCount")
                stopDownRequest()
                return
            }
            if (ackIds == null || ArrayUtils.isEmpty(ackIds)) return

            // Compares the number of saved rows for these ids with the number of ids; for example,
            // 10 ids with only 9 saved rows fails, and the ack is not sent.
            if (!validateSavedItems(ackIds, syncType)) {
                addError(TAG, "Saved item miss-match.")
                CrashReportUtils.reportLogs(p!!.user!!.get_id() + " Invalid saved stocks items. Code 551")
                return
            }

            val ack = Ack()
            ack.ids = ackIds

            progressManager.progressAck()

            val syncStocksDownAck = p!!.api.sendAckStocks(ack)
            val response = syncStocksDownAck.execute()
            Log.d(TAG, "on response Stock down-ack $downRequestCount")
            // A failed ack sets downRequestCount to -1, so the calling syncDown does not fetch
            // another page.
            if (!ApiActions.isResultSuccessWithAuth(p!!.context, p!!.user, response)) {
                stopDownRequest()
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
            addError(TAG, "Critical-Error Stock-Down-Ack @$downRequestCount")
            stopDownRequest()
            SyncUtil.reportSyncException(e)
        }

    }

    /**
     * Collects the server ids of the given stocks in list order; null or empty input yields null
     * rather than an empty list.
     */
    private fun filterIds(stocksList: List<Stock>?): List<String>? {
        if (stocksList == null || ArrayUtils.isEmpty(stocksList)) return null
        val ids = ArrayList<String>()
        for (i in stocksList) ids.add(i.get_id())
        return ids
    }

    companion object {
        private val TAG = SyncStocks::class.java.simpleName
    }
}

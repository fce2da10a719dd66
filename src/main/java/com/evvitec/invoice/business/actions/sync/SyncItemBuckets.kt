/*
 * Synchronises item buckets with the server through the DAO and API reached via p, which
 * SyncAbstract supplies. syncUp posts every pending local bucket, saves the returned ack ids, and
 * calls itself again while canUpNow permits. syncDown pulls a batch, persists it, passes the
 * bucket ids to syncAck, and recurses while canDownNow permits. Failures end only the direction
 * they occur in, using stopUpRequest or stopDownRequest, and caught exceptions are logged through
 * addError and sent to SyncUtil.reportSyncException.
 */
package com.evvitec.invoice.business.actions.sync

import android.util.Log

import com.evvitec.invoice.business.actions.ApiActions
import com.evvitec.invoice.business.actions.sync.abstracts.SyncAbstract
import com.evvitec.invoice.business.db.entity.ItemBucket
import com.evvitec.invoice.business.enums.SyncType
import com.evvitec.invoice.business.models.apis.holders.Ack
import com.evvitec.invoice.business.models.apis.holders.DownSync
import com.evvitec.invoice.business.models.apis.holders.UpSync
import com.evvitec.invoice.business.utilities.CrashReportUtils
import com.evvitec.invoice.business.utilities.SyncUtil
import com.evvitec.invoice.business.utilities.lib.ArrayUtils
import com.evvitec.invoice.business.utilities.lib.ConnectionDetector

/**
 * syncType is passed only to validateSavedItems, so the check before acking looks at item buckets.
 */
class SyncItemBuckets(parent: SyncActions, private val syncType: SyncType, description: String) : SyncAbstract(parent, description) {

    override fun syncUp() {
        try {
            //get local item buckets and send to server if exists
            val list = p.syncDao.itemBuckets.getLocalItemBuckets()
            // No pending buckets is the expected finish of the upload recursion, so this is only
            // logged and is not treated as an error.
            if (list == null || ArrayUtils.isEmpty(list)) {
                Log.d(TAG, "No ItemBucket Items to send - invoiceItemBucket Up - @" + upRequestCount)
                stopUpRequest()
                return
            }

            val upSync = UpSync<ItemBucket>()
            upSync.items = list
            progressManager.progressUpload(list.size)
            val call = p.api.syncUpInvoiceItemBuckets(upSync)
            val response = call.execute()
            Log.d(TAG, "on response ItemBucket up " + upRequestCount)
            //check auth response and exit if not valid
            if (!ApiActions.isResultSuccessWithAuth(p.context, p.user, response)) {
                stopUpRequest()
                return
            }

            //check for ack id and save
            val holder = response.body()!!.data as Ack?
            if (holder == null || holder.ids.size == 0) {
                // An empty or missing ack list gives nothing to mark, so the upload stops here
                // rather than going on to another round.
                stopUpRequest()
                return
            }

            // The ack ids are written locally before addUpRequestCount and before the possible
            // repeat, so the next getLocalItemBuckets call runs after this update.
            p.syncDao.itemBuckets.updateLocalAcksToItemBuckets(holder.ids)
            addUpRequestCount()
            //repeat upload if allowed
            if (canUpNow())
                // Every further batch adds one nested call, and the recursion ends only when
                // canUpNow declines or an early return is hit.
                syncUp()

        } catch (e: Exception) {
            e.printStackTrace()
            addError(TAG, "Critical-Error ItemBucket Up @" + upRequestCount)
            stopUpRequest()
            SyncUtil.reportSyncException(e)
        }

    }

    override fun syncDown() {
        try {
            // A zero count is reported first, because the size of the batch is only known once the
            // response arrives.
            progressManager.progressDownload(0)
            val call = p.api.syncDownInvoiceItemBuckets()
            val response = call.execute()
            Log.d(TAG, "on response ItemBucket down " + downRequestCount)
            //check auth response and exit if not valid
            if (!ApiActions.isResultSuccessWithAuth(p.context, p.user, response)) {
                stopDownRequest()
                return
            }

            //successful data from server
            val downSync = response.body()!!.data as DownSync<ItemBucket>?
            if (downSync == null || downSync.items.size == 0) {
                stopDownRequest()
                return
            }
            progressManager.progressDownload(downSync.items.size)
            // Buckets are saved before acking, so only ids already persisted are reported back to
            // the server.
            p.syncDao.itemBuckets.saveDownloadedItemBuckets(downSync.items)
            addDownRequestCount()
            // The result of filterIds is passed on as it is, because syncAck returns early on null
            // or empty ids. Five buckets, for example, give one Ack carrying five ids.
            syncAck(filterIds(downSync.items))
            //repeat download if allowed
            if (canDownNow())
                syncDown()

        } catch (e: Exception) {
            e.printStackTrace()
            addError(TAG, "Critical-Error ItemBucket-Down @" + downRequestCount)
            stopDownRequest()
            SyncUtil.reportSyncException(e)
        }

    }

    //send ack for downloaded items, stop download on failure
    override fun syncAck(ackIds: List<String>?) {
        try {
            // An offline device at ack time halts the download direction entirely.
            if (!ConnectionDetector.isConnectingToInternet(p.context)) {
                addError(TAG, "No Internet - itemBucket down ack - @" + downRequestCount)
                stopDownRequest()
                return
            }

            if (ackIds == null || ArrayUtils.isEmpty(ackIds))
                return


            // On a mismatch the ids are not acknowledged and the download is left running, so the
            // recursion in syncDown can still continue.
            if (!validateSavedItems(ackIds, syncType)) {
                addError(TAG, "Saved item miss-match.")
                CrashReportUtils.reportLogs(p.user._id + " Invalid saved itembuckets items. Code 784")
                return
            }

            val dataHolder = Ack()
            dataHolder.ids = ackIds

            progressManager.progressAck()
            val call = p.api.sendAckInvoiceItemBuckets(dataHolder)
            val response = call.execute()
            Log.d(TAG, "on response ItemBucket down-ack " + downRequestCount)
            //check auth response and exit if not valid
            if (!ApiActions.isResultSuccessWithAuth(p.context, p.user, response)) {
                stopDownRequest()
                return
            }

        } catch (e: Exception) {
            // Because ack errors are caught here, control returns to syncDown, which then checks
            // canDownNow.
            e.printStackTrace()
            addError(TAG, "Critical-Error ItemBucket-Down-Ack @" + downRequestCount)
            stopDownRequest()
            SyncUtil.reportSyncException(e)
        }

    }

    /**
     * Maps each bucket to its _id in order. It returns null for null or empty input, and a bucket
     * with a null _id throws through the !!.
     */
    private fun filterIds(itemBucketList: List<ItemBucket>?): List<String>? {
        if (itemBucketList == null || ArrayUtils.isEmpty(itemBucketList))
            return null

        val ids = ArrayList<String>()
        for (bucket in itemBucketList) {
            ids.add(bucket._id!!)
        }
        return ids

    }

    companion object {
        private val TAG = "SyncItemBuckets"
    }
}

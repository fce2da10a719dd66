/*
 * Synchronises item buckets with the server, in the same shape as invoice syncing. syncUp sends
 * pending local buckets and marks the ids the server confirms. syncDown fetches server buckets,
 * saves them and passes their ids to syncAck, which checks the network and the saved records
 * before acknowledging. Each direction calls itself again while canUpNow or canDownNow permits,
 * sharing request counters and progressManager with the parent. Exceptions are caught per method,
 * recorded through addError, then reported through SyncUtil.
 */
package com.evvitec.invoice.business.action.sync

import android.util.Log
import com.evvitec.invoice.business.action.ApiActions
import com.evvitec.invoice.business.action.sync.abstracts.SyncAbstract
import com.evvitec.invoice.business.db.entity.ItemBucket
import com.evvitec.invoice.business.enums.SyncType
import com.evvitec.invoice.business.models.apis.holders.Ack
import com.evvitec.invoice.business.models.apis.holders.UpSync
import com.evvitec.invoice.business.utilities.ArrayUtils
import com.evvitec.invoice.business.utilities.ConnectionDetector
import com.evvitec.invoice.business.utilities.CrashReportUtils
import com.evvitec.invoice.business.utilities.SyncUtil

/**
 * syncType is passed only to validateSavedItems when checking downloaded buckets before
 * acknowledging them.
 */
class SyncItemBuckets(
    parent: SyncActions,
    private val syncType: SyncType,
    description: String
) : SyncAbstract(parent, description) {


    companion object {
        private const val TAG = "SyncItemBuckets"
    }

    override fun syncUp() {
        try {
            val items = p!!.syncDao!!.itemBuckets.localItemBuckets
            // Nothing pending (a null or empty list) ends the upload loop and is logged with the
            // current round count.
            if (items == null || ArrayUtils.isEmpty(items)) {
                Log.d(TAG, "No ItemBucket Items to send - invoiceItemBucket Up - @$upRequestCount")
                stopUpRequest()
                return
            }
            val upSync = UpSync<ItemBucket>()
            upSync.items = items
            // The upload progress shows the number of buckets in this batch, not a running total.
            progressManager!!.progressUpload(items.size)
            val response = p!!.api!!.syncUpInvoiceItemBuckets(upSync).execute()
            Log.d(TAG, "on response ItemBucket up $upRequestCount")
            // A failed or unauthorised response stops the upload before any local bucket is
            // marked.
            if (!ApiActions.isResultSuccessWithAuth(p!!.context, p!!.user, response)) {
                stopUpRequest()
                return
            }
            val result = response.body()!!.data
            // An empty id list from the server also ends the upload, because the loop would
            // otherwise resend the same set.
            if (result == null || result.ids.size == 0) {
                stopUpRequest()
                return
            }
            // Marks only the bucket ids echoed back by the server; buckets it did not confirm are
            // left as they were.
            p!!.syncDao!!.itemBuckets.updateLocalAcksToItemBuckets(result.ids)
            addUpRequestCount()
            // Repeats recursively until the pending list or the returned ids are empty, a request
            // fails, or canUpNow refuses.
            if (canUpNow()) {
                syncUp()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            addError(TAG, "Critical-Error ItemBucket Up @$upRequestCount")
            stopUpRequest()
            SyncUtil.reportSyncException(ex)
        }
    }

    override fun syncDown() {
        try {
            // Progress is reset to 0 first and set to the real count once the batch is known.
            progressManager!!.progressDownload(0)
            val response = p!!.api!!.syncDownInvoiceItemBuckets().execute()
            Log.d(TAG, "on response ItemBucket down $downRequestCount")
            if (!ApiActions.isResultSuccessWithAuth(p!!.context, p!!.user, response)) {
                stopDownRequest()
                return
            }
            val result = response.body()!!.data
            // An empty batch is the normal end of the download chain.
            if (result == null || result.items.size == 0) {
                stopDownRequest()
                return
            }
            progressManager!!.progressDownload(result.items.size)
            // Buckets are saved before the acknowledgement, so validateSavedItems in syncAck can
            // look for them.
            p!!.syncDao!!.itemBuckets.saveDownloadedItemBuckets(result.items)
            addDownRequestCount()
            // The result of filterIds is passed as is; a null value would make syncAck return
            // without sending anything.
            syncAck(filterIds(result.items))
            if (canDownNow()) {
                syncDown()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            addError(TAG, "Critical-Error ItemBucket-Down @$downRequestCount")
            stopDownRequest()
            SyncUtil.reportSyncException(ex)
        }
    }

    override fun syncAck(ackIds: MutableList<String>?) {
        try {
            // Connectivity is checked first, and its absence stops the download direction rather
            // than just skipping this acknowledgement.
            if (!ConnectionDetector.isConnectingToInternet(p!!.context)) {
                addError(TAG, "No Internet - itemBucket down ack - @$downRequestCount")
                stopDownRequest()
                return
            }
            if (ackIds == null || ArrayUtils.isEmpty(ackIds)) {
                return
            }
            // A mismatch records an error and reports the user's id with a code, but leaves the
            // download running.
            if (!validateSavedItems(ackIds, syncType)) {
                addError(TAG, "Saved item miss-match.")
                CrashReportUtils.reportLogs(p!!.user!!._id + " Invalid saved itembuckets items. Code 784")
                return
            }
            val ack = Ack()
            ack.ids = ackIds
            // Here the Ack is built before progress is reported; the order has no effect on the
            // request.
            progressManager!!.progressAck()
            val response = p!!.api!!.sendAckInvoiceItemBuckets(ack).execute()
            Log.d(TAG, "on response ItemBucket down-ack $downRequestCount")
            // Only a failed acknowledgement stops downloading; there is no further step after it.
            if (!ApiActions.isResultSuccessWithAuth(p!!.context, p!!.user, response)) {
                stopDownRequest()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            addError(TAG, "Critical-Error ItemBucket-Down-Ack @$downRequestCount")
            stopDownRequest()
            SyncUtil.reportSyncException(ex)
        }

    }

    /**
     * Collects each bucket's _id in order with no de-duplication, or returns null for a null or
     * empty list.
     */
    private fun filterIds(itemBucketList: List<ItemBucket>?): MutableList<String>? {
        if (itemBucketList == null || ArrayUtils.isEmpty(itemBucketList)) {
            return null
        }
        val arrayList: MutableList<String> = ArrayList()
        for (itemBucket in itemBucketList) {
            arrayList.add(itemBucket._id)
        }
        return arrayList
    }
}

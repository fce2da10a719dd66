/*
 * Uploads local clients and downloads server clients in batches, repeating each direction by
 * recursion while the base class permits. syncUp sends every local client, marks the ids the
 * server returns as acknowledged locally, then repeats. syncDown fetches a batch, saves it and
 * acknowledges its ids to the server through syncAck before repeating. An empty result, a rejected
 * response or an exception ends that direction through stopUpRequest or stopDownRequest.
 * Exceptions are also recorded with addError and reported.
 */
package com.evvitec.invoice.business.action.sync

import android.util.Log

import com.evvitec.invoice.business.action.ApiActions
import com.evvitec.invoice.business.action.sync.abstracts.SyncAbstract
import com.evvitec.invoice.business.db.entity.Client
import com.evvitec.invoice.business.enums.SyncType
import com.evvitec.invoice.business.models.apis.holders.Ack
import com.evvitec.invoice.business.models.apis.holders.UpSync
import com.evvitec.invoice.business.utilities.ArrayUtils
import com.evvitec.invoice.business.utilities.ConnectionDetector
import com.evvitec.invoice.business.utilities.CrashReportUtils
import com.evvitec.invoice.business.utilities.SyncUtil

/**
 * syncType is passed to validateSavedItems when downloaded ids are checked before acknowledgement.
 */
class SyncClients(parent: SyncActions, private val syncType: SyncType, description: String) : SyncAbstract(parent, description) {

    override fun syncUp() {
        try {
            val localItems = p.syncDao.clients.localClients
            // When there are no local clients, no request is made and the upload direction is
            // stopped.
            if (localItems == null || ArrayUtils.isEmpty(localItems)) {
                Log.d(TAG, "No Client Items to send - client Up - @$upRequestCount")
                stopUpRequest()
                return
            }

            val syncItems = UpSync<Client>()
            syncItems.setItems(localItems)
            // The batch size is added to the running upload total before the request is sent.
            progressManager.progressUpload(localItems.size)
            val execute = p.api.syncUpClients(syncItems).execute()
            Log.d(TAG, "on response client up $upRequestCount")
            if (ApiActions.isResultSuccessWithAuth(p.context, p.user, execute)) {
                val response = execute.body()!!
                val data = response.data
                // If the server returns no ids, the upload is treated as finished. Otherwise the
                // returned ids are marked locally, the request count goes up, and syncUp calls
                // itself again, adding one level of recursion per batch.
                if (data != null && data.ids.size != 0) {
                    p.syncDao.clients.updateLocalAcksToClients(data.ids)
                    addUpRequestCount()
                    if (canUpNow()) {
                        syncUp()
                    }
                    return
                }
                stopUpRequest()
            } else {
                stopUpRequest()
            }

        } catch (e: Exception) {
            e.printStackTrace()
            addError(TAG, "Critical-Error clientUp @$upRequestCount")
            stopUpRequest()
            SyncUtil.reportSyncException(e)
        }

    }

    override fun syncDown() {
        try {
            // Passing 0 broadcasts the current download total before the request without changing
            // it.
            progressManager.progressDownload(0)
            val execute = p.api.syncDownClients().execute()
            Log.d(TAG, "on response client down $downRequestCount")
            if (ApiActions.isResultSuccessWithAuth(p.context, p.user, execute)) {
                val response = execute.body()!!
                val data = response.data
                // An empty batch or a missing data field ends the download direction.
                if (data != null && data.items.size != 0) {
                    progressManager.progressDownload(data.items.size)
                    p.syncDao.clients.saveDownloadedClients(data.items)
                    addDownRequestCount()
                    // The batch is known to be non-empty here, so filterIds returns a list.
                    val ids = filterIds(data.items)!!
                    // The saved batch is acknowledged before the next batch is requested.
                    syncAck(ids)
                    if (canDownNow()) {
                        syncDown()
                    }
                    return
                }
                stopDownRequest()
            } else {
                stopDownRequest()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            addError(TAG, "Critical-Error client-Down @$downRequestCount")
            stopDownRequest()
            SyncUtil.reportSyncException(e)
        }

    }

    override fun syncAck(ackIds: List<String>?) {
        try {
            // Without a connection, an error is recorded and the download direction is stopped
            // before any acknowledgement is sent.
            if (!ConnectionDetector.isConnectingToInternet(p.context)) {
                addError(TAG, "No Internet - client down ack - @$downRequestCount")
                stopDownRequest()
                return
            }

            if (ackIds != null && !ArrayUtils.isEmpty(ackIds)) {

                // If the saved items do not match the ids, an error is recorded and logs are
                // reported, and this batch is not acknowledged to the server.
                if (!validateSavedItems(ackIds, syncType)) {
                    addError(TAG, "Saved item miss-match.")
                    CrashReportUtils.reportLogs("${p.user._id} Invalid saved client items")
                    return
                }

                val ack = Ack()
                ack.ids = ackIds
                progressManager.progressAck()
                val execute = p.api.sendAckClients(ack).execute()
                Log.d(TAG, "on response client down-ack $downRequestCount")
                // A successful response needs no further action; a rejected one stops the download
                // direction.
                if (ApiActions.isResultSuccessWithAuth(p.context, p.user, execute)) {
                    // acknowledged, nothing else to do
                } else {
                    stopDownRequest()
                }
            }
            return

        } catch (e: Exception) {
            e.printStackTrace()
            addError(TAG, "Critical-Error client-Down-Ack @$downRequestCount")
            stopDownRequest()
            SyncUtil.reportSyncException(e)
        }

    }

    /**
     * Returns null for a null or empty list; otherwise returns each client's _id in list order.
     */
    private fun filterIds(clientList: List<Client>?): List<String>? {
        if (clientList == null || ArrayUtils.isEmpty(clientList)) {
            return null
        }
        val ids = ArrayList<String>()
        for (client in clientList) {
            ids.add(client._id)
        }
        return ids
    }

    companion object {
        private const val TAG: String = "SyncClients"
    }
}

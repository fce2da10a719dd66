/*
 * Syncs client records with the server through three request types: upload of local clients,
 * download of server clients, and acknowledgement of downloaded ids. syncUp and syncDown work in
 * batches by recursion. After each successful batch they increment a request counter and call
 * themselves again while canUpNow or canDownNow allows it. A batch run therefore ends on an empty
 * batch, a failed response, an exception, or when that check returns false. syncDown saves each
 * batch and acknowledges its ids through syncAck before it fetches the next one. Failures are
 * recorded with addError and stop the affected direction; none are rethrown.
 */
package com.evvitec.invoice.business.actions.sync

import android.util.Log
import com.evvitec.invoice.business.actions.ApiActions
import com.evvitec.invoice.business.actions.sync.abstracts.SyncAbstract
import com.evvitec.invoice.business.db.entity.Client
import com.evvitec.invoice.business.enums.SyncType
import com.evvitec.invoice.business.models.apis.holders.Ack
import com.evvitec.invoice.business.models.apis.holders.DownSync
import com.evvitec.invoice.business.models.apis.holders.ServiceResponseSingle
import com.evvitec.invoice.business.models.apis.holders.UpSync
import com.evvitec.invoice.business.utilities.CrashReportUtils
import com.evvitec.invoice.business.utilities.SyncUtil
import com.evvitec.invoice.business.utilities.lib.ArrayUtils
import com.evvitec.invoice.business.utilities.lib.ConnectionDetector
import retrofit2.Response

/**
 * syncType is used only when syncAck checks saved items through validateSavedItems.
 */
class SyncClients(parent: SyncActions, private val syncType: SyncType, description: String) : SyncAbstract(parent, description) {

    //------------------------------------------------------------- clients
    // clients upload
    override fun syncUp() {

        try {

            // A null or empty result is not an error. The upload direction just stops, and no
            // entry is added to the error list.
            val localItems = p.syncDao.clients.getLocalClients()

            if (localItems == null || ArrayUtils.isEmpty(localItems)) {

                Log.d(TAG, "No Client Items to send - client Up - @" + upRequestCount)
                stopUpRequest()
                return

            } else {

                // All items returned by getLocalClients go in a single request.
                val clientsSync = UpSync<Client>()
                clientsSync.items = localItems

                // update progress
                progressManager.progressUpload(localItems.size)

                // make api request
                val response: Response<ServiceResponseSingle<Ack>> = p.api.syncUpClients(clientsSync).execute()

                Log.d(TAG, "on response client up " + upRequestCount)

                // first perform json result against http result
                // http result should be success
                if (!ApiActions.isResultSuccessWithAuth(p.context, p.user, response)) {
                    //------------------------------------------------------------- failed
                    stopUpRequest()
                    return

                } else {

                    // ------------------------------------------  database
                    val clientServiceResponseSingle = response.body()
                    // If the body is null, the !! throws. The catch below then records a critical
                    // error and stops uploading.
                    val upSync = clientServiceResponseSingle!!.data

                    // An empty id list from the server ends the upload loop, so local clients the
                    // server did not acknowledge are not resent in this run.
                    if (upSync == null || upSync.ids.size == 0) {
                        stopUpRequest()
                        return
                    } else {

                        // mark uploaded local clients as acknowledged
                        p.syncDao.clients.updateLocalAcksToClients(upSync.ids)

                        // continue upload if more items remain
                        addUpRequestCount()
                        if (canUpNow()) {
                            syncUp()
                        }
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            addError(TAG, "Critical-Error clientUp @" + upRequestCount)
            stopUpRequest()
            SyncUtil.reportSyncException(e)
        }

    }

    // clients download
    override fun syncDown() {
        try {

            // make progress
            progressManager.progressDownload(0)

            // make api request
            val response: Response<ServiceResponseSingle<DownSync<Client>>> = p.api.syncDownClients().execute()

            Log.d(TAG, "on response client down " + downRequestCount)

            // first perform json result against http result
            // http result should be success
            if (!ApiActions.isResultSuccessWithAuth(p.context, p.user, response)) {
                //------------------------------------------------------------- failed
                stopDownRequest()
                return

            } else {

                // ------------------------------------------  database
                val clientServiceResponseSingle = response.body()
                val downSync = clientServiceResponseSingle!!.data

                // An empty batch is the normal end of the download loop, and no error is recorded.
                if (downSync == null || downSync.items.size == 0) {

                    // this stop will work
                    // when everything ends
                    stopDownRequest()

                } else {

                    val items = downSync.items

                    // progress
                    progressManager.progressDownload(items.size)

                    // save clients to database
                    p.syncDao.clients.saveDownloadedClients(items)

                    // continue download if has more records
                    addDownRequestCount()

                    // send ack to server
                    val ackIds = filterIds(items)!!
                    // syncAck returns normally even when it fails. Whether another batch is
                    // fetched is still decided by canDownNow below.
                    syncAck(ackIds)


                    if (canDownNow()) {
                        syncDown()
                    }

                }

            }

        } catch (e: Exception) {

            e.printStackTrace()
            addError(TAG, "Critical-Error client-Down @" + downRequestCount)
            stopDownRequest()

            // log the error
            SyncUtil.reportSyncException(e)


        }

    }

    // send acknowledge to server for downloaded clients
    override fun syncAck(ackIds: List<String>?) {

        try {

            if (!ConnectionDetector.isConnectingToInternet(p.context)) {

                addError(TAG, "No Internet - client down ack - @" + downRequestCount)
                stopDownRequest()
                return
            }

            // A null or empty id list sends nothing and records no error.
            if (ackIds != null && !ArrayUtils.isEmpty(ackIds)) {

                // first check if every id present in database
                if (!validateSavedItems(ackIds, syncType)) {
                    addError(TAG, "Saved item miss-match.")
                    CrashReportUtils.reportLogs(p.user._id + " Invalid saved client items")

                    return
                }

                val clientAck = Ack()
                clientAck.ids = ackIds

                // acknowledge progress
                progressManager.progressAck()

                // make api request
                val response: Response<ServiceResponseSingle<Ack>> = p.api.sendAckClients(clientAck).execute()

                Log.d(TAG, "on response client down-ack " + downRequestCount)


                // first perform json result against http result
                // http result should be success
                if (ApiActions.isResultSuccessWithAuth(p.context, p.user, response)) {
                    return
                } else {

                    //------------------------------------------------------------- failed
                    stopDownRequest()
                    return
                }

            }

        } catch (e: Exception) {

            e.printStackTrace()
            addError(TAG, "Critical-Error client-Down-Ack @" + downRequestCount)
            stopDownRequest()

            // log the error
            SyncUtil.reportSyncException(e)

        }

    }

    /**
     * Maps clients to their _id values in list order, so two clients with ids "a" and "b" give
     * ["a", "b"]. A null or empty list gives null.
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
        private val TAG = "SyncClients"
    }


}

/*
 * Exchanges the account's preference record with the server in a single request. syncUp sends the
 * local DataHolder as one item and saves the item the server returns. syncAck and syncDown are
 * left empty.
 */
package com.evvitec.invoice.business.action.sync

import com.evvitec.invoice.business.action.ApiActions
import com.evvitec.invoice.business.action.sync.abstracts.SyncAbstract
import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.models.apis.holders.UpSync
import com.evvitec.invoice.business.utilities.LogUtils
import com.evvitec.invoice.business.utilities.SyncUtil

class SyncPreferences(
    parent: SyncActions,
    description: String
) : SyncAbstract(parent, description) {


    companion object {
        private const val TAG = "SyncPreferences"
    }

    override fun syncUp() {
        try {
            val items = p!!.syncDao!!.prefs.localDataHolder
            val upSync = UpSync<DataHolder>()
            // A single record goes in item rather than items, and it is sent as read, with none of
            // the empty check the list-based uploads use.
            upSync.item = items
            progressManager!!.progressAlert("Check account preferences on server...")
            val response = p!!.api!!.syncUpDownInvoicePrefs(upSync).execute()
            LogUtils.debug(TAG, "On response dataHolder up-down $upRequestCount")
            // Runs before the success check, so a response without a body must not be dereferenced here.
            LogUtils.debug("--sync52--", response.body()?.message.toString())
            if (!ApiActions.isResultSuccessWithAuth(p!!.context, p!!.user, response)) {
                stopUpRequest()
                return
            }
            val result = response.body()!!.data.item
            // A null returned item stops the request without touching the local preferences.
            if (result == null) {
                stopUpRequest()
                return
            }
            // The server's returned record is saved locally, so after a successful call the local
            // preferences follow the server's response.
            p!!.syncDao!!.prefs.saveSyncPreferences(result)
            // There is no repeat here; the count rises once per successful call.
            addUpRequestCount()
        } catch (ex: Exception) {
            ex.printStackTrace()
            addError(TAG, "Critical-Error dataHolder @$upRequestCount")
            stopUpRequest()
            SyncUtil.reportSyncException(ex)
        }
    }

    /**
     * Empty because preferences come back in the syncUp response, so there is nothing separate to
     * acknowledge or download.
     */
    override fun syncAck(ackIds: MutableList<String>?) {
    }

    override fun syncDown() {
    }
}

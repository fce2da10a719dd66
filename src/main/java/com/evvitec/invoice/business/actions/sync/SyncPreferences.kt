package com.evvitec.invoice.business.actions.sync

import com.evvitec.invoice.business.actions.ApiActions
import com.evvitec.invoice.business.actions.sync.abstracts.SyncAbstract
import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.models.apis.holders.UpSync
import com.evvitec.invoice.business.utilities.SyncUtil
import com.evvitec.invoice.business.utilities.lib.LogUtils

/**
 * Preferences sync is one exchange: the local holder goes up and the server's version comes back.
 * For that reason syncDown and syncAck do nothing.
 */
class SyncPreferences(parent: SyncActions, description: String) : SyncAbstract(parent, description) {

    override fun syncUp() {
        try {
            //send local preferences and get the server's version back
            val localHolder = p.syncDao.prefs.getLocalDataHolder()
            val upSync = UpSync<DataHolder>()
            upSync.item = localHolder
            progressManager.progressAlert("Check account preferences on server...")
            val call = p.api.syncUpDownInvoicePrefs(upSync)
            val response = call.execute()
            LogUtils.debug(TAG, "On response dataHolder up-down " + upRequestCount)
            // A null body is logged as null here and is handled by the auth check below.
            LogUtils.debug("--sync52--", response.body()?.message.toString())
            //check auth response and exit if not valid
            if (!ApiActions.isResultSuccessWithAuth(p.context, p.user, response)) {
                stopUpRequest()
                return
            }

            //check for returned item and save
            val newItem = response.body()!!.data!!.item as DataHolder?
            if (newItem == null) {
                stopUpRequest()
                return
            }

            // The server's copy is saved locally. There is no repeat, so each run adds at most one
            // up count.
            p.syncDao.prefs.saveSyncPreferences(newItem)
            addUpRequestCount()

        } catch (e: Exception) {
            e.printStackTrace()
            addError(TAG, "Critical-Error dataHolder @" + upRequestCount)
            stopUpRequest()
            SyncUtil.reportSyncException(e)
        }

    }

    override fun syncDown() {
        //no implementations

    }

    override fun syncAck(ackIds: List<String>?) {
        //no implementations

    }


    companion object {
        private val TAG = "SyncPreferences"
    }
}

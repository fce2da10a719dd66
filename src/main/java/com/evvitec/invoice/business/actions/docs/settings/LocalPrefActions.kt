/*
 * Reads and updates the per-user LocalPref record, which holds sync and billing timestamps and the
 * forceSync and forceInput flags, and persists it through MyLocalPrefDao. The public methods fetch
 * the record through getLocalPrefSafe, which creates it on first use. Writes go through
 * saveLocalPref, which stamps the dates before saving. Sync code raises forceSync with
 * fireForceSync, clears it and records the time with setDocSyncSuccess, and asks isSyncTimeGapOk
 * before starting another sync.
 */
package com.evvitec.invoice.business.actions.docs.settings

import android.content.Context

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.config.ConfigUtils
import com.evvitec.invoice.business.db.dao.MyLocalPrefDao
import com.evvitec.invoice.business.db.entity.LocalPref
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.services.SyncWorker
import com.evvitec.invoice.business.utilities.CrashReportUtils
import com.evvitec.invoice.business.utilities.GeneralMethods
import com.evvitec.invoice.business.utilities.lib.DateUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

class LocalPrefActions(context: Context) : SimpleHelperParent(context) {

    private val myLocalPrefDao = MyLocalPrefDao()

    /**
     * Reads twice: if the first read finds nothing, a record is created and saved, and the second
     * read returns it. The !! throws if the DAO still returns null.
     */
    fun getLocalPrefSafe(userId: String): LocalPref {
        if (myLocalPrefDao.getLocalPref(userId) == null) {
            createNewPref(userId)
        }
        return myLocalPrefDao.getLocalPref(userId)!!
    }

    private fun createNewPref(userId: String?) {

        val id = StringUtil.trim(userId)

        // The id is trimmed first, so an id that is empty after trimming fails here and the stored
        // uId never carries surrounding spaces.
        if (StringUtil.isEmptyStrict(id)) {
            throw BusinessException("Invalid user id. 595")
        }

        val localPref = LocalPref()
        localPref._id = GeneralMethods.createNewMongoId()
        localPref.uId = id

        localPref.createdDate = DateUtil.getCurrentTimestamp()
        localPref.updatedDate = DateUtil.getCurrentTimestamp()

        saveLocalPref(localPref)
    }

    fun saveLocalPref(localPref: LocalPref) {

        if (StringUtil.isEmpty(localPref.uId)) {
            throw BusinessException("Invalid user")
        }

        // A createdDate of 0 means it was never set, so only such records get one. updatedDate is
        // refreshed on every save.
        if (localPref.createdDate == 0L) {
            localPref.createdDate = DateUtil.getCurrentTimestamp()
        }
        localPref.updatedDate = DateUtil.getCurrentTimestamp()

        myLocalPrefDao.saveLocalPref(localPref)
    }

    fun fireForceSync(userId: String) {
        val lPref = getLocalPrefSafe(userId)
        lPref.forceSync = true
        saveLocalPref(lPref)
    }

    fun setForceInput(userId: String, activate: Boolean) {
        val lPref = getLocalPrefSafe(userId)
        lPref.forceInput = activate
        saveLocalPref(lPref)
    }

    fun setDocSyncSuccess(userId: String) {
        val lPref = getLocalPrefSafe(userId)
        lPref.syncReq = DateUtil.getCurrentTimestamp()
        lPref.forceSync = false
        saveLocalPref(lPref)
    }

    fun isSyncTimeGapOk(userId: String): Boolean {
        // With the SYNC_TEST config flag on, the ten-second gap is skipped and a sync is always
        // allowed.
        if (ConfigUtils.CONFIG.flags.SYNC_TEST) {
            return true
        }
        val localPref = getLocalPrefSafe(userId)
        // False while the last recorded doc sync lies within the past 10 seconds. For example, a
        // syncReq stamped 4 seconds ago gives false, and one stamped 30 seconds ago gives true.
        return !DateUtil.hasLastTaskDoneWithinSecs(10, localPref.syncReq)
    }

    fun getLastSyncReadable(user: User): String? {

        val userId = user._id!!
        val localPref = getLocalPrefSafe(userId)
        // If formatting throws, the error is printed and reported, and this initial empty text is
        // what gets trimmed and returned.
        var syncTime: String = ""

        try {

            // A syncReq of zero means setDocSyncSuccess has never stamped this record.
            if (localPref.syncReq > 0) {
                syncTime = DateUtil.getReadableDate(localPref.syncReq, "dd/MMM/yyyy hh:mm:ss a")
            } else {
                syncTime = "Sync Never done!"
            }

        } catch (e: Exception) {
            e.printStackTrace()
            CrashReportUtils.reportCrashLogs(e)
        }

        return StringUtil.trim(syncTime)
    }

    fun isForceSyncMissionCompleted(user: User): Boolean {
        val userId = user._id!!
        val localPref = getLocalPrefSafe(userId)
        // Counts as complete only when no SyncWorker is running and forceSync has been cleared,
        // which setDocSyncSuccess does.
        return !SyncWorker.isServiceRunning() && !localPref.forceSync
    }

    fun setBillingSyncSuccess(userId: String) {
        val lPref = getLocalPrefSafe(userId)
        lPref.billSyncReq = DateUtil.getCurrentTimestamp()
        saveLocalPref(lPref)
    }

    fun setBillingInitCheckSuccess(userId: String) {
        val lPref = getLocalPrefSafe(userId)
        lPref.billInitCheckReq = DateUtil.getCurrentTimestamp()
        saveLocalPref(lPref)
    }
}

/*
 * Keeps one local preference record per user id that holds sync bookkeeping: the force-sync and
 * force-input flags, plus timestamps for the last document sync, billing sync and billing init
 * check. Each public method gets the record through getLocalPrefSafe, which creates it on first
 * use, changes one field and writes it back through saveLocalPref, which stamps the dates.
 * fireForceSync raises the force-sync flag and setDocSyncSuccess clears it while recording
 * syncReq. isForceSyncMissionCompleted, isSyncTimeGapOk and getLastSyncReadable read those same
 * fields.
 */
package com.evvitec.invoice.business.action.docs.settings

import android.content.Context

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.config.ConfigUtils
import com.evvitec.invoice.business.db.dao.MyLocalPrefDao
import com.evvitec.invoice.business.db.entity.LocalPref
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.services.SyncService
import com.evvitec.invoice.business.utilities.CrashReportUtils
import com.evvitec.invoice.business.utilities.DateUtil
import com.evvitec.invoice.business.utilities.GeneralMethods
import com.evvitec.invoice.business.utilities.StringUtil

class LocalPrefActions(context: Context) : SimpleHelperParent(context) {
    private val myLocalPrefDao = MyLocalPrefDao()

    /**
     * Reads the record from the DAO and, if there is none, creates and saves a new one before
     * reading again. Callers therefore get a LocalPref back unless createNewPref rejects the id
     * and throws.
     */
    fun getLocalPrefSafe(userId: String): LocalPref {
        if (myLocalPrefDao.getLocalPref(userId) == null) createNewPref(userId)

        return myLocalPrefDao.getLocalPref(userId)!!
    }

    private fun createNewPref(_userId: String) {
        // The id is trimmed before the emptiness check, so a padded id is stored on the new record
        // without its padding.
        var userId = StringUtil.trim(_userId)
        if (StringUtil.isEmptyStrict(userId)) {
            throw BusinessException("Invalid user id. 595")
        }
        val localPref = LocalPref().apply {
            _id = GeneralMethods.createNewMongoId()
            uId = userId
            createdDate = DateUtil.getCurrentTimestamp()
            updatedDate = DateUtil.getCurrentTimestamp()
        }

        saveLocalPref(localPref)
    }

    /**
     * A createdDate of 0 is treated as unset and filled in. updatedDate is overwritten on every
     * save, including the save that createNewPref triggers.
     */
    fun saveLocalPref(localPref: LocalPref) {
        if (StringUtil.isEmpty(localPref.uId)) {
            throw BusinessException("Invalid user")
        }
        if (localPref.createdDate == 0L) {
            localPref.createdDate = DateUtil.getCurrentTimestamp()
        }
        localPref.updatedDate = DateUtil.getCurrentTimestamp()
        myLocalPrefDao.saveLocalPref(localPref)
    }

    fun fireForceSync(userId: String) {
        val localPref = getLocalPrefSafe(userId)
        localPref!!.forceSync = true
        saveLocalPref(localPref)
    }

    fun setForceInput(userId: String, activate: Boolean) {
        val localPref = getLocalPrefSafe(userId)
        localPref!!.forceInput = activate
        saveLocalPref(localPref)
    }

    fun setDocSyncSuccess(userId: String) {
        val localPref = getLocalPrefSafe(userId)
        localPref!!.syncReq = DateUtil.getCurrentTimestamp()
        localPref!!.forceSync = false
        saveLocalPref(localPref)
    }

    /**
     * Returns true at once when the SYNC_TEST flag is on. Otherwise it negates
     * DateUtil.hasLastTaskDoneWithinSecs applied to syncReq, the time setDocSyncSuccess writes,
     * with a 10-second window.
     */
    fun isSyncTimeGapOk(userId: String): Boolean {
        if (ConfigUtils.CONFIG!!.flags!!.SYNC_TEST) return true /* for testing purpose only */
        val localPref = getLocalPrefSafe(userId)
        return !DateUtil.hasLastTaskDoneWithinSecs(10, localPref!!.syncReq)
    }

    fun getLastSyncReadable(user: User): String {
        val userId = user._id
        val localPref = getLocalPrefSafe(userId)
        var lastSyncDate = ""
        try {
            // A syncReq of 0 or below is reported as never synced, so only a stored timestamp gets
            // formatted.
            if (localPref!!.syncReq > 0) {
                lastSyncDate = DateUtil.getReadableDate(localPref.syncReq, "dd/MMM/yyyy hh:mm:ss a")
            } else {
                lastSyncDate = "Sync Never done!"
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            CrashReportUtils.reportCrashLogs(e)
        }
        return StringUtil.trim(lastSyncDate)
    }

    fun isForceSyncMissionCompleted(user: User): Boolean {
        val userId = user._id
        val localPref = getLocalPrefSafe(userId)
        // Both conditions must hold: the sync service is not running and forceSync has been
        // cleared, which happens in setDocSyncSuccess.
        return !SyncService.isServiceRunning() && !localPref!!.forceSync
    }

    fun setBillingSyncSuccess(userId: String) {
        val localPref = getLocalPrefSafe(userId)
        localPref!!.billSyncReq = DateUtil.getCurrentTimestamp()
        saveLocalPref(localPref)
    }

    fun setBillingInitCheckSuccess(userId: String) {
        val localPref = getLocalPrefSafe(userId)
        localPref!!.billInitCheckReq = DateUtil.getCurrentTimestamp()
        saveLocalPref(localPref)
    }
}

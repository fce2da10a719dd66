/*
 * Reads and writes the per-user local preference row through the shared greenDAO session. Lookups
 * go by trimmed user id, and saves check both ids before an insert-or-replace write.
 */
package com.evvitec.invoice.business.db.dao

import com.evvitec.invoice.business.db.DBManager
import com.evvitec.invoice.business.db.entity.LocalPref
import com.evvitec.invoice.business.db.entity.LocalPrefDao
import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.utilities.lib.DateUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

class MyLocalPrefDao : DBManager() {

    /**
     * Trims the id first, so " u1 " finds the row stored for "u1"; returns null when no row
     * matches.
     */
    fun getLocalPref(userId: String): LocalPref? {
        return appDaoSession.localPrefDao.queryBuilder()
                .where(LocalPrefDao.Properties.UId.eq(StringUtil.trim(userId)))
                .limit(1)
                .unique()
    }

    @Throws(BusinessException::class)
    fun saveLocalPref(localPref: LocalPref) {
        if(StringUtil.isEmptyStrict(localPref._id))
        {
           throw BusinessException("Invalid pref id. 9956")
        }
        if(StringUtil.isEmptyStrict(localPref.uId))
        {
             throw BusinessException("Invalid user id.")
        }

        // A zero creation time marks a new row, and an existing nonzero value is kept, while the
        // update time is refreshed on every save.
        if(localPref.createdDate == 0L) localPref.createdDate = DateUtil.getCurrentTimestamp()
        localPref.updatedDate = DateUtil.getCurrentTimestamp()

        appDaoSession.localPrefDao.insertOrReplace(localPref)
    }

}

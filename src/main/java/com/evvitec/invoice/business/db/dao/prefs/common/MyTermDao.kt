/*
 * Manages SubPref rows of type 1 as terms scoped to p.user._id. Reads filter on UId and Type, and
 * most also on Del 0; saveTermOnly forces Type 1, Del 0 and UId, so anything it writes matches the
 * list and count queries. Deletion removes the row by id alone.
 */
package com.evvitec.invoice.business.db.dao.prefs.common

import com.evvitec.invoice.business.db.entity.SubPref
import com.evvitec.invoice.business.db.entity.SubPrefDao
import com.evvitec.invoice.business.utilities.GeneralMethods
import com.evvitec.invoice.business.utilities.lib.DateUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

class MyTermDao(parent: PrefDao) : HelperChild(parent) {

    /**
     * Oldest first by createdDate; greenDAO's list() gives an empty list, not null, when nothing
     * matches.
     */
    fun getTermsList(): MutableList<SubPref> {
        return appDaoSession.subPrefDao.queryBuilder().where(SubPrefDao.Properties.UId.eq(p.user._id))
            .where(SubPrefDao.Properties.Type.eq(1), SubPrefDao.Properties.Del.eq(0))
            .orderAsc(SubPrefDao.Properties.CreatedDate).list()
    }

    fun getTermsCount(): Long {
        return appDaoSession.subPrefDao.queryBuilder().where(SubPrefDao.Properties.UId.eq(p.user._id))
            .where(SubPrefDao.Properties.Type.eq(1), SubPrefDao.Properties.Del.eq(0))
            .buildCount().count()
    }

    /**
     * A null id returns null without querying; this does not filter on Del, so a term with Del set
     * still comes back.
     */
    fun getTermItem(termId: String?): SubPref? {
        termId ?: return null
        return appDaoSession.subPrefDao.queryBuilder().where(SubPrefDao.Properties.UId.eq(p.user._id))
            .where(SubPrefDao.Properties._id.eq(termId), SubPrefDao.Properties.Type.eq(1))
            .limit(1).unique()
    }

    /**
     * No ordering is given, so if several rows have Active 1, the database decides which one
     * limit(1) returns.
     */
    fun getActiveTerm(): SubPref? {
        return appDaoSession.subPrefDao.queryBuilder().where(SubPrefDao.Properties.UId.eq(p.user._id))
            .where(SubPrefDao.Properties.Type.eq(1), SubPrefDao.Properties.Active.eq(1),
                SubPrefDao.Properties.Del.eq(0))
            .limit(1).unique()
    }

    fun saveTermOnly(subPref: SubPref) {
        if (StringUtil.isEmptyStrict(subPref._id)) subPref._id = GeneralMethods.createNewMongoId()
        if (subPref.createdDate == 0L) subPref.createdDate = DateUtil.getCurrentTimestamp()
        subPref.updatedDate = DateUtil.getCurrentTimestamp()
        subPref.type = 1
        subPref.del = 0
        subPref.uId = p.user._id
        appDaoSession.subPrefDao.insertOrReplace(subPref)
    }

    /**
     * Deletes by _id only, without the UId or Type filters, and leaves any already loaded entity
     * in the session cache.
     */
    fun deleteTermItemOnly(termId: String?) {
        termId ?: return
        appDaoSession.subPrefDao.queryBuilder().where(SubPrefDao.Properties._id.eq(termId)).buildDelete()
            .executeDeleteWithoutDetachingEntities()
    }
}

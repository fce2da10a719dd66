/*
 * Reads and writes DataHolder rows through the inherited session; lookups match the trimmed UId,
 * and each save stamps timestamps and UId before replacing the row.
 */
package com.evvitec.invoice.business.db.dao.prefs.common

import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.db.entity.DataHolderDao
import com.evvitec.invoice.business.utilities.lib.DateUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

class MyDataHolderDao(parent: PrefDao) : HelperChild(parent) {
    fun getDataHolder(userId: String): DataHolder? {
        return appDaoSession.dataHolderDao.queryBuilder()
            .where(
                DataHolderDao.Properties.UId.eq(
                    StringUtil.trim(
                        userId
                    )
                )
            ).limit(1).unique()
    }

    /**
     * createdDate is set only while still 0, so a resave keeps the first timestamp; updatedDate
     * changes on every save.
     */
    fun saveDataHolder(dataHolder: DataHolder) {
        if (dataHolder.createdDate == 0L) {
            dataHolder.createdDate = DateUtil.getCurrentTimestamp()
        }
        dataHolder.updatedDate = DateUtil.getCurrentTimestamp()
        dataHolder.uId = p.user._id
        appDaoSession.dataHolderDao.insertOrReplace(dataHolder)
    }

}

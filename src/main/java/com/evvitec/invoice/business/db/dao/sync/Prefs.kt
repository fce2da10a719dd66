/*
 * Syncs the per-user DataHolder row and its type 1 SubPref terms rows. getLocalDataHolder returns
 * the stored row, or a new unsaved one. saveSyncPreferences merges an incoming holder onto it in
 * this order: image fields are cleared when their URL changed, SyncMapper builds the result, dates
 * are stamped, terms are replaced, the row is written and PrefCache is refreshed from it.
 */
package com.evvitec.invoice.business.db.dao.sync

import com.evvitec.invoice.business.actions.prefs.PrefCache
import com.evvitec.invoice.business.actions.sync.utils.SyncMapper
import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.db.entity.DataHolderDao
import com.evvitec.invoice.business.db.entity.SubPrefDao
import com.evvitec.invoice.business.utilities.lib.ArrayUtils
import com.evvitec.invoice.business.utilities.lib.DateUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

class Prefs(parent: SyncDao) : HelperChild(parent) {

    // Sync - DataHolder table methods---------------------------------------------------------------------------------------
    fun getLocalDataHolder(): DataHolder {
        var dataHolder: DataHolder? = p.appDaoSession.dataHolderDao.queryBuilder()
                .where(DataHolderDao.Properties.UId.eq(StringUtil.trim(p.user._id)))
                .limit(1)
                .unique()
        if (dataHolder == null) {
            dataHolder = DataHolder()
            dataHolder.uId = p.user._id
        } else {
            // A greenDAO to-many getter queries on first access and keeps the list on the entity,
            // so this loads the terms before the holder is handed on.
            dataHolder.termsList // do this to initialize old relation
        }
        return dataHolder
    }

    fun saveSyncPreferences(jsonDataHolder: DataHolder?) {
        if (jsonDataHolder == null)
            return

        // prepare old dao-object for sync - dont lose these values
        val currentDataHolder = getLocalDataHolder()
        // Runs before mapping so SyncMapper receives the current holder with any stale image path
        // and URL already emptied.
        resetSyncPrefImagesIfNeeded(jsonDataHolder, currentDataHolder)
        val recreatedDataHolder = SyncMapper.mapDataHolder(jsonDataHolder, currentDataHolder)
        val current_date = DateUtil.getCurrentTimestamp()
        recreatedDataHolder.syncLocalDate = current_date
        recreatedDataHolder.updatedDate = current_date
        recreatedDataHolder.uId = p.user._id
        // Terms are rewritten before the holder itself is saved; an incoming holder with no terms
        // leaves the user with none, because the delete always runs.
        updateTermsTable(recreatedDataHolder)
        p.appDaoSession.dataHolderDao.insertOrReplace(recreatedDataHolder)
        PrefCache.refreshCache(recreatedDataHolder)
    }

    /**
     * Writes the holder as given, apart from uId, without stamping dates or refreshing PrefCache.
     */
    fun saveSyncImagePathsSilent(dbDataHolder: DataHolder) {
        dbDataHolder.uId = p.user._id
        p.appDaoSession.dataHolderDao.insertOrReplace(dbDataHolder)
    }

    private fun resetSyncPrefImagesIfNeeded(jsonDataHolderRes: DataHolder, dbDataHolder: DataHolder) {
        if (!StringUtil.equals(dbDataHolder.logoUrl, jsonDataHolderRes.logoUrl)) {
            dbDataHolder.logoPath = ""
            dbDataHolder.logoUrl = ""
        }
        if (!StringUtil.equals(dbDataHolder.signatureUrl, jsonDataHolderRes.signatureUrl)) {
            dbDataHolder.signaturePath = ""
            dbDataHolder.signatureUrl = ""
        }
    }

    private fun updateTermsTable(incomingDataHolder: DataHolder) {
        p.appDaoSession.subPrefDao.queryBuilder()
                .where(SubPrefDao.Properties.UId.eq(StringUtil.trim(p.user._id)))
                .where(SubPrefDao.Properties.Type.eq(1))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities() // table delete query, faster execution
        val serverTermsList = incomingDataHolder.termsList
        if (serverTermsList != null && !ArrayUtils.isEmpty(serverTermsList)) {
            for (item in serverTermsList) {
                item.uId = p.user._id
            }
            p.appDaoSession.subPrefDao.insertOrReplaceInTx(serverTermsList)
        }
    }
}

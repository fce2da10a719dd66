/*
 * Reads and writes client rows for a sync cycle, with every query filtered on the uId taken from
 * p.user._id. getLocalClients picks pending rows in batches of 30. Once their ids come back,
 * updateLocalAcksToClients sets both dates to one timestamp, so those rows no longer match.
 * saveDownloadedClients stores incoming rows with the same stamping, and getSavedClientsCount
 * counts which of the given ids exist locally.
 */
package com.evvitec.invoice.business.db.dao.sync

import com.evvitec.invoice.business.db.entity.Client
import com.evvitec.invoice.business.db.entity.ClientDao
import com.evvitec.invoice.business.utilities.lib.ArrayUtils
import com.evvitec.invoice.business.utilities.lib.DateUtil

import org.greenrobot.greendao.query.WhereCondition

class Clients(parent: SyncDao) : HelperChild(parent) {

    // Sync - Clients table methods------------------------------------------------------------------------------------------
    fun getLocalClients(): List<Client>? {
        // A row is pending when UpdatedDate is later than SyncLocalDate, compared column to column
        // through raw SQL, or when either date is null, because a SQL comparison with null never
        // holds; for example, updated 500 and synced 400 is picked, but 500 and 500 is not.
        val clients = p.appDaoSession.clientDao.queryBuilder()
                .where(ClientDao.Properties.UId.eq(p.user._id))
                .whereOr(WhereCondition.StringCondition(ClientDao.Properties.UpdatedDate.columnName + " > " + ClientDao.Properties.SyncLocalDate.columnName),
                        ClientDao.Properties.UpdatedDate.isNull(),
                        ClientDao.Properties.SyncLocalDate.isNull())
                .limit(30)
                .list()
        return clients
    }

    fun updateLocalAcksToClients(ids: List<String>?) {
        if (ids == null || ArrayUtils.isEmpty(ids))
            return
        // select these selected rows for update
        val clients = p.appDaoSession.clientDao.queryBuilder()
                .where(ClientDao.Properties.UId.eq(p.user._id))
                .where(ClientDao.Properties._id.`in`(ids))
                .list()
        if (clients != null && !ArrayUtils.isEmpty(clients)) { // update all fetched rows for updated date, sync local date
            val current_date = DateUtil.getCurrentTimestamp()
            for (client in clients) {
                client.syncLocalDate = current_date
                client.updatedDate = current_date
                client.uId = p.user._id
                p.appDaoSession.clientDao.update(client)
            }
        }
    }

    fun saveDownloadedClients(clients: List<Client>?) {
        if (clients == null || ArrayUtils.isEmpty(clients))
            return
        val current_date = DateUtil.getCurrentTimestamp()
        for (client in clients) {
            client.syncLocalDate = current_date
            client.updatedDate = current_date
            client.uId = p.user._id
            // Each row gets its own transaction and replaces any stored row with the same key.
            p.appDaoSession.clientDao.insertOrReplaceInTx(client)
        }
    }

    fun getSavedClientsCount(clientIds: List<String>): Long {
        return p.appDaoSession.clientDao.queryBuilder()
                .where(ClientDao.Properties.UId.eq(p.user._id))
                .where(ClientDao.Properties._id.`in`(clientIds))
                .buildCount().count()
    }
}

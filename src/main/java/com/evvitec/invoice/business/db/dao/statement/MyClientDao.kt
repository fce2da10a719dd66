/*
 * Stores clients for p.user._id with a soft delete: saveClient and deleteClient both go through
 * saveClientMaster, which sets status active or inactive. Either path assigns a missing id, keeps
 * the first createdDate and refreshes updatedDate. Counts and the existence check leave inactive
 * rows out.
 */
package com.evvitec.invoice.business.db.dao.statement

import com.evvitec.invoice.business.db.entity.Client
import com.evvitec.invoice.business.db.entity.ClientDao
import com.evvitec.invoice.business.enums.statement.PartyType
import com.evvitec.invoice.business.utilities.GeneralMethods
import com.evvitec.invoice.business.utilities.PartyUtil
import com.evvitec.invoice.business.utilities.lib.DateUtil
import com.evvitec.invoice.business.utilities.lib.LogUtils
import com.evvitec.invoice.business.utilities.lib.StringUtil

class MyClientDao(parent: CommonDAO) : HelperChild(parent) {

    companion object {
        private val TAG: String = MyClientDao::class.java.simpleName
    }

    /**
     * A null or empty id returns null without a query; otherwise the row must also belong to
     * p.user._id.
     */
    fun getClient(clientId: String?): Client? {
        return if (clientId == null || StringUtil.isEmpty(clientId)) {
            null
        } else appDaoSession.clientDao.queryBuilder().where(ClientDao.Properties.UId.eq(p.user._id))
            .where(ClientDao.Properties._id.eq(clientId)).limit(1).unique()
    }

    fun saveClient(client: Client) {
        saveClientMaster(client, false)
    }

    /**
     * isDelete only picks the status string; insertOrReplace overwrites the row with the same _id,
     * so a deleted client stays in the table as inactive.
     */
    private fun saveClientMaster(client: Client, isDelete: Boolean) {
        if (StringUtil.isEmptyStrict(client._id)) {
            client._id = GeneralMethods.createNewMongoId()
        }
        if (client.createdDate == 0L) {
            client.createdDate = DateUtil.getCurrentTimestamp()
        }
        client.status = (if (isDelete) "inactive" else "active")
        client.updatedDate = DateUtil.getCurrentTimestamp()
        client.uId = p.user._id
        appDaoSession.clientDao.insertOrReplace(client)
    }

    /**
     * If no row matches, the elvis branch logs and returns; also runs the return only on that null
     * path.
     */
    fun deleteClient(clientId: String) {
        val client = appDaoSession.clientDao.queryBuilder().where(ClientDao.Properties.UId.eq(p.user._id))
            .where(ClientDao.Properties._id.eq(clientId)).limit(1).unique()
        client
            ?: LogUtils.debug(TAG, "client not exist.").also { return }

        saveClientMaster(client, true)
    }


    /**
     * True when any row for this user has the party slug of partyType and a status that is null,
     * empty or active.
     */
    fun isPartiesExist(partyType: PartyType): Boolean {
        val partyDbSlug = PartyUtil.getPartyDbSlug(partyType)
        return appDaoSession.clientDao.queryBuilder().where(ClientDao.Properties.UId.eq(p.user._id))
            .whereOr(
                ClientDao.Properties.Status.isNull(),
                ClientDao.Properties.Status.eq(""),
                ClientDao.Properties.Status.eq("active")
            ).where(ClientDao.Properties.Party.eq(partyDbSlug))
            .buildCount().count() > 0
    }

    /**
     * Trimmed name, or an empty string when getClient finds nothing.
     */
    fun getClientName(clientId: String): String {
        val client = getClient(clientId)
        return if (client != null) StringUtil.trim(client.clientName) else ""
    }

    /**
     * The isNull branch is needed because SQL notEq is unknown for a null Status; together, every
     * row with Party 0 counts unless it is inactive.
     */
    fun getCustomerCount(): Long {
        return appDaoSession.clientDao.queryBuilder().where(ClientDao.Properties.UId.eq(p.user._id))
            .whereOr(ClientDao.Properties.Status.isNull(), ClientDao.Properties.Status.notEq("inactive"))
            .where(ClientDao.Properties.Party.eq(0))
            .buildCount().count()
    }

    /**
     * Same status rule as getCustomerCount, counting rows with Party 1.
     */
    fun getSupplierCount(): Long {
        return appDaoSession.clientDao.queryBuilder().where(ClientDao.Properties.UId.eq(p.user._id))
            .whereOr(ClientDao.Properties.Status.isNull(), ClientDao.Properties.Status.notEq("inactive"))
            .where(ClientDao.Properties.Party.eq(1))
            .buildCount().count()
    }

}

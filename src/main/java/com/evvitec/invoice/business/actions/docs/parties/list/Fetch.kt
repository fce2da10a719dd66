/*
 * Turns the party list query into Party objects: it asks Qry for SQL matching the PartyParam, runs
 * it raw on the DAO session database, and maps each row to a Party by the column aliases that
 * query sets.
 */
package com.evvitec.invoice.business.actions.docs.parties.list

import com.evvitec.invoice.business.models.docs.client.Party
import com.evvitec.invoice.business.models.docs.client.PartyParam
import com.evvitec.invoice.business.utilities.PartyUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

class Fetch(parent: PartyAction) : HelperChild(parent) {

    fun fetchPartyList(param: PartyParam): List<Party> {
        val vPartyList: MutableList<Party> = mutableListOf()
        val sQuery = p.qry.getPartiesListQry(param)
        // No SQL means nothing to run, so an empty list comes back without touching the database.
        if (StringUtil.isEmpty(sQuery)) return vPartyList
        val cur = parent.commonDAO.appDaoSession.database.rawQuery(sQuery, null) ?: return vPartyList
        // An empty result closes the cursor at once and returns the empty list, as does a null
        // cursor just above.
        if (cur.count <= 0) { cur.close(); return vPartyList }
        // The columns read here are the aliases from Qry's SELECT; stmtCount is NULL for parties
        // with no matching invoices, because only the two amounts are wrapped in COALESCE.
        while (cur.moveToNext()) {
            vPartyList.add(Party(
                    partyId = StringUtil.trim(cur.getString(cur.getColumnIndex("partyId"))),
                    partyName = StringUtil.trim(cur.getString(cur.getColumnIndex("partyName"))),
                    address1 = StringUtil.trim(cur.getString(cur.getColumnIndex("address1"))),
                    address2 = StringUtil.trim(cur.getString(cur.getColumnIndex("address2"))),
                    email = StringUtil.trim(cur.getString(cur.getColumnIndex("email"))),
                    mobile = StringUtil.trim(cur.getString(cur.getColumnIndex("mobile"))),
                    amtPaid = StringUtil.trim(cur.getString(cur.getColumnIndex("amtPaid"))),
                    amtBalance = StringUtil.trim(cur.getString(cur.getColumnIndex("amtBalance"))),
                    stmtCount = StringUtil.trim(cur.getString(cur.getColumnIndex("stmtCount"))),
                    partyType = PartyUtil.getPartyType(cur.getInt(cur.getColumnIndex("partyType")))
            ))
        }
        cur.close()
        return vPartyList
    }
}

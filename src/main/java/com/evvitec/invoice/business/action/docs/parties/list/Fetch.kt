/*
 * Builds the party list by running a raw SQL query and mapping each row to a Party. The query text
 * comes from getPartiesListQry for the given PartyParam and runs on the DAO session's database.
 * Each row's text columns are trimmed, and the integer party type is converted to PartyType. An
 * empty query, a null cursor or a cursor with no rows each return an empty list.
 */
package com.evvitec.invoice.business.action.docs.parties.list

import android.database.Cursor

import com.evvitec.invoice.business.enums.statement.PartyType
import com.evvitec.invoice.business.models.docs.client.Party
import com.evvitec.invoice.business.models.docs.client.PartyParam
import com.evvitec.invoice.business.utilities.PartyUtil
import com.evvitec.invoice.business.utilities.StringUtil

class Fetch(parent: PartyAction) : HelperChild(parent) {
    fun fetchPartyList(param: PartyParam): List<Party> {
        val partyList: MutableList<Party> = mutableListOf<Party>()

        val qry = p.qry.getPartiesListQry(param)
        // An empty query returns before the database is touched.
        if (StringUtil.isEmpty(qry)) {
            return partyList
        }

        val db = parent.commonDAO.appDaoSession.database
        val cursor: Cursor = db.rawQuery(qry, null) ?: return partyList
        // The cursor is closed here on the zero-row path and again after the loop, so both exits
        // release it.
        if (cursor.count <= 0) {
            cursor.close()
            return partyList
        }

        while (cursor.moveToNext()) {
            // Columns are looked up by name on each row. Every text value, including the amounts
            // and stmtCount, stays a trimmed string.
            val partyId = StringUtil.trim(cursor.getString(cursor.getColumnIndex("partyId")))
            val partyName = StringUtil.trim(cursor.getString(cursor.getColumnIndex("partyName")))
            val address1 = StringUtil.trim(cursor.getString(cursor.getColumnIndex("address1")))
            val address2 = StringUtil.trim(cursor.getString(cursor.getColumnIndex("address2")))
            val email = StringUtil.trim(cursor.getString(cursor.getColumnIndex("email")))
            val mobile = StringUtil.trim(cursor.getString(cursor.getColumnIndex("mobile")))
            // The stored integer is turned into the enum by PartyUtil.getPartyType rather than
            // read directly.
            val partyType: PartyType = PartyUtil.getPartyType(cursor.getInt(cursor.getColumnIndex("partyType")))
            val amtBalance = StringUtil.trim(cursor.getString(cursor.getColumnIndex("amtBalance")))
            val amtPaid = StringUtil.trim(cursor.getString(cursor.getColumnIndex("amtPaid")))
            val stmtCount = StringUtil.trim(cursor.getString(cursor.getColumnIndex("stmtCount")))
            // The query's address1 column fills the Party's address field, and address2 goes to
            // address2.
            partyList.add(
                Party(
                    partyId = partyId,
                    name = partyName,
                    email = email,
                    mobile = mobile,
                    address = address1,
                    address2 = address2,
                    partyType = partyType,
                    amtPaid = amtPaid,
                    amtBalance = amtBalance,
                    stmtCount = stmtCount

                )
            )
        }
        cursor.close()
        return partyList
    }
}

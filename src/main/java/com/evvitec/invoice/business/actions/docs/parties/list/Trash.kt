/*
 * Deletes a party by id through the client DAO, ignoring a null id.
 */
package com.evvitec.invoice.business.actions.docs.parties.list

class Trash(parent: PartyAction) : HelperChild(parent) {

    fun deleteParty(partyId: String?) {
        if (partyId == null) return
        p.commonDAO.myClientDao.deleteClient(partyId)
    }
}

package com.evvitec.invoice.business.action.docs.parties.list

class Trash(parent: PartyAction) : HelperChild(parent) {
    /**
     * Removes the party's client record through the DAO. A null id does nothing.
     */
    fun deleteParty(partyId: String?) {
        if (partyId == null) {
            return
        }
        p.commonDAO.myClientDao.deleteClient(partyId)
    }

}

/*
 * Holds the picker's shared state: the statement data from the intent, the search parameters, the
 * chosen party and the party type.
 */
package com.evvitec.invoice.business.ui.render.docs.party.choose

import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.enums.statement.PartyType
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.models.docs.client.Party
import com.evvitec.invoice.business.models.docs.client.PartyParam

data class Props(
        val stmtId: String,
        val stmt: Invoice,
        val stmtType: StatementType
) {
    /**
     * Both lateinit fields are set by the parent straight after construction, and reading them
     * earlier throws.
     */
    lateinit var param: PartyParam
    var selectedParty: Party? = null
    lateinit var partyType: PartyType
}

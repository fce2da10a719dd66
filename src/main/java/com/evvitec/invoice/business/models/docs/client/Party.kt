/*
 * Mutable record of a party's identity, contact details and statement figures; amounts and counts
 * are held as strings, not numbers.
 */
package com.evvitec.invoice.business.models.docs.client

import com.evvitec.invoice.business.enums.statement.PartyType

data class Party(
    var partyId: String,
    var partyType: PartyType,
    var partyName: String,
    var email: String,
    var mobile: String,
    var address1: String,
    var address2: String,
    var amtPaid: String,
    var amtBalance: String,
    var stmtCount: String
)

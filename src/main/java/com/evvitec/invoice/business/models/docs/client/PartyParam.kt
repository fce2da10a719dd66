/*
 * Party list query: fixed type and screen, plus a mutable page number starting at 0 and search
 * text.
 */
package com.evvitec.invoice.business.models.docs.client

import com.evvitec.invoice.business.enums.statement.PartyScreen
import com.evvitec.invoice.business.enums.statement.PartyType

data class PartyParam(
    val partyType: PartyType,
    val partyScreen: PartyScreen
) {

    var pageNo = 0

    var searchText = ""

}

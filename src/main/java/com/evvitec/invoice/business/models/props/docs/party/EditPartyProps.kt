/*
 * Carries the state for editing a party: whether it is new, its type, where the request came from,
 * an optional statement and type, and the client, plus contact and shipping strings filled in
 * later.
 */
package com.evvitec.invoice.business.models.props.docs.party

import com.evvitec.invoice.business.db.entity.Client
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.enums.statement.PartyRequestFrom
import com.evvitec.invoice.business.enums.statement.PartyType
import com.evvitec.invoice.business.enums.statement.StatementType

data class EditPartyProps(

    var isNew : Boolean,
    var partyType : PartyType,
    var requestFrom: PartyRequestFrom,
    var stmt : Invoice?,
    var stmtType : StatementType?,
    var client : Client,
    var clientId : String,

){
    var showShip = false
    /**
     * Reading any of these lateinit strings before it is assigned throws
     * UninitializedPropertyAccessException, and body fields are not part of equals or copy.
     */
    lateinit var shipName : String
    lateinit var shImport : String
    lateinit var shAddr1 : String
    lateinit var shAddr2 : String
    lateinit var shAddr3 : String
    lateinit var name : String
    lateinit var telephone : String
    lateinit var mobile : String
    lateinit var email : String
    lateinit var contName : String
    lateinit var addr1 : String
    lateinit  var addr2 : String
    lateinit var addr3 : String
}

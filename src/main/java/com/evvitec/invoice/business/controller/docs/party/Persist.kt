/*
 * Writes edited party props back onto the client and saves it. In the statement case it also
 * relinks and saves the statement.
 */
package com.evvitec.invoice.business.controller.docs.party

import com.evvitec.invoice.business.db.entity.Client
import com.evvitec.invoice.business.enums.statement.PartyRequestFrom
import com.evvitec.invoice.business.models.props.docs.party.EditPartyProps
import com.evvitec.invoice.business.utilities.lib.StringUtil

class Persist(parent: EditPartyController) : HelperChild(parent) {
    /**
     * The field copy runs first, so whatever is saved already holds the trimmed edits.
     */
    fun saveParty(props: EditPartyProps) {
        appendCommons(props, props.client)

        if (props.requestFrom == PartyRequestFrom.STMT) {
            // The statement is set to reference the client id before the client is saved and the
            // statement is written.
            props.stmt!!.clientId = props.clientId
            p.commonDAO.myClientDao.saveClient(props.client)
            p.statementAction.save.saveRegularInvoice(props.stmt)
        } else {
            p.commonDAO.myClientDao.saveClient(props.client)
        }
    }

    /**
     * Mirrors the controller's appendCommons but copies from props to client. When showShip is
     * false, all four shipping fields are blanked to "", so any hidden shipping data is dropped on
     * save.
     */
    private fun appendCommons(props: EditPartyProps, client: Client) {
        client.clientName = StringUtil.trim(props.name)
        client.clientAddressLine1 = StringUtil.trim(props.addr1)
        client.clientAddressLine2 = StringUtil.trim(props.addr2)
        client.clientAddressLine3 = StringUtil.trim(props.addr3)

        client.contactName = StringUtil.trim(props.contName)
        client.email = StringUtil.trim(props.email)
        client.mobile = StringUtil.trim(props.mobile)
        client.phone = StringUtil.trim(props.telephone)

        if (props.showShip) {
            client.shippingContact = StringUtil.trim(props.shipName)
            client.shippingAddressLine1 = StringUtil.trim(props.shAddr1)
            client.shippingAddressLine2 = StringUtil.trim(props.shAddr2)
            client.shippingAddressLine3 = StringUtil.trim(props.shAddr3)
        } else {
            client.shippingContact = ""
            client.shippingAddressLine1 = ""
            client.shippingAddressLine2 = ""
            client.shippingAddressLine3 = ""
        }
    }
}

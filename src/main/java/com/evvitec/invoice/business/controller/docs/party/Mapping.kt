/*
 * Flattens an EditPartyProps into an integer-keyed map of strings, as used by a form.
 */
package com.evvitec.invoice.business.controller.docs.party

import com.evvitec.invoice.business.models.props.docs.party.EditPartyProps

class Mapping(parent: EditPartyController) : HelperChild(parent) {
    /**
     * Keys 1 to 13 follow a fixed order: name and addresses, then contact fields with email before
     * mobile, then the shipping flag and shipping fields. showShip is stored as its Boolean text,
     * "true" or "false".
     */
    fun populateMap(props: EditPartyProps, map: MutableMap<Int, String>) {
        map[1] = props.name
        map[2] = props.addr1
        map[3] = props.addr2
        map[4] = props.addr3

        map[5] = props.contName
        map[6] = props.email
        map[7] = props.mobile
        map[8] = props.telephone

        map[9] = props.showShip.toString()
        map[10] = props.shipName
        map[11] = props.shAddr1
        map[12] = props.shAddr2
        map[13] = props.shAddr3
    }
}

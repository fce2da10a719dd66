/*
 * Copies pay-instruction props into a map under keys 1 to 6, replacing any values already under
 * those keys.
 */
package com.evvitec.invoice.business.controller.docs.stmt.editor.children.payinstr

import com.evvitec.invoice.business.models.props.docs.stmt.children.ChildPayInstrProps

class Mapping(parent: ChildPayInstrController): HelperChild(parent) {
    fun populateMap(props: ChildPayInstrProps, map: MutableMap<Int, String>) {
        map[1] = props.cheque
        map[2] = props.bankTransfer
        map[3] = props.wallet
        map[4] = props.paypal
        map[5] = props.additional
        // The flag is stored as its text form, "true" or "false".
        map[6] = props.saveDefault.toString()
    }
}

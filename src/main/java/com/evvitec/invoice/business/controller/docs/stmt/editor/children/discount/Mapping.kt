/*
 * Exposes discount props as strings under keys 1 to 3.
 */
package com.evvitec.invoice.business.controller.docs.stmt.editor.children.discount

import com.evvitec.invoice.business.models.props.docs.stmt.children.ChildDiscountProps

class Mapping(parent: ChildDiscountController) : HelperChild(parent) {

    fun populateMap(props: ChildDiscountProps, map: MutableMap<Int, String>) {
        // The enum values are stored through toString, so readers must parse those exact texts.
        map[1] = props.discMode.toString()
        map[2] = props.discAmtType.toString()
        map[3] = props.amt
    }
}

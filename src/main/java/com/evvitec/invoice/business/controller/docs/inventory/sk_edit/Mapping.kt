/*
 * Copies a stock-entry edit form's values into an integer-keyed string map.
 */
package com.evvitec.invoice.business.controller.docs.inventory.sk_edit

import com.evvitec.invoice.business.models.props.docs.inventory.SkEditProps

class Mapping constructor(
    parent: SkEditController
) :
    HelperChild(parent) {

    /**
     * Keys 1 to 4 are overwritten; the date and entry are stored as their toString text.
     */
    fun populateMap(props: SkEditProps, map: MutableMap<Int, String>) {
        map[1] = props.qty
        map[2] = props.rate
        map[3] = props.skDate.toString()
        map[4] = props.entry.toString()
    }
}

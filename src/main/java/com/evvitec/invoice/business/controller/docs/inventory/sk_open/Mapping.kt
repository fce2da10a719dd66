/*
 * Copies the opening-stock form's qty, rate and date into keys 1 to 3 of a string map, overwriting
 * any values there.
 */
package com.evvitec.invoice.business.controller.docs.inventory.sk_open

import com.evvitec.invoice.business.models.props.docs.inventory.SkOpenProps

class Mapping constructor(parent: SkOpenController) : HelperChild(parent) {

    fun populateMap(props: SkOpenProps, map: MutableMap<Int, String>) {
        map[1] = props.qty
        map[2] = props.rate
        map[3] = props.skDate.toString()
    }
}

/*
 * Flattens shipping props into an integer-keyed string map, using keys 1 to 5 in this order:
 * amount, date, via, tracking number and FOB.
 */
package com.evvitec.invoice.business.controller.docs.stmt.editor.children.shipping

import com.evvitec.invoice.business.models.props.docs.stmt.children.ChildShipProps

class Mapping(parent: ChildShipController): HelperChild(parent){
    fun populateMap(props: ChildShipProps, map: MutableMap<Int, String>) {
        val amt = props.amt
        val date = props.date
        val via = props.via
        val trackNo = props.trackNo
        val fob = props.fob

        // put replaces any value already stored under keys 1 to 5 and leaves other keys in the
        // caller's map untouched.
        map.put(1, amt)
        map.put(2, date.toString())
        map.put(3, via)
        map.put(4, trackNo)
        map.put(5, fob)
    }
}

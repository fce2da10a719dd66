/*
 * Flattens the item's editable fields, the bucket flag and custom values into a map keyed 1 to 11.
 */
package com.evvitec.invoice.business.controller.docs.stmt.editor.children.inv_item

import com.evvitec.invoice.business.models.props.docs.stmt.children.ChildItemProps

class Mapping(parent: ChildInvItemController) : HelperChild(parent) {

    fun populateMap(props: ChildItemProps, map: MutableMap<Int, String?>) {
        map[1] = props.desc
        map[2] = props.qty
        map[3] = props.price

        map[4] = props.txRate1
        map[5] = props.txRate2
        map[6] = props.txRate3

        map[7] = props.disFlat
        map[8] = props.disPercent

        // The checked flag is stored as "true" or "false" so every entry is text.
        map[9] = props.checked.toString()

        map[10] = props.customField1.value
        map[11] = props.customField2.value
    }
}

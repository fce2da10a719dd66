/*
 * Reports whether positions changed and whether an item was inserted, as "true" or "false" strings
 * under keys 1 and 2.
 */
package com.evvitec.invoice.business.controller.docs.stmt.editor.workspace.item_rearrange

import com.evvitec.invoice.business.models.props.docs.stmt.editor.ItemRearrangeProps

class Mapping(parent: ItemRearrangeController): HelperChild(parent) {


    fun populateMap(props: ItemRearrangeProps, map: MutableMap<Int, String>) {
        map[1] = props.positionChanged.toString()
        map[2] = props.itemInserted.toString()
    }

}

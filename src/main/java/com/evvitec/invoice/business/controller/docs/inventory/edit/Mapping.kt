/*
 * Copies the editable props into an integer-keyed string map.
 */
package com.evvitec.invoice.business.controller.docs.inventory.edit

import com.evvitec.invoice.business.models.props.docs.inventory.EditItemBucketProps

class Mapping(parent: EditItemBucketController): HelperChild(parent) {

    // action methods

    fun populateMap(props: EditItemBucketProps, map: MutableMap<Int, String?>) {
        map[1] = props.description
        map[2] = props.qty
        map[3] = props.price
        map[4] = props.flagSK.toString()
        map[5] = props.customField1.value
        map[6] = props.customField2.value
        // Keys 1 to 6 are always written. The stock date, quantity and rate under keys 7 to 9 are
        // written only for new stock, where they can be edited.
        if (props.isNewStock) {
            map[7] = props.skDate.toString()
            map[8] = props.skQty
            map[9] = props.skRate
        }
    }

}

/*
 * Mutable editing state for an item bucket, with price and quantities kept as strings next to the
 * bucket itself and two custom field holders.
 */
package com.evvitec.invoice.business.models.props.docs.inventory

import com.evvitec.invoice.business.db.entity.ItemBucket
import com.evvitec.invoice.business.models.props.docs.stmt.children.CustomFieldHolder

data class EditItemBucketProps(val isNew: Boolean,
                               val itemBucket: ItemBucket,
                               var clickedSkTransaction: Boolean,
                               var description: String,
                               var price: String,
                               var qty: String,
                               var flagSK: Boolean,
                               var customField1: CustomFieldHolder,
                               var customField2: CustomFieldHolder) {
    /**
     * Body properties are left out of equals, hashCode and copy, and the lateinit ones throw if
     * read before they are assigned.
     */
    lateinit var availQty: String
    var isNewStock = false
    var tab = 0
    var skDate: Long = 0
    lateinit var skQty: String
    lateinit var skRate: String
}

/*
 * Bundles an item bucket with an editable quantity, rate and date.
 */
package com.evvitec.invoice.business.models.props.docs.inventory

import com.evvitec.invoice.business.db.entity.ItemBucket

data class SkOpenProps(
    val bucketId: String,
    val itemBucket: ItemBucket,
    var qty: String,
    var rate: String,
    var skDate: Long
){
    /**
     * Body fields are left out of data-class equality, hashCode and copy.
     */
    var relativeQty : String = ""
    var targetActivity = 0
}

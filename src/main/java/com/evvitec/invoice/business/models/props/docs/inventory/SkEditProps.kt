/*
 * Editing state for one entry on a stock record of an item bucket, with quantity and rate kept as
 * strings.
 */
package com.evvitec.invoice.business.models.props.docs.inventory

import com.evvitec.invoice.business.db.entity.ItemBucket
import com.evvitec.invoice.business.db.entity.Stock
import com.evvitec.invoice.business.enums.statement.SkEntryType

data class SkEditProps(val isNew: Boolean,
                       val bucketId: String,
                       val itemBucket: ItemBucket,
                       val stock: Stock,
                       var qty: String,
                       var rate: String,
                       var skDate: Long,
                       var entry: SkEntryType) {
    /**
     * Starts empty and, as a body property, is left out of equals and copy.
     */
    var relativeQty: String = ""
}

/*
 * Holds one inventory row for a bucket, with rate and available quantity kept as text.
 */
package com.evvitec.invoice.business.models.docs.inventory

data class InventoryItem(
    val bucketId: String,
    //  item
    var description: String,
    var rate: String,
    //  sk
    var flagSk: Int,
    var availQty: String,
    //  date
    var openDate: Long
)

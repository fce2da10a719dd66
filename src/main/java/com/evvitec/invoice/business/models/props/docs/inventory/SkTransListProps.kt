/*
 * Pairs a bucket id with its item bucket, and the bucket can be replaced.
 */
package com.evvitec.invoice.business.models.props.docs.inventory

import com.evvitec.invoice.business.db.entity.ItemBucket

data class SkTransListProps(
    val bucketId: String,
    var itemBucket: ItemBucket
)

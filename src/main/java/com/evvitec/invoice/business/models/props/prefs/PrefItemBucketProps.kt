/*
 * Data class pairing one DataHolder with two ColumnHolder values, all read-only.
 */
package com.evvitec.invoice.business.models.props.prefs

import com.evvitec.invoice.business.db.entity.DataHolder

data class PrefItemBucketProps(
    val dataHolder: DataHolder,
    val column1: ColumnHolder,
    val column2: ColumnHolder
)

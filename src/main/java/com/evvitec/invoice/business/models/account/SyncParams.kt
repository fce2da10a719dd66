/*
 * Immutable pair of a description text and the sync origin.
 */
package com.evvitec.invoice.business.models.account

import com.evvitec.invoice.business.actions.sync.SyncActions

data class SyncParams(
    val description: String,
    val syncFrom: SyncActions.SyncFrom
)

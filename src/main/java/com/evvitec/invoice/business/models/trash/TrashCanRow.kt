/*
 * Trash-list row: id, type and creation time are fixed, while display text, update time and count
 * can change.
 */
package com.evvitec.invoice.business.models.trash

data class TrashCanRow(
    val pId: String,
    val trashType: TrashType,
    var label: String,
    var title: String,
    var subTitle: String,
    var hint : String,
    val createdDate: Long,
    var updatedDate: Long,
    var count: Long
)

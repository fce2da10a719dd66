/*
 * Mutable trash-list query holding a trash type, search text and page number.
 */
package com.evvitec.invoice.business.models.trash

data class TrashCanProps(
    var trashType: TrashType,
    var searchText: String,
    var pageNo : Int
)

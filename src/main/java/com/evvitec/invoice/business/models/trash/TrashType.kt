/*
 * Kinds of record that a trash row or trash query refers to.
 */
package com.evvitec.invoice.business.models.trash

enum class TrashType {
    INVOICE,
    ESTIMATE,
    PO,
    PUR,
    ITEM,
    CLIENT,
    SUPPLIER
}

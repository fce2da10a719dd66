/*
 * Summarises one bucket's opening date, opening and available quantities, and stock value, all
 * amounts as text.
 */
package com.evvitec.invoice.business.models.docs.inventory

data class SkSummary(
    var openDate: Long,
    var openQty: String,
    var availQty: String,
    var stockValue: String
)

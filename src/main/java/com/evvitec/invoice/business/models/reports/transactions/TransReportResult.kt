/*
 * Holds a built transactions report: a title given at construction, plus header, body and footer
 * rows that share ItemRow's seven columns.
 */
package com.evvitec.invoice.business.models.reports.transactions

data class TransReportResult(
    var title: String
) {

    /**
     * Each lateinit field must be assigned before it is read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var busName: String
    lateinit var duration: String
    lateinit var fromAddress: List<String>
    lateinit var tableHeader: ItemRow
    lateinit var tableContents: List<ItemRow>
    lateinit var tableFooter: ItemRow
}

/*
 * Carries a customer statement report's output: the title, business and client details, the
 * duration, and a table made of header, content and footer rows.
 */
package com.evvitec.invoice.business.models.reports.customer.stmt

/**
 * Only title takes part in the data-class equals, hashCode and toString; each lateinit field
 * throws if it is read before it is set.
 */
data class CustStmtReportResult(var title: String,) {
    lateinit var busName: String
    lateinit var fromAddress: List<String>
    lateinit var clientName: String
    lateinit var clientAddress: List<String>
    lateinit var duration: String
    lateinit var tableHeader: ItemRow
    lateinit var tableContents: List<ItemRow>
    lateinit var tableFooter: ItemRow
}

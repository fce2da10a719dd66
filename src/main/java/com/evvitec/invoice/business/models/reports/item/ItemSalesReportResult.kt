/*
 * Carries an item sales report's output: the title, duration and business details, plus the
 * header, content and footer rows.
 */
package com.evvitec.invoice.business.models.reports.item

/**
 * Only title takes part in equals, hashCode and toString; reading any lateinit field before it is
 * set throws.
 */
data class ItemSalesReportResult(var title: String, ) {
    lateinit var duration: String
    lateinit var busName: String
    lateinit var fromAddress: List<String>
    lateinit var tableHeader: ItemRow
    lateinit var tableContents: List<ItemRow>
    lateinit var tableFooter: ItemRow
}

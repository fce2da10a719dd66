/*
 * Holds a built sales report: header, body and footer rows plus captions.
 */
package com.evvitec.invoice.business.models.reports.sales

class SalesReportResult {
    /**
     * Lateinit fields throw if read while unset; only the address lists may stay null.
     */
    lateinit var tableHeader : ItemRow
    lateinit var tableContents : List<ItemRow>
    lateinit var tableFooter : ItemRow
    var clientAddress : List<String>? = null
    var fromAddress : List<String>? = null
    lateinit var title : String
    lateinit var duration : String
    lateinit var busName : String
}

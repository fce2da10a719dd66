/*
 * Models a customer sales report as a title plus header, body and footer rows of ItemRow.
 */
package com.evvitec.invoice.business.models.reports.customer.sales

data class CustSalesReportResult(
    var title : String
){
    /**
     * Reading any lateinit field before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var busName : String
    lateinit var duration : String
    lateinit var fromAddress : List<String>
    lateinit var tableHeader : ItemRow
    lateinit var tableContents : List<ItemRow>
    lateinit var tableFooter : ItemRow
}

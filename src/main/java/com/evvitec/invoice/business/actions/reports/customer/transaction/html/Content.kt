/*
 * Turns the report into the content area: one header table of column titles, one separate table
 * per data row, and a footer table, all inside a content_wrapper div. Header, rows and footer use
 * the same seven column widths, 5+23+14+16+15+12+15 = 100%, so the separate tables line up as
 * columns.
 */
package com.evvitec.invoice.business.actions.reports.customer.transaction.html

import com.evvitec.invoice.business.models.reports.transactions.ItemRow
import com.evvitec.invoice.business.models.reports.transactions.TransReportResult
import com.evvitec.invoice.business.utilities.lib.ArrayUtils

class Content(parent : TransReportHtmlActions): HelperChild(parent) {

    fun getContentDiv(report: TransReportResult): String {
        // The footer reuses the row layout and only swaps the table class to f_table, which the
        // stylesheet makes bold with top and bottom borders.
        return putInDivHtml(getHeaderTable(report)+getContentTables(report.tableContents)+getRowTable(report.tableFooter,"f_table"),"content_wrapper")
    }

    private fun getHeaderTable(report: TransReportResult): String{
        val r = report.tableHeader
        return putInTable(putInTr(
            putInThPlainWithStyle(r.sl,"text-center","width: 5%")+
            putInThPlainWithStyle(r.clientName,"text-left","width: 23%")+
            putInThPlainWithStyle(r.invNo,"","width: 14%")+
            putInThPlainWithStyle(r.paidDate,"","width: 16%")+
            putInThPlainWithStyle(r.paidAmt,"","width: 15%")+
            putInThPlainWithStyle(r.method,"","width: 12%")+
            putInThPlainWithStyle(r.invAmt,"","width: 15%"),
            ""),"h_table")
    }

    private fun getContentTables(rows: List<ItemRow>): String{
        // An empty list yields no row tables, leaving just the header and footer.
        if(ArrayUtils.isEmpty(rows))
            return ""
        val sb = StringBuilder()
        for(r in rows) {
            sb.append(getRowTable(r,"c_table"))
        }
        return sb.toString()
    }

    /**
     * The two amount columns get the wb class so long figures wrap inside their 15% cell.
     */
    private fun getRowTable(row : ItemRow,tableClassName: String): String{
        val r = row
        return putInTable(putInTr(
            putInTdPlainWithStyle(r.sl,"text-center","width: 5%")+
                putInTdPlainWithStyle(r.clientName,"text-left","width: 23%")+
                putInTdPlainWithStyle(r.invNo,"","width: 14%")+
                putInTdPlainWithStyle(r.paidDate,"","width: 16%")+
                putInTdPlainWithStyle(r.paidAmt,"wb","width: 15%")+
                putInTdPlainWithStyle(r.method,"","width: 12%")+
                putInTdPlainWithStyle(r.invAmt,"wb","width: 15%"),
            ""),tableClassName)
    }

}

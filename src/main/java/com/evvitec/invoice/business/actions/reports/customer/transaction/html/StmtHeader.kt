/*
 * Builds the report title and a two-cell header table. The left cell shows the duration, and the
 * right cell shows the business name above its address lines.
 */
package com.evvitec.invoice.business.actions.reports.customer.transaction.html

import com.evvitec.invoice.business.models.reports.transactions.TransReportResult
import com.evvitec.invoice.business.utilities.lib.StringUtil

class StmtHeader(parent : TransReportHtmlActions): HelperChild(parent) {

    fun getTitle(report: TransReportResult): String {
        return putInDiv(report.title,"letterHead")
    }
    fun getStmtHeaderTable(report: TransReportResult): String{
        return putInDivHtml(putInTable(putInTr(
            putInTdHtml(getLeftDiv(report),"l")+
                putInTdHtml(getRightDiv(report),"r"),
                ""),"headerTable"),"header")
    }

    private fun getLeftDiv(report: TransReportResult): String{
        // With no duration the left cell stays empty but still takes half the width, because
        // header cells are styled at 50%.
        return if(StringUtil.isEmpty(report.duration))
            ""
        else
            putInDivHtml(putInDiv(report.duration,"c"),"client")
    }
    private fun getRightDiv(report: TransReportResult): String{
        // The h class inside the from div is what the stylesheet makes bold and orange.
        return putInDivHtml(putInDiv(report.busName,"h")+appendDivWithBr(report.fromAddress,"c"),"from")
    }

}

/*
 * Builds the statement title and a two-cell header table. The left cell holds the report duration,
 * and the right cell holds the client name followed by the address.
 */
package com.evvitec.invoice.business.action.reports.customer.stmt.html

import com.evvitec.invoice.business.models.reports.customer.stmt.CustStmtReportResult
import com.evvitec.invoice.business.utilities.StringUtil

class StmtHeader(parent: CustStmtHtmlActions) : HelperChild(parent) {

	fun getTitle(report: CustStmtReportResult): String {
		return putInDiv(report.title, "letterHead")
	}

	fun getStmtHeaderTable(report: CustStmtReportResult): String {
		return putInDivHtml(putInTable(
				putInTr(
						putInTdHtml(getLeftDiv(report), "l")+
								putInTdHtml(getRightDiv(report), "r")
						, "")
				, "headerTable"), "header")
	}

	private fun getLeftDiv(report: CustStmtReportResult): String {
		// An empty duration still leaves the left cell in place, just empty, so the client block
		// keeps its right-hand position.
		return if (StringUtil.isEmpty(report.duration)) "" else putInDivHtml(putInDiv(report.duration, "c"), "client")
	}

	private fun getRightDiv(report: CustStmtReportResult): String {
		return putInDivHtml(putInDiv(report.clientName, "h") + appendDivWithBr(
				report.clientAddress, "c"), "from")
	}
}

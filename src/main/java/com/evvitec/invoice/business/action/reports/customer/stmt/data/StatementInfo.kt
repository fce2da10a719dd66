/*
 * Fills the statement's heading fields: the date range text, the business name and address lines
 * from the data holder, and the client's name and address found by clientId.
 */
package com.evvitec.invoice.business.action.reports.customer.stmt.data

import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.models.reports.customer.stmt.CustStmtReportParam
import com.evvitec.invoice.business.models.reports.customer.stmt.CustStmtReportResult
import com.evvitec.invoice.business.utilities.ArrayUtils
import com.evvitec.invoice.business.utilities.DateUtil
import com.evvitec.invoice.business.utilities.StringUtil

class StatementInfo(parent: CustStmtReportDataAction) : HelperChild(parent) {

    fun appendStatementHeader(param: CustStmtReportParam, result: CustStmtReportResult, dataHolder: DataHolder) {
        result.duration = getDurationText(param)
        result.busName = dataHolder.busName
        result.fromAddress = getFromAddress(dataHolder)

        appendClientInfo(param.clientId, result)
    }

    private fun getDurationText(param: CustStmtReportParam): String {
        // With readable start A and end B the text is "A - B". Only a start gives "A", and only an
        // end gives "B" with no leading separator.
        val sb: StringBuilder = StringBuilder()
        sb.append(DateUtil.getReadableDate(param.startTime))
        val endDate = DateUtil.getReadableDate(param.endTime)
        if (!StringUtil.isEmpty(endDate)) {
            if (!StringUtil.isEmpty(sb.toString())) {
                sb.append(" - ")
            }
            sb.append(endDate)
        }
        return sb.toString()
    }

    private fun getFromAddress(dataHolder: DataHolder): List<String> {
        val result: MutableList<String> = mutableListOf()
        result.add(dataHolder.busAddr1)
        result.add(dataHolder.busAddr2)
        result.add(dataHolder.busAddr3)
        return ArrayUtils.getNonEmptyList(result)
    }

    private fun appendClientInfo(clientId: String, result: CustStmtReportResult) {
        // An unknown clientId returns here and leaves clientAddress and clientName as they were on
        // the result.
        val client = parent.commonDAO.myClientDao.getClient(clientId)?: return
        val addressLines = mutableListOf<String>()
        addressLines.add(client.clientAddressLine1)
        addressLines.add(client.clientAddressLine2)
        addressLines.add(client.clientAddressLine3)
        result.clientAddress = ArrayUtils.getNonEmptyList(addressLines)
        // The trimmed client name is stored with a "Client : " prefix.
        result.clientName = "Client : ${StringUtil.trim(client.clientName)}"
    }

}

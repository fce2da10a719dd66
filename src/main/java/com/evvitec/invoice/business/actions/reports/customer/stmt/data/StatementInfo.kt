/*
 * Fills the statement's heading fields: the period text, the business name and address from the
 * data holder, and the client's name and address looked up by client id.
 */
package com.evvitec.invoice.business.actions.reports.customer.stmt.data

import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.models.reports.customer.stmt.CustStmtReportParam
import com.evvitec.invoice.business.models.reports.customer.stmt.CustStmtReportResult
import com.evvitec.invoice.business.utilities.lib.ArrayUtils
import com.evvitec.invoice.business.utilities.lib.DateUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

class StatementInfo(parent: CustStmtReportDataAction) : HelperChild(parent) {

    fun appendStatementHeader(param: CustStmtReportParam, result: CustStmtReportResult, dataHolder: DataHolder) {
        result.duration = getDurationText(param)
        result.busName = dataHolder.busName
        result.fromAddress = getFromAddress(dataHolder)
        appendClientInfo(param.clientId, result)
    }

    private fun getDurationText(param: CustStmtReportParam): String {
        val sb = StringBuilder()

        sb.append(DateUtil.getReadableDate(param.startTime))

        // The separator is added only when both texts are non-empty. If the start formats to
        // empty, the result is just the end text, and an empty end leaves only the start.
        val endText = DateUtil.getReadableDate(param.endTime)
        if (!StringUtil.isEmpty(endText)) {
            if (!StringUtil.isEmpty(sb.toString())) {
                sb.append(" - ")
            }
            sb.append(endText)
        }

        return sb.toString()
    }

    private fun getFromAddress(dataHolder: DataHolder): List<String> {
        val fromAddress: MutableList<String?> = ArrayList()
        fromAddress.add(dataHolder.busAddr1)
        fromAddress.add(dataHolder.busAddr2)
        fromAddress.add(dataHolder.busAddr3)
        return ArrayUtils.getNonEmptyList(fromAddress)
    }

    private fun appendClientInfo(clientId: String, result: CustStmtReportResult) {
        // When no client matches the id, the method returns early and leaves clientAddress and
        // clientName unset, while the other heading fields are already filled.
        val client = parent.commonDAO.myClientDao.getClient(clientId) ?: return
        val toAddress: MutableList<String?> = ArrayList()
        toAddress.add(client.clientAddressLine1)
        toAddress.add(client.clientAddressLine2)
        toAddress.add(client.clientAddressLine3)
        result.clientAddress = ArrayUtils.getNonEmptyList(toAddress)
        // The name is trimmed and prefixed with the label, so "  North Shop " becomes "Client :
        // North Shop".
        result.clientName = "Client : " + StringUtil.trim(client.clientName)
    }
}

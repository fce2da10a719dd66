/*
 * Lists a user's clients with their invoice totals. Qry builds the SQL text for a search and page,
 * the query runs raw on the DAO session's database, and each row becomes a ClientReportItem. The
 * three computed columns are read by the alias names kept in Qry's companion, so the SQL aliases
 * and those constants must stay in step.
 */
package com.evvitec.invoice.business.actions.docs.client.list

import android.content.Context

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.db.dao.statement.CommonDAO
import com.evvitec.invoice.business.db.entity.ClientDao
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.models.docs.client.ClientReportItem

class ClientListAction(context: Context, val user: User) : SimpleHelperParent(context) {

    private val commonDAO: CommonDAO = CommonDAO(context, user)

    /**
     * Passing this during construction works because user is a constructor property, already set
     * when buildReportQuery later reads it through the parent.
     */
    val qry = Qry(this)

    fun getClientReports(searchText: String?, pageNo: Int): List<ClientReportItem> {
        val queryString = qry.buildReportQuery(searchText, pageNo)
        val reportCursor = commonDAO.appDaoSession.database
            .rawQuery(queryString, null)

        // build client report list
        val reportClientList = mutableListOf<ClientReportItem>()
        // Every value, amounts and count included, is read as a string, and clients without
        // matching invoices get null paid, balance and count from the LEFT JOIN.
        while (reportCursor.moveToNext()) {
            val _id = reportCursor.getString(reportCursor.getColumnIndex(ClientDao.Properties._id.columnName))
            val clientName = reportCursor.getString(reportCursor.getColumnIndex(ClientDao.Properties.ClientName.columnName))
            val clientAdd1 = reportCursor.getString(reportCursor.getColumnIndex(ClientDao.Properties.ClientAddressLine1.columnName))
            val clientAdd2 = reportCursor.getString(reportCursor.getColumnIndex(ClientDao.Properties.ClientAddressLine2.columnName))
            val clientAdd3 = reportCursor.getString(reportCursor.getColumnIndex(ClientDao.Properties.ClientAddressLine3.columnName))
            val piadTotalAmt = reportCursor.getString(reportCursor.getColumnIndex(Qry.KEY_PAID_AMT))
            val balanceAmt = reportCursor.getString(reportCursor.getColumnIndex(Qry.KEY_BALANCE_AMT))
            val invoiceCount = reportCursor.getString(reportCursor.getColumnIndex(Qry.KEY_INVOICE_COUNT))

            val clientItem = ClientReportItem()
            clientItem._id = _id
            clientItem.clientName = clientName
            clientItem.clientAddressLine1 = clientAdd1
            clientItem.clientAddressLine2 = clientAdd2
            clientItem.clientAddressLine3 = clientAdd3
            clientItem.paidAmt = piadTotalAmt
            clientItem.balanceAmt = balanceAmt
            clientItem.invoiceCount = invoiceCount

            reportClientList.add(clientItem)
        }
        reportCursor.close()

        // An empty result gives an empty list, never null.
        return reportClientList
    }

}

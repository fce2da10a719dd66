/*
 * Runs a raw SQL report query for one user and turns each returned row into a ClientReportItem.
 * The SQL text comes from qry, and rows are read through the database of a CommonDAO built for the
 * same user. getClientReports reads every column by name, so the query must return the client
 * columns plus paid_amt, balance_amt and invoice_count under exactly those aliases.
 */
package com.evvitec.invoice.business.action.docs.client.list

import android.content.Context

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.db.dao.statement.CommonDAO
import com.evvitec.invoice.business.db.entity.ClientDao
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.models.docs.client.ClientReportItem

class ClientListAction(context: Context, val user: User)
    : SimpleHelperParent(context) {

    private val commonDAO = CommonDAO(context, user)
    /**
     * Built with this action as its parent; it supplies the SQL text that getClientReports runs.
     */
    val qry = Qry(this)

    fun getClientReports(searchText: String?, pageNo: Int) : List<ClientReportItem> {

        val db = commonDAO.appDaoSession.database
        // Selection arguments are null, so the search text and page number must already be inside
        // the SQL returned by buildReportQuery.
        val cursor = db.rawQuery(qry.buildReportQuery(searchText, pageNo), null)

        val clientList = ArrayList<ClientReportItem>()

        while (cursor.moveToNext()) {
            // Every value is read as a string, including amounts and counts, so ClientReportItem
            // receives SQLite's text form of them; a column missing from the query makes
            // getColumnIndex return -1.
            val pkId = cursor.getString(cursor.getColumnIndex(ClientDao.Properties._id.columnName))
            val clientName = cursor.getString(cursor.getColumnIndex(ClientDao.Properties.ClientName.columnName))
            val clientAddressLine1 = cursor.getString(cursor.getColumnIndex(ClientDao.Properties.ClientAddressLine1.columnName))
            val clientAddressLine2 = cursor.getString(cursor.getColumnIndex(ClientDao.Properties.ClientAddressLine2.columnName))
            val clientAddressLine3 = cursor.getString(cursor.getColumnIndex(ClientDao.Properties.ClientAddressLine3.columnName))

            val paidAmt = cursor.getString(cursor.getColumnIndex("paid_amt"))
            val balanceAmt = cursor.getString(cursor.getColumnIndex("balance_amt"))
            val invoiceCount = cursor.getString(cursor.getColumnIndex("invoice_count"))

            val reportItem = ClientReportItem()
            reportItem._id = pkId
            reportItem.clientName = clientName
            reportItem.clientAddressLine1 = clientAddressLine1
            reportItem.clientAddressLine2 = clientAddressLine2
            reportItem.clientAddressLine3 = clientAddressLine3

            reportItem.paidAmt = paidAmt
            reportItem.balanceAmt = balanceAmt
            reportItem.invoiceCount = invoiceCount

            clientList.add(reportItem)
        }

        // Closed after every row has been copied, since each item holds plain strings and no
        // cursor reference.
        cursor.close()

        return clientList
    }
}

/*
 * Runs the list query and turns each cursor row into an InvoiceRow. aggregateStatementList asks
 * the query builder for SQL. qryInvoiceReports then executes it on the user's DAO session and maps
 * columns by name, calling Flags for the derived status, sent and important values.
 */
package com.evvitec.invoice.business.action.docs.statement.list.aggregate

import com.evvitec.invoice.business.db.entity.InvoiceDao
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.models.props.docs.stmt.StatementListProps
import com.evvitec.invoice.business.models.reports.overview.InvoiceRow
import com.evvitec.invoice.business.parcels.statement.FilterQryParams
import com.evvitec.invoice.business.utilities.StringUtil

class Fetch(par: AggregateAction): HelperChild(par) {

    /**
     * Returns null when no SQL was built or no cursor came back, otherwise a list that may be
     * empty.
     */
    fun aggregateStatementList(params: FilterQryParams, props: StatementListProps): List<InvoiceRow>? {

        val query = p.qryBuilder.getListQry(params, props)
        return qryInvoiceReports(query, params.statementType)

    }

    private fun qryInvoiceReports(qry:String, stmtType:StatementType): List<InvoiceRow>? {

        if (StringUtil.isEmpty(qry)) { return null }

        // A null cursor yields null rather than an empty list.
        val cursor = p.commonDAO.appDaoSession.database.rawQuery(qry, null) ?: return null

        val list = ArrayList<InvoiceRow>()
        try {
        while (cursor.moveToNext()) {

            val report = InvoiceRow()

            // Columns are looked up by name, so every name read here must appear in the SELECT
            // built by QueryBuilder.
            report.invoiceId = StringUtil.trim(cursor.getString(cursor.getColumnIndex(InvoiceDao.Properties._id.columnName)))
            report.invoiceNumber = StringUtil.trim(cursor.getString(cursor.getColumnIndex(InvoiceDao.Properties.InvoiceNo.columnName)))
            // CLIENT_NAME and ITEMS_COUNT are aliases defined in that SELECT, not table columns.
            report.clientName = StringUtil.trim(cursor.getString(cursor.getColumnIndex("CLIENT_NAME")))
            report.clientId = StringUtil.trim(cursor.getString(cursor.getColumnIndex(InvoiceDao.Properties.ClientId.columnName)))
            report.invoiceDate = cursor.getLong(cursor.getColumnIndex(InvoiceDao.Properties.InvoiceDate.columnName))
            report.dueDate = cursor.getLong(cursor.getColumnIndex(InvoiceDao.Properties.DueDate.columnName))
            report.paidDate = cursor.getLong(cursor.getColumnIndex(InvoiceDao.Properties.PaidDate.columnName))
            report.totalAmt = StringUtil.trim(cursor.getString(cursor.getColumnIndex(InvoiceDao.Properties.InvoiceAmt.columnName)))
            report.paidAmt = StringUtil.trim(cursor.getString(cursor.getColumnIndex(InvoiceDao.Properties.PaidAmt.columnName)))
            report.balanceAmt = StringUtil.trim(cursor.getString(cursor.getColumnIndex(InvoiceDao.Properties.BalanceAmt.columnName)))
            report.itemCount = cursor.getInt(cursor.getColumnIndex("ITEMS_COUNT"))
            report.signaturePath = StringUtil.trim(cursor.getString(cursor.getColumnIndex(InvoiceDao.Properties.SignaturePath.columnName)))
            report.stmtStatus = cursor.getInt(cursor.getColumnIndex(InvoiceDao.Properties.StmtStatus.columnName))
            report.estimationStatus = StringUtil.trim(cursor.getString(cursor.getColumnIndex(InvoiceDao.Properties.EstimationStatus.columnName)))
            // The status flag is computed only after the amount, date and status fields are set,
            // because Flags reads them from the row.
            report.forceFlag = p.flags.getStatusFlag(report, stmtType)
            // Any positive stored value counts as sent or important; zero or a negative value
            // counts as not.
            report.sent = p.flags.isSent(cursor.getInt(cursor.getColumnIndex(InvoiceDao.Properties.SentStatus.columnName)))
            report.important = p.flags.isImportant(cursor.getInt(cursor.getColumnIndex(InvoiceDao.Properties.ImportantStatus.columnName)))

            list.add(report)

        }
        } finally {
            // The cursor is closed even when mapping a row throws.
            cursor.close()
        }

        return list

    }

}

/*
 * Runs the statement-list query and turns each result row into an InvoiceRow.
 * aggregateStatementList asks the shared QueryBuilder for SQL, then qryInvoiceReports executes it
 * on the user's DAO session, copies columns by name, and asks Flags for the derived status flag
 * and the sent and important booleans.
 */
package com.evvitec.invoice.business.actions.docs.statement.list.aggregate

import com.evvitec.invoice.business.db.entity.InvoiceDao
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.models.props.docs.stmt.StatementListProps
import com.evvitec.invoice.business.models.reports.overview.InvoiceRow
import com.evvitec.invoice.business.parcels.statement.FilterQryParams
import com.evvitec.invoice.business.utilities.lib.StringUtil

class Fetch(p: AggregateAction) : HelperChild(p) {

    /**
     * Returns null when the builder yields an empty query or no cursor comes back, otherwise a
     * list that is empty when no invoice matches.
     */
    fun aggregateStatementList(params: FilterQryParams, props: StatementListProps): List<InvoiceRow>? {

        // Get list query
        val qryList = p.qryBuilder.getListQry(params, props)

        val qry = qryList
        val stmtType = params.statementType

        // Query and return the invoice reports
        return qryInvoiceReports(qry, stmtType)
    }

    /**
     * Reads columns by name, so every name used here must appear in the SELECT of getListQry;
     * CLIENT_NAME and ITEMS_COUNT are aliases defined there rather than table columns.
     */
    private fun qryInvoiceReports(qry: String, stmtType: StatementType): List<InvoiceRow>? {

        // Validate
        if (StringUtil.isEmpty(qry)) return null

        // Query for cursor
        val cursor = p.commonDAO.appDaoSession.database.rawQuery(qry, null) ?: return null

        // Initialize
        val list: MutableList<InvoiceRow> = ArrayList()

        // Loop cursor
        try {
        // One InvoiceRow per row, and GROUP BY in the query makes that one row per invoice.
        while (cursor.moveToNext()) {
            // Initialize
            val report = InvoiceRow()

            // Set data
            with (report) {
                invoiceId = StringUtil.trim(cursor.getString(cursor.getColumnIndex(InvoiceDao.Properties._id.columnName)))
                invoiceNumber = StringUtil.trim(cursor.getString(cursor.getColumnIndex(InvoiceDao.Properties.InvoiceNo.columnName)))
                clientName = StringUtil.trim(cursor.getString(cursor.getColumnIndex("CLIENT_NAME")))
                clientId = StringUtil.trim(cursor.getString(cursor.getColumnIndex(InvoiceDao.Properties.ClientId.columnName)))

                invoiceDate = cursor.getLong(cursor.getColumnIndex(InvoiceDao.Properties.InvoiceDate.columnName))
                dueDate = cursor.getLong(cursor.getColumnIndex(InvoiceDao.Properties.DueDate.columnName))
                paidDate = cursor.getLong(cursor.getColumnIndex(InvoiceDao.Properties.PaidDate.columnName))

                totalAmt = StringUtil.trim(cursor.getString(cursor.getColumnIndex(InvoiceDao.Properties.InvoiceAmt.columnName)))
                paidAmt = StringUtil.trim(cursor.getString(cursor.getColumnIndex(InvoiceDao.Properties.PaidAmt.columnName)))
                balanceAmt = StringUtil.trim(cursor.getString(cursor.getColumnIndex(InvoiceDao.Properties.BalanceAmt.columnName)))

                itemCount = cursor.getInt(cursor.getColumnIndex("ITEMS_COUNT"))
                signaturePath = StringUtil.trim(cursor.getString(cursor.getColumnIndex(InvoiceDao.Properties.SignaturePath.columnName)))

                stmtStatus = cursor.getInt(cursor.getColumnIndex(InvoiceDao.Properties.StmtStatus.columnName))
                estimationStatus = StringUtil.trim(cursor.getString(cursor.getColumnIndex(InvoiceDao.Properties.EstimationStatus.columnName)))

                // Must come after the field assignments above, since the flag is computed from
                // this row's totalAmt, balanceAmt, paidAmt, dueDate and estimationStatus; for
                // INVOICE, total 100 and balance 0 gives 3.
                forceFlag = p.flags.getStatusFlag(this, stmtType)
                // Any positive stored status maps to true, zero or below to false.
                sent = p.flags.isSent(cursor.getInt(cursor.getColumnIndex(InvoiceDao.Properties.SentStatus.columnName)))
                important = p.flags.isImportant(cursor.getInt(cursor.getColumnIndex(InvoiceDao.Properties.ImportantStatus.columnName)))
            }

            //  Append to list
            list.add(report)
        }

        // Return
        return list
        } finally {
            // Runs on normal return and when a column read throws, so the cursor is closed either
            // way.
            cursor.close()
        }
    }
}

/*
 * Sends the status flag to the helper for the statement type, and that helper appends its
 * condition to the shared SQL builder.
 */
package com.evvitec.invoice.business.actions.docs.statement.list.aggregate.qry.status

import com.evvitec.invoice.business.actions.docs.statement.list.aggregate.qry.HelperQry
import com.evvitec.invoice.business.actions.docs.statement.list.aggregate.qry.QueryBuilder
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.parcels.statement.FilterQryParams

internal class Status(parent: QueryBuilder) : HelperQry(parent){

    /**
     * Each helper is created once per Status and holds this Status as its parent.
     */
    private val estimateStatus = EstimateStatus(this)
    private val invoiceStatus = InvoiceStatus(this)
    private val purchase = Purchase(this)
    private val creditNoteStatus = CreditNoteStatus(this)

    fun appendStatusFlags(sql: StringBuilder, params: FilterQryParams, statusFlag: Int) {

        // Invoices and estimates use one set of flag codes, and purchase orders and records use
        // another. Any other type appends no status condition.
        when (params.statementType) {
            StatementType.INVOICE -> invoiceStatus.appendStatus(sql , statusFlag)
            StatementType.ESTIMATE -> estimateStatus.appendStatus(sql , statusFlag)
            StatementType.PO -> purchase.appendPOStatus(sql,statusFlag)
            StatementType.PURCHASE -> purchase.appendPurchaseRecordStatus(sql,statusFlag)
            else -> {
            }
        }

    }
}

/*
 * Assembles a complete PrintLabels for one statement from DataHolder settings. Common captions are
 * filled first, then the header captions for an invoice, estimate, purchase order or purchase
 * record are added, based on the statement type derived from the invoice.
 */
package com.evvitec.invoice.business.actions.pdf.print_build.data.labels

import android.content.Context

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.models.pdf.labels.PrintLabels
import com.evvitec.invoice.business.utilities.StatementUtil

class LabelAction(context: Context) : SimpleHelperParent(context) {
    private val headers = Headers(this)
    private val commonLabels = CommonLabels(this)

    fun getStatementLabels(stmt: Invoice, dataHolder: DataHolder): PrintLabels {
        val printLabels = PrintLabels()
        commonLabels.appendCommons(stmt, printLabels, dataHolder)

        val statementType = StatementUtil.getStatementType(stmt)

        // Any statement type other than these four throws BusinessException after the common
        // captions were already built, so no partly filled labels are returned.
        when (statementType) {
            StatementType.INVOICE -> {
                headers.appendInvHeaders(printLabels, dataHolder)
            }
            StatementType.ESTIMATE -> {
                headers.appendEstHeaders(printLabels, dataHolder)
            }
            StatementType.PO -> {
                headers.appendPoHeaders(printLabels, dataHolder)
            }
            StatementType.PURCHASE -> {
                headers.appendPurchaseHeaders(printLabels, dataHolder)
            }
            else -> {
                throw BusinessException("Invalid statement type")
            }
        }

        return printLabels
    }
}

/*
 * Builds the complete PrintLabels for one statement. The shared captions are filled first, and
 * then the header captions for the statement's type. It keeps one Headers and one CommonLabels,
 * each created with this object as parent. Any statement type other than invoice, estimate,
 * purchase order or purchase ends in a BusinessException.
 */
package com.evvitec.invoice.business.action.pdf.print_build.data.labels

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
    /**
     * Builds print statement labels
     */
    fun getStatementLabels(stmt: Invoice, dataHolder: DataHolder): PrintLabels {
        val labels = PrintLabels()
        commonLabels.appendCommons(stmt, labels, dataHolder)
        val type = StatementUtil.getStatementType(stmt)
        // CommonLabels and Headers write to disjoint fields, so running the common labels first
        // does not cause overwrites. For an unhandled type the exception is thrown after the
        // common labels are built, and that partly filled object is never returned.
        when (type) {
            StatementType.INVOICE -> headers.appendInvHeaders(labels, dataHolder)
            StatementType.ESTIMATE -> headers.appendEstHeaders(labels, dataHolder)
            StatementType.PO -> headers.appendPoHeaders(labels, dataHolder)
            StatementType.PURCHASE -> headers.appendPurchaseHeaders(labels, dataHolder)
            else -> throw BusinessException("Invalid statement type")
        }
        return labels
    }

}

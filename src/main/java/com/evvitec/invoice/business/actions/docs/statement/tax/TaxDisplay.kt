/*
 * Groups the tax display helpers for one user and owns the calculator and DAO they share. The
 * shared fields are declared before the children, so they are already initialized when each child
 * is constructed with this.
 */
package com.evvitec.invoice.business.actions.docs.statement.tax

import android.content.Context
import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.calc.InvoiceCalculator
import com.evvitec.invoice.business.db.dao.statement.CommonDAO
import com.evvitec.invoice.business.db.entity.User

class TaxDisplay(
    context: Context,
    val user: User
) : SimpleHelperParent(context) {

    // general fields
    val invoiceCalculator = InvoiceCalculator(context, user)
    val commonDAO = CommonDAO(context, user)

    // display child
    val columnTax = ColumnTax(this)
    val summaryTax = SummaryTax(this)
    val breakdownTax = BreakdownTax(this)

}

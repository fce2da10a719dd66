/*
 * Prepares the state for editing one partial payment on a statement and owns the Persist helper
 * that saves it. getProps reads the statement parameters and a payment id from the fragment, looks
 * the payment up, and uses a fresh payment with a new id when none is found. A new payment is
 * prefilled from the statement's balance due and from the stored defaults. An existing payment is
 * prefilled from its own saved fields. The data holder is read once at construction and shared
 * with Persist.
 */
package com.evvitec.invoice.business.controller.docs.stmt.editor.children.payment

import android.content.Context

import androidx.fragment.app.Fragment

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.actions.docs.statement.children.StatementChildParamUtil
import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.calc.InvoiceCalculator
import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.tools.StatementActions
import com.evvitec.invoice.business.actions.prefs.data_holder.DataHolderActions
import com.evvitec.invoice.business.db.dao.statement.CommonDAO
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.db.entity.PartialPayment
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.helper.decimal.BigUtils
import com.evvitec.invoice.business.models.props.docs.stmt.children.ChildPaymentEditProps
import com.evvitec.invoice.business.utilities.GeneralMethods
import com.evvitec.invoice.business.utilities.StatementUtil
import com.evvitec.invoice.business.utilities.lib.DateUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

import java.math.BigDecimal

class ChildPaymentEditController(context: Context, val user: User) : SimpleHelperParent(context) {
    val commonDAO = CommonDAO(context, user)
    val dataHolderActions = DataHolderActions(context, user)
    /**
     * This is loaded once per controller. Persist changes and saves this same object, so defaults
     * saved there are seen by later getProps calls on this instance.
     */
    val dataHolder = dataHolderActions.dataHolderSafe
    val invoiceCalculator = InvoiceCalculator(context, user)
    val statementActions = StatementActions(context, user)

    val persist = Persist(this)

    fun getProps(fr: Fragment): ChildPaymentEditProps {
        val param = StatementChildParamUtil.getChildStmtParam(fr, user)

        var isNew = false
        // requireArguments throws if the fragment has no arguments. A missing key yields null,
        // which is passed on to the lookup as is.
        val paymentId = fr.requireArguments().getString("payment_id")

        var partialPayment = commonDAO.myPaymentDao.getPartialPayment(param.stmtId, paymentId)
        // When no match is found, a new payment is created with a fresh id, and isNew makes the
        // branch below fill in default values.
        if (partialPayment == null) {
            isNew = true
            partialPayment = PartialPayment().apply {
                _id = GeneralMethods.createNewMongoId()
            }
        }

        val props = ChildPaymentEditProps(
                param.stmt,
                param.stmtId,
                param.stmtType,
                dataHolder,
                isNew,
                partialPayment
        )
        props.stmtTypeName = StatementUtil.getStatementTypeName(param.stmtType)

        if (isNew) {
            // Suggests paying the whole remaining balance. A zero balance leaves the field empty.
            props.payableAmt = getBalanceAmt(param.stmt)
            props.payDate = DateUtil.getCurrentTimestamp()

            val defaultMethod = "m1"
            // Uses the stored default method, with "m1" as the alternate text.
            val method = StringUtil.getAlternateText(dataHolder.payMethod,
                    defaultMethod)

            props.method = method
            props.othersDes = StringUtil.trim(dataHolder.payOthersDes)
            props.remarks = ""
        }
        else {
            // Stored amounts get the same zero-to-blank formatting as a new payment's balance.
            val payableAmt = partialPayment.paidAmt
            props.payableAmt = trimZeroTrailAmt(payableAmt)
            props.payDate = partialPayment.paymentDate

            val defaultMethod = "m1"
            val method = StringUtil.getAlternateText(partialPayment.method, defaultMethod)
            props.method = method

            props.othersDes = StringUtil.trim(partialPayment.othersDes)
            props.remarks = StringUtil.trim(partialPayment.description)
        }

        return props
    }

    /**
     * The balance due comes from the invoice calculator's aggregate result for the whole
     * statement.
     */
    private fun getBalanceAmt(stmt: Invoice): String {
        val aggregateCalc = invoiceCalculator.aggregateCalc
        val aggregate = aggregateCalc.aggregateInvoiceResult(stmt)
        val balanceAmt = aggregate.balanceDue

        return trimZeroTrailAmt(balanceAmt)
    }

    /**
     * Formats an amount for the input field. A zero amount becomes an empty string, and any other
     * amount becomes BigUtils' two-decimal text with trailing zeros trimmed. compareTo is used
     * instead of equals so that "0.00" and "0" both count as zero.
     */
    private fun trimZeroTrailAmt(amt: String): String {
        val amtStr = amt
        val bigDecimal = BigUtils.getBigDecimalNo(amtStr)

        return when {
            (bigDecimal.compareTo(BigDecimal.ZERO) == 0) -> ""
            else -> BigUtils.getTextDecimal2TrimZeros(bigDecimal)
        }
    }
}

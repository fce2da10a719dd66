/*
 * Converts between the type slug stored on an Invoice, the StatementType enum and a display name.
 * Parsing and getStatementTypeDBSlug are inverses over the four types: "estimate", "invoice", "po"
 * and "pur". Any unknown slug or type throws BusinessException rather than falling back to a
 * default.
 */
package com.evvitec.invoice.business.utilities

import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.enums.statement.StatementType.*
import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.utilities.lib.StringUtil

class StatementUtil {
    companion object {

        @JvmStatic
        fun getStatementType(invoice: Invoice): StatementType {
            // The !! throws NullPointerException when invoiceType is null, before slug matching
            // ever runs.
            return getStatementType(invoice.invoiceType!!)
        }

        /**
         * The slug goes through StringUtil.trim, and the result must then equal one of the
         * lowercase literals exactly.
         */
        @JvmStatic
        fun getStatementType(_invType: String): StatementType

                = when (StringUtil.trim(_invType)) {

            "estimate" -> ESTIMATE
            "invoice" -> INVOICE
            "po" -> PO
            "pur" -> PURCHASE

            else -> throw BusinessException("Invalid statement type slug")
        }

        /**
         * The else branch is reachable only if StatementType gains a value beyond these four.
         */
        @JvmStatic
        fun getStatementTypeName(statementType: StatementType): String

                = when (statementType) {

            ESTIMATE -> "Estimate"
            INVOICE -> "Invoice"
            PO -> "Purchase Order"
            PURCHASE -> "Purchase"

            else -> throw BusinessException("Invalid statement type")
        }

        @JvmStatic
        fun getStatementTypeName(invoice: Invoice): String {
            // Chains slug to enum to name, so invoiceType "po" gives PO, which gives "Purchase
            // Order".
            return getStatementTypeName(getStatementType(invoice))
        }

        /**
         * getStatementType(getStatementTypeDBSlug(t)) returns t for each of the four types.
         */
        @JvmStatic
        fun getStatementTypeDBSlug(stmtType: StatementType): String

                = when (stmtType) {

            ESTIMATE -> "estimate"
            INVOICE -> "invoice"
            PO -> "po"
            PURCHASE -> "pur"

            else -> throw BusinessException("Invalid statement type slug")
        }
    }
}

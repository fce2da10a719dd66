/*
 * Keeps mutable screen state for the four statement list views in a companion object, so every
 * caller in the process shares one copy. Each StatementType has its own refresh flag and its own
 * remembered selection. setSelectedId and getSelectedId pick the slot for a type through the same
 * when mapping. getTabNames supplies the filter tab labels for each type, and the position of each
 * label in its array is its tab position.
 */
package com.evvitec.invoice.business.utilities

import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.enums.statement.StatementType.*

class StatementListHelper {

    companion object {

        /**
         * One flag per statement type. Nothing in this class reads or resets these flags, so
         * callers own both setting and clearing them.
         */
        var forceRefreshEstimateTab = false
        var forceRefreshInvoiceTab = false
        var forceRefreshPoTab = false
        var forceRefreshPurchaseTab = false

        /**
         * Each slot stays null until setSelectedId runs for its type.
         */
        var selectedEstId: String? = null
        var selectedInvId: String? = null
        var selectedPoId: String? = null
        var selectedPurchaseId: String? = null

        /**
         * This is a standalone flag that neither method here touches.
         */
        var moveToPurRecordList = false

        /**
         * Overwrites only the slot for stmtType and leaves the others alone. For example,
         * setSelectedId(PO, "a") makes getSelectedId(PO) return "a" while INVOICE stays null.
         * stmtId is non-null, so this cannot clear a slot back to null.
         */
        fun setSelectedId(stmtType: StatementType, stmtId: String) {
            when (stmtType) {
                ESTIMATE -> {
                    selectedEstId = stmtId
                }

                INVOICE -> {
                    selectedInvId = stmtId
                }

                PO -> {
                    selectedPoId = stmtId
                }

                PURCHASE -> {
                    selectedPurchaseId = stmtId
                }
            }
        }

        /**
         * Returns null for a type that has never been set.
         */
        fun getSelectedId(stmtType: StatementType): String? {
            when (stmtType) {
                ESTIMATE -> {
                    return selectedEstId
                }

                INVOICE -> {
                    return selectedInvId
                }

                PO -> {
                    return selectedPoId
                }

                PURCHASE -> {
                    return selectedPurchaseId
                }
            }
        }

        /**
         * Builds a new array on every call, and "All" is always first. The counts are 7 tabs for
         * INVOICE and PO, 5 for ESTIMATE and 6 for PURCHASE.
         */
        fun getTabNames(statementType: StatementType): Array<String> {
            return when (statementType) {

                INVOICE -> arrayOf(
                    "All",
                    "Unpaid",
                    "Overdue",
                    "Paid",
                    "Partially paid",
                    "Sent",
                    "Starred"
                )

                ESTIMATE -> arrayOf(
                    "All",
                    "Open",
                    "Closed",
                    "Sent",
                    "Starred"
                )

                PO -> arrayOf(
                    "All",
                    "Ordered",
                    "Partially delivered",
                    "Delivered",
                    "Canceled",
                    "Sent",
                    "Starred"
                )

                PURCHASE -> arrayOf(
                    "All",
                    "Unpaid",
                    "Partially paid",
                    "Paid",
                    "Sent",
                    "Starred"
                )
            }
        }
    }
}

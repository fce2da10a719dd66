package com.evvitec.invoice.business.action.docs.statement.children

import android.app.Activity
import android.content.Context

import androidx.fragment.app.Fragment

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.action.docs.statement.editor.workspace.tools.StatementActions
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.models.params.docs.stmt.ChildStmtParam
import com.evvitec.invoice.business.utilities.StatementUtil

/**
 * This Class Will Be Used To Get Required Data To Init Statement Child Activity & Fragment
 * And Do all necessary computation
 */
class StatementChildParamUtil(context: Context) : SimpleHelperParent(context) {

    /**
     * Both overloads read the same two keys, "invoice_id" and "statement_type", so a caller must
     * put both into the intent or the arguments.
     */
    companion object {

        /**
         * Get Child Statement Param, Which Will Be Used To Provide Details About Statement e.g.
         * Type , Id and More
         *
         * @param activity Child Statement Activity
         */
        fun getChildStmtParam(activity: Activity, user: User): ChildStmtParam {
            // Action
            val actions = StatementActions(activity, user)

            // Collecting Statement Details
            val stmtID: String = activity.intent.getStringExtra("invoice_id") as String
            // Both casts throw if the extra is missing or has the wrong type. A null id or type is
            // never passed on.
            val stmtTYPE: StatementType = activity.intent.getSerializableExtra("statement_type") as StatementType
            // The returned type comes from the loaded invoice's invoiceType, not from the extra.
            // The !! below throws if that field is null.
            val invoice = actions.initialize.getInvoiceSafe(stmtID, stmtTYPE)

            // Return
            return ChildStmtParam(invoice._id, StatementUtil.getStatementType(invoice.invoiceType!!), invoice)
        }

        /**
         * Fragment version of the lookup above. requireArguments() throws if no arguments bundle
         * was set.
         */
        fun getChildStmtParam(fr: Fragment, user: User): ChildStmtParam {
            // Action
            val actions = StatementActions(fr.requireContext(), user)

            // Collecting Statement Details
            val stmtID: String = fr.requireArguments().getString("invoice_id") as String
            val stmtTYPE: StatementType = fr.requireArguments().getSerializable("statement_type") as StatementType
            val invoice = actions.initialize.getInvoiceSafe(stmtID, stmtTYPE)

            // Return
            return ChildStmtParam(invoice._id, StatementUtil.getStatementType(invoice.invoiceType!!), invoice)

        }

    }

}

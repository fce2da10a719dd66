/*
 * Builds a ChildStmtParam from the statement id and type handed to a screen, read from an
 * Activity's intent extras or from a Fragment's arguments. Both overloads follow the same steps.
 * They read "invoice_id" and "statement_type", load the record through
 * StatementActions.initialize.getInvoiceSafe, and then derive the statement type again from the
 * loaded record's invoiceType. A missing extra throws a NullPointerException through !!. A
 * "statement_type" value that is not a StatementType throws a ClassCastException.
 */
package com.evvitec.invoice.business.actions.docs.statement.children

import android.app.Activity
import android.content.Context

import androidx.fragment.app.Fragment

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.tools.StatementActions
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.models.params.docs.stmt.ChildStmtParam
import com.evvitec.invoice.business.utilities.StatementUtil

class StatementChildParamUtil(context: Context) : SimpleHelperParent(context) {



    companion object {

        fun getChildStmtParam(activity: Activity, user: User): ChildStmtParam {

            val statementActions = StatementActions(activity, user)

            val stmtId = activity.intent.getStringExtra("invoice_id")!!
            val stmtType = activity.intent.getSerializableExtra("statement_type")!! as StatementType
            val stmt = statementActions.initialize.getInvoiceSafe(stmtId, stmtType)
            // The record's own _id is returned, not the raw "invoice_id" string that was passed
            // in.
            val stmtNo = stmt._id
            val param = stmt.invoiceType
            // The returned type comes from the stored invoiceType. The "statement_type" extra is
            // only used to guide the load.
            val statementType = StatementUtil.getStatementType(param)

            return ChildStmtParam(stmtNo, statementType, stmt)
        }

        fun getChildStmtParam(fr: Fragment, user: User): ChildStmtParam {

            // requireContext and requireArguments throw IllegalStateException if the fragment is
            // not attached or was given no arguments.
            val statementActions = StatementActions(fr.requireContext(), user)

            val stmtId = fr.requireArguments().getString("invoice_id")!!
            val stmtType = fr.requireArguments().getSerializable("statement_type")!! as StatementType
            val stmt = statementActions.initialize.getInvoiceSafe(stmtId, stmtType)
            val stmtNo = stmt._id
            val param = stmt.invoiceType
            val statementType = StatementUtil.getStatementType(param)

            return ChildStmtParam(stmtNo, statementType, stmt)
        }

    }

}

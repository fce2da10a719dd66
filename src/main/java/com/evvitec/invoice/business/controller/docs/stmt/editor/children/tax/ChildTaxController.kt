/*
 * Builds the tax form's properties from a statement. It reads the statement's tax mode and fills
 * only the matching TaxFields set, either global or per-item, from the statement's tax type,
 * labels and rates, leaving the other set empty. Rates equal to zero become empty strings, and
 * other rates are formatted to four decimals with trailing zeros trimmed. The Mapping and Persist
 * helpers reach statementActions and dataHolderActions through this controller, and Persist runs
 * Mapping's trimming before it saves.
 */
package com.evvitec.invoice.business.controller.docs.stmt.editor.children.tax

import android.content.Context

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.tools.StatementActions
import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.utils.TaxUtil
import com.evvitec.invoice.business.actions.prefs.data_holder.DataHolderActions
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.enums.statement.TaxMode
import com.evvitec.invoice.business.helper.decimal.BigUtils
import com.evvitec.invoice.business.models.params.docs.stmt.ChildStmtParam
import com.evvitec.invoice.business.models.props.docs.stmt.children.ChildTaxProps
import com.evvitec.invoice.business.models.props.prefs.TaxFields
import com.evvitec.invoice.business.utilities.lib.StringUtil

import java.math.BigDecimal

class ChildTaxController(context: Context, user: User): SimpleHelperParent(context){
    val statementActions = StatementActions(context, user)
    val dataHolderActions = DataHolderActions(context, user)

    val mapping = Mapping(this)
    val persist = Persist(this)


    fun getProps(param: ChildStmtParam): ChildTaxProps {
        val stmt = param.stmt
        val stmtId = param.stmtId
        val stmtType = param.stmtType

        val taxMode = TaxUtil.getTaxMode(stmt.taxMode)

        // Only one of the two sets gets statement values. When the mode is NONE, both stay fresh
        // TaxFields.
        val globalFields = if (taxMode == TaxMode.GLOBAL) {
            getStmtTaxFields(stmt)
        } else {
            TaxFields()
        }
        val perItemFields = if (taxMode == TaxMode.PER_ITEM) {
            getStmtTaxFields(stmt)
        } else {
            TaxFields()
        }
        // The flag starts false, so Persist writes to the data holder only if something sets it to
        // true before saving.
        val saveAsDefault = false


        // The constructor takes perItemFields before globalFields, so this argument order must be
        // kept.
        return ChildTaxProps(stmt, stmtId, stmtType, taxMode, perItemFields, globalFields, saveAsDefault)

    }

    /**
     * Reads the mode again and returns empty fields for NONE. getProps, however, only calls this
     * for GLOBAL or PER_ITEM.
     */
    private fun getStmtTaxFields(stmt: Invoice): TaxFields {
        val taxMode = TaxUtil.getTaxMode(stmt.taxMode)

        if (taxMode == TaxMode.NONE) {
            return TaxFields()
        }

        val taxType = TaxUtil.getTaxType(stmt.taxType)
        val lab1 = StringUtil.trim(stmt.taxLabel1)
        val lab2 = StringUtil.trim(stmt.taxLabel2)
        val lab3 = StringUtil.trim(stmt.taxLabel3)
        val val1 = trimTaxPercent(StringUtil.trim(stmt.taxRate1))
        val val2 = trimTaxPercent(StringUtil.trim(stmt.taxRate2))
        val val3 = trimTaxPercent(StringUtil.trim(stmt.taxRate3))

        val fields = TaxFields()
        fields.taxType = taxType
        fields.lab1 = lab1
        fields.lab2 = lab2
        fields.lab3 = lab3
        fields.val1 = val1
        fields.val2 = val2
        fields.val3 = val3

        return fields
    }

    /**
     * A blank result means a zero rate. For example, "0.0000" compares equal to zero and returns
     * "", while any nonzero rate goes through the four-decimal formatter that trims trailing
     * zeros.
     */
    private fun trimTaxPercent(num: String): String {
        val bigNum = BigUtils.getBigDecimalNo(num)

        return if (bigNum.compareTo(BigDecimal.ZERO) == 0) {
            ""
        } else {
            BigUtils.getTextDecimal4TrimZeros(bigNum)
        }
    }

}

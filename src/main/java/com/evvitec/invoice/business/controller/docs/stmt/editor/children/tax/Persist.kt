/*
 * Saves tax props onto the statement. It first trims the props through the controller's Mapping,
 * then picks the field set of the active mode. It converts the mode and tax type to slugs and the
 * rates to four-decimal trimmed text, then saves the statement. Only after that, if requested, it
 * copies the same mode and fields into the data holder as defaults.
 */
package com.evvitec.invoice.business.controller.docs.stmt.editor.children.tax

import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.utils.TaxUtil
import com.evvitec.invoice.business.enums.statement.TaxMode
import com.evvitec.invoice.business.helper.decimal.BigUtils
import com.evvitec.invoice.business.models.props.docs.stmt.children.ChildTaxProps
import com.evvitec.invoice.business.models.props.prefs.TaxFields

class Persist(parent: ChildTaxController): HelperChild(parent){
    fun saveStmtTax(_props: ChildTaxProps) {
        // Trimming first keeps unused pairs out of storage. For example, with STANDARD, pairs 2
        // and 3 are written with fresh TaxFields values instead of whatever was left in the form.
        val trimmedProps = p.mapping.getTrimmedProps(_props)

        val stmt = trimmedProps.stmt

        val fields = when(trimmedProps.taxMode) {
            TaxMode.GLOBAL -> {
                trimmedProps.globalFields
            }
            TaxMode.PER_ITEM -> {
                trimmedProps.perItemFields
            }
            else -> {
                TaxFields()
            }
        }

        val taxMode = TaxUtil.getTaxModeSlug(trimmedProps.taxMode)
        val taxType = TaxUtil.getTaxTypeSlug(fields.taxType)
        val lab1 = fields.lab1
        val lab2 = fields.lab2
        val lab3 = fields.lab3
        val val1 = fields.val1
        val val2 = fields.val2
        val val3 = fields.val3

        stmt.taxMode = taxMode
        stmt.taxType = taxType
        stmt.taxLabel1 = lab1
        stmt.taxLabel2 = lab2
        stmt.taxLabel3 = lab3
        // Rates are stored in the same four-decimal trimmed form that getProps shows when it reads
        // them back.
        stmt.taxRate1 = BigUtils.getTextDecimal4TrimZeros(val1)
        stmt.taxRate2 = BigUtils.getTextDecimal4TrimZeros(val2)
        stmt.taxRate3 = BigUtils.getTextDecimal4TrimZeros(val3)

        p.statementActions.save.saveRegularInvoice(stmt)

        // The defaults receive the enum mode and the same selected field set that was just written
        // to the statement.
        if (trimmedProps.saveAsDefault) { saveToDataHolder(trimmedProps.taxMode, fields) }
    }

    /**
     * Loads the data holder, overwrites only its tax mode, type, three labels and three rates, and
     * saves the whole object, so its other fields stay as loaded.
     */
    private fun saveToDataHolder(taxMode: TaxMode, txFields: TaxFields) {
        val dataHolderObj = p.dataHolderActions.dataHolderSafe
        dataHolderObj.taxMode = TaxUtil.getTaxModeSlug(taxMode)
        dataHolderObj.taxType = TaxUtil.getTaxTypeSlug(txFields.taxType)
        dataHolderObj.taxLabel1 = txFields.lab1
        dataHolderObj.taxLabel2 = txFields.lab2
        dataHolderObj.taxLabel3 = txFields.lab3
        dataHolderObj.taxRate1 = BigUtils.getTextDecimal4TrimZeros(txFields.val1)
        dataHolderObj.taxRate2 = BigUtils.getTextDecimal4TrimZeros(txFields.val2)
        dataHolderObj.taxRate3 = BigUtils.getTextDecimal4TrimZeros(txFields.val3)
        p.dataHolderActions.saveDataHolder(dataHolderObj)
    }

}

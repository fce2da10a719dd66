/*
 * Writes the tax preferences back into their data holder and saves it. The input is trimmed
 * through mapping first. The active mode's fields are then copied onto the data holder, mode and
 * type as TaxUtil slugs and rates as decimal text. Finally dataHolderAction stores the result.
 */
package com.evvitec.invoice.business.controller.prefs.tax

import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.utils.TaxUtil
import com.evvitec.invoice.business.enums.statement.TaxMode
import com.evvitec.invoice.business.helper.decimal.BigUtils
import com.evvitec.invoice.business.models.props.prefs.PrefTaxProps
import com.evvitec.invoice.business.models.props.prefs.TaxFields

class Persist(parent: PrefTaxController)
    : HelperChild(parent)
{
    fun savePrefTax(a_props: PrefTaxProps)
    {
        // Trimming makes unused slots carry blank defaults, so labels and rates left over from a
        // larger tax type or another mode are overwritten on save.
        val i_props = p.mapping.getTrimmedProps(a_props)

        val i_dataHolder = i_props.dataHolder

        val taxMode = i_props.taxMode
        val i_fields =
            when
            {
                taxMode == TaxMode.GLOBAL -> i_props.globalFields
                taxMode == TaxMode.PER_ITEM -> i_props.perItemFields
                else -> TaxFields()
            }

        // The data holder is the same object passed in through a_props, so it is modified in place
        // before being saved.
        i_dataHolder.taxMode = TaxUtil.getTaxModeSlug(i_props.taxMode)
        i_dataHolder.taxType = TaxUtil.getTaxTypeSlug(i_fields.taxType)
        i_dataHolder.taxLabel1 = i_fields.lab1
        i_dataHolder.taxLabel2 = i_fields.lab2
        i_dataHolder.taxLabel3 = i_fields.lab3
        i_dataHolder.taxRate1 = BigUtils.getTextDecimal4TrimZeros(i_fields.val1)
        i_dataHolder.taxRate2 = BigUtils.getTextDecimal4TrimZeros(i_fields.val2)
        i_dataHolder.taxRate3 = BigUtils.getTextDecimal4TrimZeros(i_fields.val3)

        p.dataHolderAction.saveDataHolder(i_dataHolder)
    }
}

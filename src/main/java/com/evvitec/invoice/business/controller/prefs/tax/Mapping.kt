/*
 * Reduces tax preferences to the fields that the selected tax mode and tax type actually use, and
 * flattens them into a numbered string map. getTrimmedProps builds a fresh PrefTaxProps in which
 * only the active mode's field set is kept, cut down by trimTaxFields, while the other set is a
 * blank TaxFields. Both populateMap and Persist.savePrefTax work on this trimmed copy, never on
 * the raw input.
 */
package com.evvitec.invoice.business.controller.prefs.tax

import com.evvitec.invoice.business.enums.statement.TaxMode
import com.evvitec.invoice.business.enums.statement.TaxType
import com.evvitec.invoice.business.models.props.prefs.PrefTaxProps
import com.evvitec.invoice.business.models.props.prefs.TaxFields

class Mapping(parent: PrefTaxController)
    : HelperChild(parent)
{
    /**
     * Trims first, so the map receives defaults from a fresh TaxFields for the inactive mode and
     * for unused slots.
     */
    fun populateMap(a_props: PrefTaxProps, a_ResultMap: MutableMap<Int, String>)
    {
        val i_props = getTrimmedProps(a_props)

        a_ResultMap[1] = i_props.taxMode.toString()
        a_ResultMap[2] = i_props.globalFields.taxType.toString()
        a_ResultMap[3] = i_props.globalFields.lab1
        a_ResultMap[4] = i_props.globalFields.lab2
        a_ResultMap[5] = i_props.globalFields.lab3
        a_ResultMap[6] = i_props.globalFields.val1
        a_ResultMap[7] = i_props.globalFields.val2
        a_ResultMap[8] = i_props.globalFields.val3
        a_ResultMap[9] = i_props.perItemFields.taxType.toString()
        a_ResultMap[10] = i_props.perItemFields.lab1
        a_ResultMap[11] = i_props.perItemFields.lab2
        a_ResultMap[13] = i_props.perItemFields.lab3
    }

    fun getTrimmedProps(a_props: PrefTaxProps): PrefTaxProps
    {
        val i_dataHolder = a_props.dataHolder
        val i_taxMode = a_props.taxMode

        // With TaxMode.NONE both sets end up as blank TaxFields.
        val i_globalFields =
            if (a_props.taxMode == TaxMode.GLOBAL) trimTaxFields(a_props.globalFields, TaxMode.GLOBAL)
            else TaxFields()

        val i_perItemFields =
            if (a_props.taxMode == TaxMode.PER_ITEM) trimTaxFields(a_props.perItemFields, TaxMode.PER_ITEM)
            else TaxFields()

        // The constructor takes the per-item fields before the global ones, the same order
        // PrefTaxController.getProps uses.
        return PrefTaxProps(i_dataHolder, i_taxMode, i_perItemFields, i_globalFields)
    }

    private fun trimTaxFields(a_props: TaxFields, a_taxMode: TaxMode): TaxFields
    {
        val i_result = TaxFields()

        if (a_taxMode == TaxMode.NONE)
            return i_result

        i_result.taxType = a_props.taxType

        // Slots copied by type: STANDARD keeps slot 1, DUAL keeps slots 1 and 2, TRIPLE keeps all
        // three. For example, DUAL gives count 1, so lab3 and val3 keep the defaults of the new
        // TaxFields.
        val i_count = when (a_props.taxType)
        {
            TaxType.STANDARD -> 0
            TaxType.DUAL -> 1
            TaxType.TRIPLE -> 2
        }

        if (i_count >= 0)
        {
            i_result.lab1 = a_props.lab1
            i_result.val1 = a_props.val1
        }

        if (i_count >= 1)
        {
            i_result.lab2 = a_props.lab2
            i_result.val2 = a_props.val2
        }

        if (i_count >= 2)
        {
            i_result.lab3 = a_props.lab3
            i_result.val3 = a_props.val3
        }

        return i_result
    }
}

/*
 * Flattens tax props into integer-keyed strings and trims tax field sets down to what the mode and
 * tax type actually use. getTrimmedProps keeps only the field set of the active mode and, within
 * it, only as many label and rate pairs as the tax type needs. populateMap reads from those
 * trimmed props, and Persist calls getTrimmedProps before writing anything.
 */
package com.evvitec.invoice.business.controller.docs.stmt.editor.children.tax

import com.evvitec.invoice.business.enums.statement.TaxMode
import com.evvitec.invoice.business.enums.statement.TaxType
import com.evvitec.invoice.business.models.props.docs.stmt.children.ChildTaxProps
import com.evvitec.invoice.business.models.props.prefs.TaxFields

class Mapping(parent: ChildTaxController): HelperChild(parent){
    fun populateMap(props: ChildTaxProps, map: MutableMap<Int, String>) {
        val trimmedProps = getTrimmedProps(props)

        // Keys 1 and 2 hold the mode and the save-as-default flag. Keys 3 to 9 hold the global
        // set's type, three labels and three rates. Keys 10 to 13 hold the per-item set's type and
        // three labels.
        map.put(1, trimmedProps.taxMode.toString())
        map.put(2, trimmedProps.saveAsDefault.toString())
        map.put(3, trimmedProps.globalFields.taxType.toString())
        map.put(4, trimmedProps.globalFields.lab1)
        map.put(5, trimmedProps.globalFields.lab2)
        map.put(6, trimmedProps.globalFields.lab3)
        map.put(7, trimmedProps.globalFields.val1)
        map.put(8, trimmedProps.globalFields.val2)
        map.put(9, trimmedProps.globalFields.val3)
        map.put(10, trimmedProps.perItemFields.taxType.toString())
        map.put(11, trimmedProps.perItemFields.lab1)
        map.put(12, trimmedProps.perItemFields.lab2)
        map.put(13, trimmedProps.perItemFields.lab3)
    }


    /**
     * Returns new props and leaves the input props unchanged, but it shares the same stmt
     * reference. For example, GLOBAL with DUAL keeps global pairs 1 and 2, while pair 3 and the
     * whole per-item set stay as fresh TaxFields.
     */
    fun getTrimmedProps(props: ChildTaxProps): ChildTaxProps {
        val stmtId = props.stmtId
        val stmtType = props.stmtType
        val stmt = props.stmt
        val taxMode = props.taxMode
        val saveAsDefault = props.saveAsDefault

        val globalFields = if (props.taxMode == TaxMode.GLOBAL) {
            trimTaxFields(props.globalFields, TaxMode.GLOBAL)
        } else {
            TaxFields()
        }

        val perItemFields = if (props.taxMode == TaxMode.PER_ITEM) {
            trimTaxFields(props.perItemFields, TaxMode.PER_ITEM)
        } else {
            TaxFields()
        }

        return ChildTaxProps(stmt, stmtId, stmtType, taxMode, perItemFields, globalFields, saveAsDefault)
    }

    /**
     * Returns a new TaxFields rather than editing the input. Pairs that are not copied keep
     * whatever a fresh TaxFields holds.
     */
    private fun trimTaxFields(taxFields: TaxFields, taxMode: TaxMode): TaxFields {
        val fields = TaxFields()

        if (taxMode == TaxMode.NONE) {
            return fields
        }

        fields.taxType = taxFields.taxType

        // Keep only as many label/value pairs as the tax type uses
        when(taxFields.taxType) {
            // The value is the highest pair index to keep: STANDARD keeps pair 1, DUAL keeps pairs
            // 1 and 2, and TRIPLE keeps all three. Because the when is an expression without else,
            // it must cover every TaxType.
            TaxType.STANDARD -> 0
            TaxType.DUAL     -> 1
            TaxType.TRIPLE   -> 2
        }.let { taxLevel ->
            if (taxLevel >= 0) {
                fields.lab1 = taxFields.lab1
                fields.val1 = taxFields.val1
            }

            if (taxLevel >= 1) {
                fields.lab2 = taxFields.lab2
                fields.val2 = taxFields.val2
            }

            if (taxLevel >= 2) {
                fields.lab3 = taxFields.lab3
                fields.val3 = taxFields.val3
            }
        }

        return fields
    }

}

/*
 * Binds the tax label and tax number fields to the shared props, writing each edit into props and
 * copying props back into the fields on populate.
 */
package com.evvitec.invoice.business.ui.render.prefs.profile

import android.widget.EditText
import android.widget.LinearLayout
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.helper.ViewExtensions

class Tax(parent: BusinessProfileSupportAction) : HelperChild(parent) {

    private val layoutTax: LinearLayout = activity.findViewById(R.id.layoutTax)
    private val editTaxLabel: EditText = layoutTax.findViewById(R.id.editTaxLabel)
    private val editTaxNo: EditText = layoutTax.findViewById(R.id.editTaxNo)

    /**
     * Tax has no validateView, so these values are accepted as typed.
     */
    fun initTaxViews() {
        val viewExt = ViewExtensions()
        viewExt.onTextChange(editTaxLabel) {
            props.taxLabel = it
        }
        viewExt.onTextChange(editTaxNo) {
            props.taxNo = it
        }
    }

    /**
     * Call after props are loaded so both fields show the stored values.
     */
    fun populateTaxViews() {
        editTaxLabel.setText(props.taxLabel)
        editTaxNo.setText(props.taxNo)
    }
}

/*
 * Binds the business-name and three address-line fields of the profile screen to the shared props
 * object. Edits flow one way into props through text-change callbacks, populating copies props
 * back into the fields, and validation reads props rather than the widgets.
 */
package com.evvitec.invoice.business.ui.render.prefs.profile

import android.widget.EditText
import android.widget.LinearLayout
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.helper.ViewExtensions
import com.evvitec.invoice.business.utilities.lib.StringUtil

class Address(parent: BusinessProfileSupportAction) : HelperChild(parent) {

    private val layoutAddress: LinearLayout = activity.findViewById(R.id.layoutAddress)
    private val editBusName: EditText = layoutAddress.findViewById(R.id.editBusName)
    private val editAddr1: EditText = layoutAddress.findViewById(R.id.editAddr1)
    private val editAddr2: EditText = layoutAddress.findViewById(R.id.editAddr2)
    private val editAddr3: EditText = layoutAddress.findViewById(R.id.editAddr3)

    /**
     * Each callback overwrites one props field with the current text, so props reflect the latest
     * typing without an explicit save step.
     */
    fun initAddressViews() {
        val viewExt = ViewExtensions()
        viewExt.onTextChange(editBusName) {
            props.busName = it
        }
        viewExt.onTextChange(editAddr1) {
            props.addr1 = it
        }
        viewExt.onTextChange(editAddr2) {
            props.addr2 = it
        }
        viewExt.onTextChange(editAddr3) {
            props.addr3 = it
        }
    }

    fun populateAddressViews() {
        editBusName.setText(props.busName)
        editAddr1.setText(props.addr1)
        editAddr2.setText(props.addr2)
        editAddr3.setText(props.addr3)
    }

    /**
     * Only the business name is required; on failure the error is shown on that field and false
     * stops further checks in Views.
     */
    fun validateView(): Boolean {
        if (StringUtil.isEmptyStrict(props.busName)) {
            editBusName.error = "Please provide a business name."
            return false
        }
        return true
    }
}

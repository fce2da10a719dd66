/*
 * Binds the four address fields of the party editor to the shared EditPartyProps. Typing copies
 * each field into props, populate copies props into the fields, and a picked contact's address can
 * fill the first address field.
 */
package com.evvitec.invoice.business.ui.render.docs.party.edit

import android.widget.EditText

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.helper.ViewExtensions
import com.evvitec.invoice.business.utilities.lib.StringUtil

class Address(parent: EditPartySupportAction) :
    HelperChild(parent) {

    /**
     * These lookups run when the helper is built, so the activity's layout must already be set by
     * then.
     */
    private val editContactName = activity.findViewById<EditText>(R.id.editContactName)
    private val editAddr1 = activity.findViewById<EditText>(R.id.editAddr1)
    private val editAddr2 = activity.findViewById<EditText>(R.id.editAddr2)
    private val editAddr3 = activity.findViewById<EditText>(R.id.editAddr3)

    fun initAddressViews() {
        val extensions = ViewExtensions()
        // Each listener stores the new text in the matching props field, so props follow what the
        // user types.
        extensions.onTextChange(editContactName) { props.contName = it }
        extensions.onTextChange(editAddr1) { props.addr1 = it }
        extensions.onTextChange(editAddr2) { props.addr2 = it }
        extensions.onTextChange(editAddr3) { props.addr3 = it }
    }

    fun populateAddressViews() {
        editContactName.setText(props.contName)
        editAddr1.setText(props.addr1)
        editAddr2.setText(props.addr2)
        editAddr3.setText(props.addr3)
    }

    /**
     * The whole trimmed address goes into the first field only, and the second and third fields
     * are left as they are. A null or empty address is ignored, so an existing first field is not
     * wiped.
     */
    fun applyAddressFromContact(address : String?) {
        if(!StringUtil.isEmptyStrict(address)) {
            editAddr1.setText(StringUtil.trim(address))
        }
    }

}

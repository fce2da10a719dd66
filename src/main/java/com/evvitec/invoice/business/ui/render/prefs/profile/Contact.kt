/*
 * Binds the email, mobile, telephone, fax and website fields to the shared props. Typing writes
 * straight into props, populating copies props back into the fields, and validation checks only
 * the stored email.
 */
package com.evvitec.invoice.business.ui.render.prefs.profile

import android.widget.EditText
import android.widget.LinearLayout
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.actions.general.email.EmailUtil
import com.evvitec.invoice.business.helper.ViewExtensions
import com.evvitec.invoice.business.utilities.lib.StringUtil

class Contact(parent: BusinessProfileSupportAction) : HelperChild(parent) {

    private val layoutContact: LinearLayout = activity.findViewById(R.id.layoutContact)
    private val editEmail: EditText = layoutContact.findViewById(R.id.editEmail)
    private val editMobile: EditText = layoutContact.findViewById(R.id.editMobile)
    private val editTelephone: EditText = layoutContact.findViewById(R.id.editTelephone)
    private val editFax: EditText = layoutContact.findViewById(R.id.editFax)
    private val editWebsite: EditText = layoutContact.findViewById(R.id.editWebsite)


    /**
     * Every field is mirrored into props, but only the email later takes part in validation.
     */
    fun initContactViews() {
        val viewExt = ViewExtensions()
        viewExt.onTextChange(editEmail) {
            props.email = it
        }
        viewExt.onTextChange(editMobile) {
            props.mobile = it
        }
        viewExt.onTextChange(editTelephone) {
            props.telephone = it
        }
        viewExt.onTextChange(editFax) {
            props.fax = it
        }
        viewExt.onTextChange(editWebsite) {
            props.website = it
        }
    }

    /**
     * Call after initContactViews and after props are loaded so the fields show the saved values.
     */
    fun populateContactViews() {
        editEmail.setText(props.email)
        editMobile.setText(props.mobile)
        editTelephone.setText(props.telephone)
        editFax.setText(props.fax)
        editWebsite.setText(props.website)
    }

    /**
     * Mobile, telephone, fax and website may be left empty or in any form.
     */
    fun validateView(): Boolean {
        // The empty check runs first and short-circuits, so isValidEmail only sees a non-empty
        // value; either failure gives the same message.
        if (StringUtil.isEmptyStrict(props.email) || !EmailUtil.isValidEmail(props.email)) {
            editEmail.error = "Invalid email address"
            return false
        }
        return true
    }
}

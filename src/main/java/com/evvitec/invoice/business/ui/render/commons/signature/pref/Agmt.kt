/*
 * Binds the agreement text field to signAgmt in the shared signature props. Each edit reported by
 * the change callback is copied into the props, and the field starts out showing the stored value
 * trimmed.
 */
package com.evvitec.invoice.business.ui.render.commons.signature.pref

import android.widget.EditText
import android.widget.LinearLayout

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.helper.ViewExtensions
import com.evvitec.invoice.business.utilities.lib.StringUtil

class Agmt(parent: PrefSigSupportActions) : HelperChild(parent) {
    private val layoutAgmt = activity.findViewById<LinearLayout>(R.id.layoutAgmt)

    private val editAgmt = layoutAgmt.findViewById<EditText>(R.id.editAgmt)

    fun initAgmtViews() {
        ViewExtensions().onTextChange(editAgmt) {
            signatureProp.signAgmt = it
        }
        // Only the displayed text is trimmed here; the props value changes only through the
        // callback above.
        editAgmt.setText(StringUtil.trim(signatureProp.signAgmt))
    }

    fun populateAgmtViews() {
    }

}

/*
 * Drives the optional client signature section of the signature preferences screen.
 * initClientSigViews wires the enable switch and the signatory name field to clientEnabled and
 * clientDesign in the shared props, and sets the hint and header. populateClientSigViews then
 * mirrors clientEnabled onto the switch and shows or hides the section body. The switch listener
 * calls populate again, so the body's visibility follows the switch while the user toggles it.
 */
package com.evvitec.invoice.business.ui.render.commons.signature.pref

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.enums.statement.PartyType
import com.evvitec.invoice.business.helper.ViewExtensions
import com.evvitec.invoice.business.utilities.PartyUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

class DesignClient(parent: PrefSigSupportActions) : HelperChild(parent) {
    private val layoutClientSig = activity.findViewById<View>(R.id.layoutClientSig)

    private val editDesign = layoutClientSig.findViewById<EditText>(R.id.editDesign)
    private val switchBtn = layoutClientSig.findViewById<SwitchCompat>(R.id.switchBtn)
    private val layoutContent = layoutClientSig.findViewById<LinearLayout>(R.id.layoutContent)
    private val txtPartyHeader = layoutClientSig.findViewById<TextView>(R.id.txtPartyHeader)

    fun initClientSigViews() {
        // The flag is stored before populate runs, so populate reads the new value and collapses
        // or expands the content to match.
        switchBtn.setOnCheckedChangeListener { _, isChecked ->
            signatureProp.clientEnabled = isChecked
            populateClientSigViews()
        }

        ViewExtensions().onTextChange(editDesign) {
            signatureProp.clientDesign = it
        }
        editDesign.setText(StringUtil.trim(signatureProp.clientDesign))
        editDesign.hint = "Client Signatory"
        // The header uses whatever display name PartyUtil gives the client party, followed by a
        // fixed suffix.
        txtPartyHeader.text = PartyUtil.getPartyDisplayName(PartyType.CLIENT) + " Signature (Optional)"
    }

    fun populateClientSigViews() {
        // A CompoundButton fires its listener only when the checked state actually changes. When
        // populate runs from inside the listener, the switch already holds this value, so the call
        // does not recurse.
        switchBtn.isChecked = signatureProp.clientEnabled
        if (!signatureProp.clientEnabled) {
            layoutContent.visibility = View.GONE
            return
        }
        layoutContent.visibility = View.VISIBLE
    }
}

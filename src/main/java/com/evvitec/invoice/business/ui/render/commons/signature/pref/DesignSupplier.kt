/*
 * Drives the optional supplier signature section. It follows the same pattern as the client
 * section, using supplierEnabled and supplierDesign in the shared props. initSupplierDesignViews
 * attaches the listeners and fills the field, hint and header once. populateSupplierDesignViews
 * can then be called again at any time to bring the switch and the visibility of the content block
 * in line with the props.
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

class DesignSupplier(parent: PrefSigSupportActions) : HelperChild(parent) {
    private val layoutSupplierSig = activity.findViewById<View>(R.id.layoutSupplierSig)

    private val layoutContent = layoutSupplierSig.findViewById<LinearLayout>(R.id.layoutContent)
    private val editDesign = layoutSupplierSig.findViewById<EditText>(R.id.editDesign)
    private val switchBtn = layoutSupplierSig.findViewById<SwitchCompat>(R.id.switchBtn)
    private val txtPartyHeader = layoutSupplierSig.findViewById<TextView>(R.id.txtPartyHeader)

    fun initSupplierDesignViews() {
        // Toggling writes the flag and re-runs populate, which hides layoutContent when the flag
        // is off and shows it when it is on.
        switchBtn.setOnCheckedChangeListener { _, isChecked ->
            signatureProp.supplierEnabled = isChecked
            populateSupplierDesignViews()
        }

        ViewExtensions().onTextChange(editDesign) {
            signatureProp.supplierDesign = it
        }
        editDesign.setText(StringUtil.trim(signatureProp.supplierDesign))
        editDesign.hint = "Supplier Signatory"
        txtPartyHeader.text = PartyUtil.getPartyDisplayName(PartyType.SUPPLIER) + " Signature (Optional)"
    }

    fun populateSupplierDesignViews() {
        // Setting the switch to the value it already holds does not fire the checked listener, so
        // this call is harmless when it comes from that listener.
        switchBtn.isChecked = signatureProp.supplierEnabled
        if (!signatureProp.supplierEnabled) {
            layoutContent.visibility = View.GONE
            return
        }
        layoutContent.visibility = View.VISIBLE
    }
}

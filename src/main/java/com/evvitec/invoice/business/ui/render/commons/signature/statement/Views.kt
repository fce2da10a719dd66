/*
 * Connects the "save as default" checkbox to the shared signature props, then hands initialisation
 * and population on to the From and ClientSig helpers.
 */
package com.evvitec.invoice.business.ui.render.commons.signature.statement

import android.widget.CheckBox

import com.evvitec.invoice.business.R

class Views(parent: StatementSigSupportActions) : HelperChild(parent) {

    private val checkDefault: CheckBox = getActivity().findViewById<CheckBox>(R.id.checkDefault)

    fun initViews() {
        // Each toggle writes straight into the shared props, so the value stays there until the
        // props are saved.
        checkDefault.setOnCheckedChangeListener { buttonView, b ->
            signatureProp.saveAsDefault = b
        }

        //child views...
        getP().from.initFromViews()
        getP().clientSig.initClientSigViews()
    }

    fun populateViews() {
        // Setting isChecked also fires the listener when the state changes, which writes the same
        // value back.
        checkDefault.isChecked = signatureProp.saveAsDefault

        //child views...
        getP().from.populateFromViews()
        getP().clientSig.populateClientSigViews()
    }
}

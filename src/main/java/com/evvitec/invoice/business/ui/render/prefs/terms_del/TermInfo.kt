/*
 * Binds the terms text box to props.terms: init wires user edits into the props, and populate
 * writes the stored terms into the box.
 */
package com.evvitec.invoice.business.ui.render.prefs.terms_del

import android.widget.EditText

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.helper.ViewExtensions

class TermInfo(parent: PrefTermsSupportAction): HelperChild(parent) {

    /**
     * Looked up when TermInfo is constructed; the cast throws if the id resolves to null or to a
     * view that is not an EditText.
     */
    private val editTerms = getActivity().findViewById(R.id.editTerms) as EditText

    fun initTermInfoViews() {
        with(ViewExtensions()) {
            // Every reported text change replaces props.terms with the new text.
            editTerms.onTextChange {
                props.terms = it
            }
        }
    }

    fun populateTermInfoViews() {
        editTerms.setText(props.terms)
    }
}

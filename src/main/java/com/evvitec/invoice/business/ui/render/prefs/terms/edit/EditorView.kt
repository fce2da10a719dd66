/*
 * Binds the term edit dialog's description field and buttons to p.props. Each keystroke is written
 * into p.props.description. OK checks p.controller.isValidToSave, then saves, shows a toast,
 * notifies p.fr.customListener and dismisses. Cancel only dismisses. The views are looked up in
 * p.fr.parentView during construction, so that view must already exist.
 */
package com.evvitec.invoice.business.ui.render.prefs.terms.edit

import android.view.View
import android.widget.EditText

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.helper.ViewExtensions
import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.lib.utils.DelayUtils
import com.evvitec.invoice.business.utilities.GeneralMethods

class EditorView(parent: TermEditSupportActions) : HelperChild(parent) {
    private val editDescription: EditText
    private val layoutBtnOk: View
    private val layoutBtnCancel: View

    init {
        editDescription = p.fr.parentView.findViewById(R.id.editDescription)
        layoutBtnOk = p.fr.parentView.findViewById(R.id.layoutBtnOk)
        layoutBtnCancel = p.fr.parentView.findViewById(R.id.layoutBtnCancel)
    }

    fun initEditorViews() {
        editDescription.setText(p.props.description)
        // Because every change overwrites props.description, OK saves exactly what is on screen
        // without reading the field again.
        ViewExtensions().onTextChange(editDescription) { p.props.description = it }
        layoutBtnOk.setOnClickListener {
            // On invalid props the error is shown and the handler returns, leaving the dialog open
            // and nothing saved.
            if (!p.controller.isValidToSave(p.props)) {
                editDescription.error = "Description should not be empty!"
                return@setOnClickListener
            }
            p.controller.saveTermItem(p.props)
            ToastMaker.showToastShort(activity, "Terms saved!")
            p.fr.customListener.onTermItemSaved()
            p.fr.dismiss()
        }

        layoutBtnCancel.setOnClickListener { p.fr.dismiss() }

        // Cursor placement and the keyboard are deferred through DelayUtils rather than run during
        // setup.
        DelayUtils.delay300 {
            GeneralMethods.setEdittextCursorLast(editDescription)
            GeneralMethods.showKeyboard(activity, editDescription)
        }
    }


    /**
     * The field is already filled in initEditorViews, so there is nothing left to do here.
     */
    fun populateEditorViews() {}
}

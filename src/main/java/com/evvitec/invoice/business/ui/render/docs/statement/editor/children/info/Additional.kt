/*
 * Binds the secondary invoice number and PO fields of the statement info screen to props.
 * initAdditionalViews fills both fields and copies each edit back. populateAdditionalViews shows
 * or hides the additional block and its invoice and PO rows, each from its own props flag.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.editor.children.info

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.helper.ViewExtensions

class Additional(parent: ChildStmtInfoSupportAction) : HelperChild(parent) {
    private val layoutAdditional = getActivity().findViewById<LinearLayout>(R.id.layoutAdditional)
    /**
     * These two rows are found through the activity, but the edit fields are found inside
     * layoutAdditional, so layoutAdditional must contain both EditTexts.
     */
    private val layoutInv = getActivity().findViewById<LinearLayout>(R.id.layoutInv)
    private val layoutPO = getActivity().findViewById<LinearLayout>(R.id.layoutPO)
    private val editInvSecNo = layoutAdditional.findViewById<EditText>(R.id.editInvSecNo)
    private val editPO = layoutAdditional.findViewById<EditText>(R.id.editPO)

    fun initAdditionalViews() {

        editInvSecNo.setText(props.inv2Num)
        editPO.setText(props.po2Num)

        with(ViewExtensions()) {
            editInvSecNo.onTextChange { props.inv2Num = it }
            editPO.onTextChange { props.po2Num = it }
        }
    }

    fun populateAdditionalViews() {
        layoutAdditional.visibility = if (props.additionalLayout) View.VISIBLE else View.GONE
        layoutInv.visibility = if (props.inv2Layout) View.VISIBLE else View.GONE
        layoutPO.visibility = if (props.po2Layout) View.VISIBLE else View.GONE
    }
}

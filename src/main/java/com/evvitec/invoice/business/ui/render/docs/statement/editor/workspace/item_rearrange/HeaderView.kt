/*
 * Sets the rearrange dialog title from the current action type: an insert prompt for INSERT, and
 * drag instructions for every other type. The init method does nothing. Comparing enum constants
 * with === works because each constant is a single instance.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.editor.workspace.item_rearrange

import android.widget.TextView
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.enums.statement.workspace.RearrangeActionType

class HeaderView(parent: ItemReArrangeSupportActions) : HelperChild(parent) {
    private var txtTitle: TextView = p.fr.parentView.findViewById(R.id.txtTitle)

    fun populateHeaderViews() {
        if (p.props.actionType === RearrangeActionType.INSERT) {
            txtTitle.text = "Please select the position and insert new item"
        } else {
            txtTitle.text = "Drag the items & change order"
        }
    }

    fun initHeaderViews() {

    }
}

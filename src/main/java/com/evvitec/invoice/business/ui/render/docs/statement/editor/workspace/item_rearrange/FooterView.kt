/*
 * Wires the OK and Cancel buttons of the item rearrange dialog. OK saves the items only when an
 * item was inserted or a position changed. It then notifies the listener that rearranging closed
 * and dismisses after 150 ms, showing "Changes saved!" only if a save ran. Cancel only dismisses
 * after the same delay and skips both the save and the close callback.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.editor.workspace.item_rearrange

import android.widget.LinearLayout
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.lib.utils.DelayUtils

class FooterView(parent: ItemReArrangeSupportActions) : HelperChild(parent) {
    private var layoutBtnCancel: LinearLayout = p.fr.parentView.findViewById(R.id.layoutBtnCancel)
    private var layoutBtnOk: LinearLayout = p.fr.parentView.findViewById(R.id.layoutBtnOk)

    fun initFooterViews() {
        layoutBtnOk.setOnClickListener {
            var isSaved = false
            if (p.props.itemInserted || p.props.positionChanged) {
                isSaved = true
                p.controller.persist.saveItems(p.props)
            }
            p.fr.customListener.onCloseReArrange()
            DelayUtils.delayWith(150) {
                p.fr.dismiss()
                if (isSaved) {
                    ToastMaker.showToastShort(p.activity, "Changes saved!")
                }
            }
        }
        layoutBtnCancel.setOnClickListener { DelayUtils.delayWith(150) { p.fr.dismiss() } }
    }

    fun populateFooterViews() {}
}

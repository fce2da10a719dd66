/*
 * Asks the user to confirm removing the current invoice item, with wording that depends on
 * `props.isNew`. Confirming deletes the item through the statement actions only if it was already
 * saved, then shows a toast and closes the activity. A new item is simply dropped by closing the
 * activity. Cancel and back do nothing.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.editor.children.item

import com.evvitec.invoice.business.helper.alert_dialog.RichAlertDialog
import com.evvitec.invoice.business.helper.toast.ToastMaker

class Tools(parent: ChildInvItemSupport) : HelperChild(parent) {

    fun deleteOrDiscardInvoiceItem() {
        // declare dialog texts
        val txtMsg: String
        val txtBtnYes: String
        val toast: String
        val dialogTitle: String
        if (props.isNew) {
            dialogTitle = "Discard Changes"
            txtMsg = "Do you want remove this item?"
            txtBtnYes = "Discard"
            toast = "No changes made!"
        } else {
            dialogTitle = "Delete Item"
            txtMsg = "Do you want to delete this item?"
            txtBtnYes = "Delete"
            toast = "Item deleted"
        }
        // open dialog
        p.richAlertDialog.openWarnDialog(
            dialogTitle, txtMsg, txtBtnYes, false,
            object : RichAlertDialog.CustomListener {
                override fun onClickPositive() {
                    // if item is not a new (has an id) then delete it
                    if (!props.isNew) {
                        parent.statementAction.invoiceItemAct.deleteInvoiceItem(props.invoiceItem)
                    }
                    ToastMaker.showToastLong(activity, toast)
                    activity.finish()
                }
                override fun onClickNegative() {}
                override fun onBackPressed() {}
            })
    }
}

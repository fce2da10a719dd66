/*
 * Runs the delete or discard action through one warning dialog whose wording and outcome depend on
 * props.isNew.
 */
package com.evvitec.invoice.business.ui.render.docs.inventory.sk_edit

import com.evvitec.invoice.business.helper.alert_dialog.MyAlertDialog
import com.evvitec.invoice.business.helper.toast.ToastMaker

class Tools(parent: SkEditSupportActions) : HelperChild(parent) {

    fun openDeleteDialog() {
        val title = if (props.isNew) "Discard changes" else "Delete stock"
        val message = if (props.isNew) "Do you want to discard these changes?" else "Do you want to delete this stock entry?"
        p.myAlertDialog.openWarnDialog(activity, title, message, object : MyAlertDialog.CustomListener {
            override fun onClickPositive() {
                // A new entry has nothing stored, so confirming only shows a toast. An existing
                // entry is deleted by props.stock._id.
                if (props.isNew) {
                    ToastMaker.showToastShort(activity, "No changes made.")
                } else {
                    p.commonDAO.myStockDao.deleteStock(props.stock._id)
                    ToastMaker.showToastShort(activity, "Stock entry deleted!")
                }
                // Both confirmed paths close the screen. Cancelling leaves it open and changes
                // nothing.
                activity.finish()
            }

            override fun onClickNegative() {}
        })
    }
}

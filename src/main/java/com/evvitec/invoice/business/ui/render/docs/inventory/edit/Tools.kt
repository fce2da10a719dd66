/*
 * Confirms and performs leaving the edit screen. A new item gets a discard prompt and an existing
 * item gets a delete prompt. Only the positive button acts: it shows the matching toast and
 * finishes the activity.
 */
package com.evvitec.invoice.business.ui.render.docs.inventory.edit

import com.evvitec.invoice.business.helper.alert_dialog.RichAlertDialog
import com.evvitec.invoice.business.helper.toast.ToastMaker

class Tools(parent: EditItemBucketSupportAction) : HelperChild(parent) {

    fun deleteItemBucket() {
        val title: String
        val msg: String
        val btnDeleteText: String
        var toast = ""
        if (props.isNew) {
            toast = "Discarded changes!"
            title = "Discard Changes"
            msg = "Do you want discard all the changes?"
            btnDeleteText = "Discard"
        } else {
            title = "Delete Item"
            msg = "Do you want to delete this item?"
            btnDeleteText = "Delete"
            toast = "Item deleted."
        }
        parent.richAlertDialog.openWarnDialog(title, msg, btnDeleteText, object : RichAlertDialog.CustomListener {
            override fun onClickPositive() {
                // Only existing items are deleted through the DAO; a new item is just dropped by
                // finishing.
                if (!props.isNew) {
                    parent.commonDAO.myItemBucketDao.deleteItemBucket(props.itemBucket)
                }
                ToastMaker.showToastLong(activity, toast)
                activity.finish()
            }
            // Cancel and back leave the screen open with no changes.
            override fun onClickNegative() {
            }
            override fun onBackPressed() {
            }
        })
    }

}

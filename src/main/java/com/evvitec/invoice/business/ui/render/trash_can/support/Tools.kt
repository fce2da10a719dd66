/*
 * Asks the user to confirm restoring one trash-can row, then performs the restore. The message
 * names the row's label and quotes a shortened text built from its title, hint and subtitle. On
 * confirm, the boolean result of the restore picks either a success toast with a full screen
 * refresh or an error toast. Cancel and back do nothing.
 */
package com.evvitec.invoice.business.ui.render.trash_can.support

import com.evvitec.invoice.business.helper.alert_dialog.RichAlertDialog
import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.models.trash.TrashCanRow
import com.evvitec.invoice.business.utilities.lib.StringUtil

class Tools(parent: TrashCanListSupportAction): HelperChild(parent) {

    public fun openRestoreDialog(row: TrashCanRow){
        p.richAlertDialog.openWarnDialog(
                "Restore",
                buildMessageText(row),
                "Restore",
                "Cancel",
                true,
                object : RichAlertDialog.CustomListener{

                    override fun onClickPositive() {
                        // The screen is repopulated only on success, so the list and the dropdown
                        // count are read again.
                        if (p.trashActions.restore.restoreTrashSingle(row)) {
                            ToastMaker.showToastSuccess(activity, row.label + " was restored. Please check the " + row.label + " list.")
                            p.views.populateViews()
                        } else {
                            ToastMaker.showToastError(activity, "Unable to restore item. Internal Error: 6882")
                        }
                    }

                    override fun onClickNegative() {

                    }

                    override fun onBackPressed() {

                    }
                }
        )
    }

    private fun buildMessageText(row: TrashCanRow):String {
        var msg: String = "Do you want to restore the " + row.label + "?"

        // The fields are joined in the order title, hint, subtitle and shortened with a limit of
        // 10 before being quoted.
        var arrInfo = arrayListOf(row.title, row.hint, row.subTitle)

        var detail: String = "\"" + StringUtil.concatAndShortenString(arrInfo, 10) + "\""

        msg += "\n\n" + detail
        return msg
    }

}

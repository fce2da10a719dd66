/*
 * Holds the state and helpers shared by the trash-can list screen, and each child helper receives
 * this object as its parent. The current user is fetched at construction and passed to the trash
 * actions. Props start on invoices with an empty search text.
 */
package com.evvitec.invoice.business.ui.render.trash_can.support

import com.evvitec.invoice.business.abstracts.support.SupportParentActivityHelper
import com.evvitec.invoice.business.actions.account.user.UserUtil
import com.evvitec.invoice.business.actions.trash_can.TrashCanActions
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.helper.alert_dialog.RadioDialogPicker
import com.evvitec.invoice.business.helper.alert_dialog.RichAlertDialog
import com.evvitec.invoice.business.models.trash.TrashCanProps
import com.evvitec.invoice.business.models.trash.TrashType
import com.evvitec.invoice.business.ui.activities.trash.TrashCanListActivity

class TrashCanListSupportAction(activity: TrashCanListActivity) : SupportParentActivityHelper<TrashCanListActivity>(
    activity
) {

    val user: User = UserUtil.getCurrentUserThrowable(activity)
    val trashActions: TrashCanActions = TrashCanActions(activity, user)
    val richAlertDialog = RichAlertDialog(activity)
    val radioDialogPicker = RadioDialogPicker<TrashType>(activity)

    val props: TrashCanProps = TrashCanProps(
        TrashType.INVOICE,
        "",
        1
    )

    /**
     * Kotlin initialises properties in declaration order, so props and the dialogs exist before
     * any child is built. A child that read a later sibling while being constructed would find it
     * still unset.
     */
    val views: Views = Views(this)
    val toolViews: ToolViews = ToolViews(this)
    val listViews: ListViews = ListViews(this)
    val tools: Tools = Tools(this)

}

/*
 * Builds the shared state for the item bucket edit screen: the current user, the controller, the
 * DAO, the dialog helper and the props loaded for the activity's itemBucketId. Property
 * initializers run in declaration order, so props exists before the helper children are
 * constructed, and each child copies p.props in its constructor.
 */
package com.evvitec.invoice.business.ui.render.docs.inventory.edit

import com.evvitec.invoice.business.abstracts.support.SupportParentActivityHelper
import com.evvitec.invoice.business.actions.account.user.UserUtil
import com.evvitec.invoice.business.controller.docs.inventory.edit.EditItemBucketController
import com.evvitec.invoice.business.db.dao.statement.CommonDAO
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.helper.alert_dialog.RichAlertDialog
import com.evvitec.invoice.business.models.props.docs.inventory.EditItemBucketProps
import com.evvitec.invoice.business.ui.activities.docs.inventory.ItemBucketEditActivity

class EditItemBucketSupportAction(p: ItemBucketEditActivity) :
    SupportParentActivityHelper<ItemBucketEditActivity>(p) {

    val user: User = UserUtil.getCurrentUserThrowable(p)

    val controller = EditItemBucketController(p, user)

    val commonDAO = CommonDAO(p, user)

    val richAlertDialog = RichAlertDialog(p)

    val props: EditItemBucketProps =
        controller.getProps(p.itemBucketId)

    /**
     * The children come last because their constructors read props and activity views.
     */
    val views = Views(this)
    val tabs = Tabs(this)
    val tools = Tools(this)

    val product = Product(this)
    val stock = Stock(this)
    val customFields = CustomFields(this)
}

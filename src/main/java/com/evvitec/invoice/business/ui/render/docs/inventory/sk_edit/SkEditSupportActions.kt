/*
 * Builds the shared state for the stock add/edit screen: the current user, a dialog helper, data
 * access, the controller and the props loaded for the intent's bucket and optional stock id. It
 * then creates the four view helpers, which reach all of this through p. Order matters here: props
 * must be assigned before any helper is constructed, because HelperChild reads p.props in its
 * init.
 */
package com.evvitec.invoice.business.ui.render.docs.inventory.sk_edit

import com.evvitec.invoice.business.abstracts.support.SupportParentActivityHelper
import com.evvitec.invoice.business.actions.account.user.UserUtil
import com.evvitec.invoice.business.controller.docs.inventory.sk_edit.SkEditController
import com.evvitec.invoice.business.db.dao.statement.CommonDAO
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.helper.alert_dialog.MyAlertDialog
import com.evvitec.invoice.business.models.props.docs.inventory.SkEditProps
import com.evvitec.invoice.business.ui.activities.docs.inventory.StockAddEditActivity

class SkEditSupportActions(activity: StockAddEditActivity) : SupportParentActivityHelper<StockAddEditActivity>(activity) {
    val user: User
    val myAlertDialog: MyAlertDialog
    val commonDAO: CommonDAO
    val controller: SkEditController
    private val bucketId: String
    private val stockId: String?
    val props: SkEditProps

    // Supporting Views
    val views: Views
    val content: Content
    val topBar: TopBar
    val tools: Tools

    init {
        user = UserUtil.getCurrentUserThrowable(activity)
        myAlertDialog = MyAlertDialog()
        commonDAO = CommonDAO(activity, user)
        controller = SkEditController(activity, user)
        // A missing item_bucket_id aborts construction with BusinessException. A missing stock_id
        // is allowed and is passed on as null.
        bucketId = activity.intent.getStringExtra("item_bucket_id") ?: throw BusinessException("Invalid item id")
        stockId = activity.intent.getStringExtra("stock_id")
        props = controller.getProps(bucketId, stockId)
        // Later fields such as topBar are still unassigned while earlier helpers are built, so
        // helpers may use them only from methods called after this init.
        views = Views(this)
        content = Content(this)
        topBar = TopBar(this)
        tools = Tools(this)
    }
}

/*
 * Builds the state behind the stock-opening screen. It resolves the current user and a controller,
 * then loads SkOpenProps for the item bucket named in the launching intent. Finally it creates the
 * Views, TopBar and Content helpers that work on those props.
 */
package com.evvitec.invoice.business.ui.render.docs.inventory.sk_open

import com.evvitec.invoice.business.abstracts.support.SupportParentActivityHelper
import com.evvitec.invoice.business.actions.account.user.UserUtil
import com.evvitec.invoice.business.controller.docs.inventory.sk_open.SkOpenController
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.models.props.docs.inventory.SkOpenProps
import com.evvitec.invoice.business.ui.activities.docs.inventory.StockOpeningActivity

class SkOpenSupportActions(activity: StockOpeningActivity) :
    SupportParentActivityHelper<StockOpeningActivity>(
        activity
    ) {

    val user: User = UserUtil.getCurrentUserThrowable(activity)
    val controller: SkOpenController = SkOpenController(activity, user)

    private val bucketId: String
    private val targetActivity: Int

    val props: SkOpenProps
    val views: Views
    val topBar: TopBar
    val content: Content

    init {
        // A missing item_bucket_id extra stops construction with a BusinessException instead of
        // loading empty props.
        bucketId = activity.intent.getStringExtra("item_bucket_id") ?: throw BusinessException("Invalid item bucket id")
        targetActivity = activity.intent.getIntExtra("target_activity", 0)

        props = controller.getProps(bucketId)

        // Props must be assigned before these helpers are built, because HelperChild reads p.props
        // in its constructor.
        views = Views(this)
        topBar = TopBar(this)
        content = Content(this)

        props.targetActivity = targetActivity
    }

}

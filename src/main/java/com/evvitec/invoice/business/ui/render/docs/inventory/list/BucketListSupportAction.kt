/*
 * Gathers what the item bucket list screen shares: the current user, a DAO and dialog bound to
 * that user, and one BucketListParam that the search box writes and the paging reads. Four helpers
 * are built from this object and call each other through it.
 */
package com.evvitec.invoice.business.ui.render.docs.inventory.list

import android.content.Context
import com.evvitec.invoice.business.abstracts.support.SupportParentActivityHelper
import com.evvitec.invoice.business.actions.account.user.UserUtil
import com.evvitec.invoice.business.db.dao.statement.CommonDAO
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.helper.alert_dialog.RichAlertDialog
import com.evvitec.invoice.business.models.docs.inventory.BucketListParam
import com.evvitec.invoice.business.models.docs.inventory.BucketListType
import com.evvitec.invoice.business.ui.activities.docs.inventory.ItemBucketListActivity

class BucketListSupportAction(activity: ItemBucketListActivity) : SupportParentActivityHelper<ItemBucketListActivity>(activity) {
    val user: User = UserUtil.getCurrentUserThrowable(activity as Context)
    val commonDAO = CommonDAO(activity as Context, user)
    val richAlertDialog = RichAlertDialog(activity as Context)
    val param = BucketListParam(BucketListType.BUCKET_LIST)

    /**
     * These helpers are built after the fields above, which they may read, but a sibling declared
     * later is not yet set while an earlier one is being constructed.
     */
    val views = Views(this)
    val listViews = ListViews(this)
    val searchBox = SearchBox(this)

    val tools = Tools(this)
}

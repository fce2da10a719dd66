/*
 * Backs the screen for choosing an item bucket. It holds the user, the DAO, the formatter and one
 * shared BucketListParam query. The child helpers are built last so the user and param already
 * exist. SearchBox writes the search text into param, ListViews writes the page number and loads
 * lists with it, and Tools returns the picked item.
 */
package com.evvitec.invoice.business.ui.render.docs.inventory.choose

import com.evvitec.invoice.business.abstracts.support.SupportParentActivityHelper
import com.evvitec.invoice.business.actions.FormatterUtil2
import com.evvitec.invoice.business.actions.account.user.UserUtil
import com.evvitec.invoice.business.db.dao.statement.CommonDAO
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.models.docs.inventory.BucketListParam
import com.evvitec.invoice.business.models.docs.inventory.BucketListType
import com.evvitec.invoice.business.ui.activities.docs.inventory.ChooseItemBucketActivity

class ChooseItemListSupportAction(activity: ChooseItemBucketActivity) :
    SupportParentActivityHelper<ChooseItemBucketActivity>(activity) {

    //models and actions...
    val user: User = UserUtil.getCurrentUserThrowable(activity)
    val commonDAO = CommonDAO(activity, user)
    val formatterAction = FormatterUtil2()
    /**
     * Mutable query state shared by all the children, and read again on every list load.
     */
    val param = BucketListParam(BucketListType.BUCKET_STMT)

    //child actions...
    val views = Views(this)
    val listViews = ListViews(this)
    val searchBox = SearchBox(this)
    val tools = Tools(this)
}

/*
 * Holds the state behind the stock-transactions screen: the current user, and the data, inventory
 * and DAO helpers built for that user. It also holds an alert dialog and the SkTransListProps for
 * the item bucket named by the launching intent. The four view helpers are created last, after
 * props exists, because HelperChild reads p.props when constructed. Their init and populate passes
 * can only run once this constructor has finished.
 */
package com.evvitec.invoice.business.ui.render.docs.inventory.sk_trans

import com.evvitec.invoice.business.abstracts.support.SupportParentActivityHelper
import com.evvitec.invoice.business.actions.account.user.UserUtil
import com.evvitec.invoice.business.actions.docs.inventory.InventoryActions
import com.evvitec.invoice.business.actions.prefs.data_holder.DataHolderActions
import com.evvitec.invoice.business.db.dao.statement.CommonDAO
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.helper.alert_dialog.MyAlertDialog
import com.evvitec.invoice.business.models.props.docs.inventory.SkTransListProps
import com.evvitec.invoice.business.ui.activities.docs.inventory.StockTransactionsActivity

class SkTransactionSupportActions(activity: StockTransactionsActivity) :
    SupportParentActivityHelper<StockTransactionsActivity>(activity) {

    val user: User = UserUtil.getCurrentUserThrowable(activity)
    val dataHolderActions: DataHolderActions = DataHolderActions(activity, user)
    val inventoryActions: InventoryActions = InventoryActions(activity, user)
    val commonDAO: CommonDAO = CommonDAO(activity, user)

    //Custom
    val myAlertDialog = MyAlertDialog()

    private val itemBucketId: String
    var props: SkTransListProps

    //Views
    val views: Views
    val listViews: ListViews
    val opening: Opening
    val topBar: TopBar

    init {
        // Unlike the opening screen, a missing extra or an unknown bucket fails here with a
        // NullPointerException from the non-null assertion.
        itemBucketId = activity.intent.getStringExtra("item_bucket_id")!!

        val itemBucket = commonDAO.myItemBucketDao.getItemBucket(itemBucketId)!!

        props = SkTransListProps(itemBucketId, itemBucket)

        views = Views(this)
        listViews = ListViews(this)
        opening = Opening(this)
        topBar = TopBar(this)
    }
}

/*
 * Fills two columns that already exist in the top bar, "My Items" and "Customers", instead of
 * inflating new rows. It sets their titles, icons and click targets, then writes counts with a
 * unit suffix into their subtitles. initTopBarViews must run before populateTopBarViews, since the
 * counts go into subtitle views saved in countViews and a missing entry makes `!!` throw.
 */
package com.evvitec.invoice.business.ui.render.home.tabs.options

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.enums.statement.PartyType
import com.evvitec.invoice.business.ui.activities.docs.inventory.ItemBucketListActivity
import com.evvitec.invoice.business.utilities.GeneralMethods
import com.evvitec.invoice.business.utilities.PageStarter
import java.util.EnumMap

class TopBar(parent: FrExploreSupportAction) : HelperChild(parent) {

    private val layoutTopBar: View
    /**
     * Filled by setupRow and read by populateTopBarViews. It holds one subtitle per RowItem.
     */
    private val countViews: MutableMap<RowItem, TextView>


    enum class RowItem {
        BUCKET, CLIENT
    }

    init {
        layoutTopBar = p.fr.parentView.findViewById(R.id.layoutTopBar)
        countViews = EnumMap(RowItem::class.java)
    }

    fun initTopBarViews() {
        // Each column must contain views with the ids txtTitle, txtSubtitle and imgView, which
        // setupRow looks up inside it.
        val col1 = layoutTopBar.findViewById<View>(R.id.col1)
        setupRow(col1, "My Items", R.drawable.icon_cart_round, RowItem.BUCKET)
        val col2 = layoutTopBar.findViewById<View>(R.id.col2)
        setupRow(col2, "Customers", R.drawable.icon_client_round, RowItem.CLIENT)
    }

    fun populateTopBarViews() {
        // Appends a fixed unit to the count. For example, an item count of 12 shows as "12 items".
        countViews[RowItem.BUCKET]!!.text = p.commonDAO.myItemBucketDao.getItemBucketCount().toString() + " items"
        countViews[RowItem.CLIENT]!!.text = p.commonDAO.myClientDao.getCustomerCount().toString() + " clients"
    }

    private fun setupRow(view: View, title: String, imgResId: Int, row: RowItem) {
        val txtTitle = view.findViewById<TextView>(R.id.txtTitle)
        val txtSubtitle = view.findViewById<TextView>(R.id.txtSubtitle)
        val imgView = view.findViewById<ImageView>(R.id.imgView)
        txtTitle.text = title
        imgView.setImageResource(imgResId)
        view.setOnClickListener { onItemClick(row) }
        countViews[row] = txtSubtitle
    }

    /**
     * BUCKET opens its activity directly, while CLIENT goes through the party list with
     * PartyType.CLIENT.
     */
    private fun onItemClick(row: RowItem) {
        val activity = activity
        when (row) {
            RowItem.BUCKET -> GeneralMethods.startSimpleActivity(activity, ItemBucketListActivity::class.java)
            RowItem.CLIENT -> PageStarter.goToPartyList(activity, PartyType.CLIENT)
        }
    }
}

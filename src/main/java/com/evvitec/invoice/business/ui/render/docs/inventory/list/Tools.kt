/*
 * Handles per-row actions on the bucket list: opening a row in ItemBucketEditActivity by its
 * bucketId, and a popup menu whose single Delete entry asks for confirmation before deleting.
 * After a delete it calls the list's partialRefresh so the current page reloads.
 */
package com.evvitec.invoice.business.ui.render.docs.inventory.list

import android.content.Intent
import android.view.Gravity
import android.view.Menu
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import com.evvitec.invoice.business.models.docs.inventory.InventoryItem
import com.evvitec.invoice.business.helper.alert_dialog.RichAlertDialog
import com.evvitec.invoice.business.ui.activities.docs.inventory.ItemBucketEditActivity

class Tools(parent: BucketListSupportAction) : HelperChild(parent) {

    fun startEditActivity(inventoryItem: InventoryItem) {
        val intent = Intent(activity, ItemBucketEditActivity::class.java)
        // CLEAR_TOP brings an ItemBucketEditActivity already in the task forward and finishes
        // anything above it, instead of stacking a second one.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("item_bucket_id", inventoryItem.bucketId)
        activity.startActivity(intent)
    }

    //================================== Edit Menu ============
    companion object {
        /**
         * The group and the item id share the value 1; only the item id is checked in the click
         * handler.
         */
        private val MENU_ITEM_DELETE = 1
        private val MENU_GROUP_ID = 1
    }

    private fun deleteItemBucket(inventoryItem: InventoryItem) {
        p.richAlertDialog.openWarnDialog("Delete Item",
                "Delete item '${inventoryItem.description}' ?",
                "Delete",
                object : RichAlertDialog.CustomListener {
                    override fun onClickPositive() {
                        // The entity is read again by bucketId when the user confirms and is
                        // asserted non-null, so deleting a bucket that is already gone throws.
                        val itemBucket = p.commonDAO.myItemBucketDao.getItemBucket(inventoryItem.bucketId)
                        parent.commonDAO.myItemBucketDao.deleteItemBucket(itemBucket!!)
                        parent.listViews.partialRefresh()

                        Toast.makeText(activity, "Item Deleted.", Toast.LENGTH_LONG).show()
                    }

                    override fun onBackPressed() {

                    }

                    override fun onClickNegative() {

                    }
                });
    }

    fun openOptionsMenu(view: View, inventoryItem: InventoryItem) {
        val popupMenu = PopupMenu(activity, view).apply {
            menu.add(MENU_GROUP_ID, MENU_ITEM_DELETE, Menu.FIRST, "Delete")
            gravity = Gravity.END;

            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    Tools.MENU_ITEM_DELETE -> deleteItemBucket(inventoryItem)
                }

                // Returns true for every menu item, marking the click as handled.
                true
            }
        }.show()

    }
}

/*
 * Returns the chosen bucket to the calling activity and closes this screen.
 */
package com.evvitec.invoice.business.ui.render.docs.inventory.choose

import android.app.Activity
import android.content.Intent

import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.models.docs.inventory.InventoryItem
import com.evvitec.invoice.business.ui.activities.docs.statement.editor.children.ChildEditInvItemActivity

class Tools(parent: ChooseItemListSupportAction) : HelperChild(parent) {

    fun pickItemBucket(inventoryItem: InventoryItem?) {

        //check...
        if (inventoryItem == null) return

        //go back...
        ToastMaker.showToastShort(getActivity(), "Item selected!")
        // The intent only carries the result; ChildEditInvItemActivity is not started here.
        val intent = Intent(getActivity(), ChildEditInvItemActivity::class.java)
        // The caller reads the chosen id under the key "item_bucket_id".
        intent.putExtra("item_bucket_id", inventoryItem.bucketId)
        getActivity().setResult(Activity.RESULT_OK, intent)
        getActivity().finish()
    }
}

/*
 * Adds or edits one invoice item on a child editor screen. ChildInvItemSupport holds the item
 * props, the views, the product and custom field helpers, and the controllers that map and save
 * them. Results from the item bucket picker and the custom fields screen come back through
 * onActivityResult. Saving is refused until the views pass validation.
 */
package com.evvitec.invoice.business.ui.activities.docs.statement.editor.children

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.InvoiceChildTemplate
import com.evvitec.invoice.business.ui.render.docs.statement.editor.children.item.ChildInvItemSupport
import com.evvitec.invoice.business.utilities.CommonUtilities

class ChildEditInvItemActivity : InvoiceChildTemplate() {

    private lateinit var supportAction: ChildInvItemSupport

    override fun getActivityTitle(): String {
        // props.isNew chooses the title, so this reads supportAction and needs it assigned first.
        return if (supportAction.props.isNew) {
            "Add item"
        } else {
            "Edit item"
        }
    }

    override fun initObjects() {
        supportAction = ChildInvItemSupport(this)
    }

    override fun initViews() {
        supportAction.views.initViews()
    }

    override fun populateViews() {
        supportAction.views.populateViews()
    }

    override fun refreshViews() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Turns on the delete menu button, which the other child editors here leave unset.
        flagMenuBtnDelete = true
        savedAlertMsg = "Item Saved."

        initializeInterfaces(R.layout.activity_child_edit_inv_item)
    }

    override fun setNonDirtyItems(map: MutableMap<Int, String?>) {
        supportAction.controller.mapping.populateMap(supportAction.props, map)
    }

    override fun setRecentItems(map: MutableMap<Int, String?>) {
        supportAction.controller.mapping.populateMap(supportAction.props, map)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // an item was picked from the bucket
        if (requestCode == CommonUtilities.REQUEST_CODES.REQUEST_ITEM_BUCKET) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // This may be null if the extra is missing, and it is passed on unchanged.
                    val itemBucketId = data.getStringExtra("item_bucket_id")
                    supportAction.product.setItemFromBucket(itemBucketId)
                }
            }

        }

        // custom fields may have changed
        if (requestCode == CommonUtilities.REQUEST_CODES.REQUEST_CUSTOM_FIELDS) {
            // Refreshes on any result code, including a cancelled one.
            supportAction.customFields.forceRefreshCustomFields()
        }

    }

    override fun saveItems(): Boolean {
        // Invalid input returns false before anything is persisted.
        if(!supportAction.views.isValidViews()){
            return  false
        }

        supportAction.controller.persist.saveInvoiceItem(supportAction.props)

        return true
    }


}

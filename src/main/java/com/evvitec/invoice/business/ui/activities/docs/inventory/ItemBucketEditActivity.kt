/*
 * Adds or edits one item bucket. The bucket id arrives in the launching intent, and an
 * EditItemBucketSupportAction holds the props, views, tabs, stock, custom fields and persistence
 * it uses. Both dirty-check maps are filled from the same props, and saving happens only after the
 * tab and view checks pass. The overflow button opens the custom fields page, and its result comes
 * back through onActivityResult to refresh those fields.
 */
package com.evvitec.invoice.business.ui.activities.docs.inventory

import android.content.Intent
import android.os.Bundle

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.EditActivityAbstract
import com.evvitec.invoice.business.ui.render.docs.inventory.edit.EditItemBucketSupportAction
import com.evvitec.invoice.business.utilities.CommonUtilities
import com.evvitec.invoice.business.utilities.PageStarter

class ItemBucketEditActivity : EditActivityAbstract() {

    private lateinit var supportAction : EditItemBucketSupportAction
    /**
     * Null when the intent carries no "item_bucket_id" extra.
     */
    var itemBucketId : String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        flagMenuBtnDelete = true
        flagMenuBtnOverflow = true
        initializeInterfaces(R.layout.activity_edit_item_bucket)
    }

    override fun onResume() {
        super.onResume()
        // Partly refreshes the stock figures on every resume, for example after returning from
        // another screen.
        supportAction.stock.partialRefreshStock()
    }

    override fun getActivityTitle(): String {
        // The title is picked from props.isNew, so it cannot be read before initObjects has
        // created the support action.
        return if(supportAction.props.isNew) "Add item" else "Edit item"
    }

    override fun initObjects() {
        // Assigned before the support action is constructed, so anything that constructor reads
        // from this activity already sees the id.
        itemBucketId = intent.getStringExtra("item_bucket_id")
        supportAction = EditItemBucketSupportAction(this)
    }

    override fun initViews() {
        supportAction.views.initViews()
    }

    override fun refreshViews() {

    }

    override fun populateViews() {
        supportAction.views.populateViews()
    }

    /**
     * This and setRecentItems make the same populateMap call, so both maps get whatever the props
     * hold when each one is called.
     */
    override fun setNonDirtyItems(map: MutableMap<Int, String?>) {
        supportAction.controller.mapping.populateMap(supportAction.props, map)
    }

    override fun setRecentItems(map: MutableMap<Int, String?>) {
        supportAction.controller.mapping.populateMap(supportAction.props, map)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // back from the custom fields page
        if(requestCode == CommonUtilities.REQUEST_CODES.REQUEST_CUSTOM_FIELDS) {
            supportAction.customFields.forceRefreshCustomFields()
        }

    }

    override fun saveItems(): Boolean {

        // The tab check runs first; if it fails, the views are not validated and nothing is saved.
        if(!supportAction.tabs.canGoBack()) {
            return false
        }

        if(!supportAction.views.validateViews()) {
            return false
        }

        // Reached only when both checks pass, and then the result is always true.
        supportAction.controller.persist.saveItemBucket(supportAction.props)
        return true

    }

    override fun onDeleteItem(): Boolean {
        supportAction.tools.deleteItemBucket()
        return true
    }

    override fun onMoreItem(): Boolean {
        PageStarter.requestCustomFields(this)
        return true
    }


}

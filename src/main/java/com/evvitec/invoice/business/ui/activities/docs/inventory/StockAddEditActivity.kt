/*
 * Adds or edits a stock entry through an SkEditSupportActions built in initObjects. The delete
 * button is enabled and a custom saved message is set before initializeInterfaces is called. Both
 * dirty-check maps are filled from the same props via populateMap. Saving does no checks of its
 * own here and always reports success, while deleting first opens a dialog.
 */
package com.evvitec.invoice.business.ui.activities.docs.inventory

import android.os.Bundle

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.EditActivityAbstract
import com.evvitec.invoice.business.ui.render.docs.inventory.sk_edit.SkEditSupportActions

class StockAddEditActivity: EditActivityAbstract() {

    private lateinit var supportActions: SkEditSupportActions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        flagMenuBtnDelete = true
        // Set before initializeInterfaces, like the delete flag, so both are in place when the
        // interfaces are set up.
        savedAlertMsg = "Stock entry saved."
        initializeInterfaces(R.layout.activity_edit_stock)
    }

    override fun getActivityTitle(): String {
        // Chooses between the add and edit titles from props.isNew.
        return if(supportActions.props.isNew) "Add stock entry" else "Edit stock entry"
    }

    override fun initObjects() {
        supportActions = SkEditSupportActions(this)
    }

    override fun initViews() {
        supportActions.views.initViews()
    }

    override fun populateViews() {
        supportActions.views.populateViews()
    }

    override fun refreshViews() {

    }

    /**
     * The same populateMap call as setRecentItems, so both maps are built from the current props.
     */
    override fun setNonDirtyItems(nonDirtyMap: MutableMap<Int, String>) {
        val props = supportActions.props
        supportActions.controller.mapping.populateMap(props, nonDirtyMap)
    }

    override fun setRecentItems(tempMap: MutableMap<Int, String>) {
        val props = supportActions.props
        supportActions.controller.mapping.populateMap(props, tempMap)
    }

    override fun saveItems(): Boolean {
        // No validation happens before this call, and true is returned whatever the save does.
        supportActions.controller.persist.saveStock(supportActions.props)
        return true
    }

    override fun onDeleteItem(): Boolean {
        // Only opens the delete dialog; returning true reports that the menu action was handled.
        supportActions.tools.openDeleteDialog()
        return true
    }


}

/*
 * Records opening stock through an SkOpenSupportActions created in initObjects. Unlike the stock
 * entry screen, it sets no delete flag, only a saved message, and its title is fixed. Both
 * dirty-check maps are filled from the same props, and saving calls saveBucketStock and always
 * returns true.
 */
package com.evvitec.invoice.business.ui.activities.docs.inventory

import android.os.Bundle

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.EditActivityAbstract
import com.evvitec.invoice.business.ui.render.docs.inventory.sk_open.SkOpenSupportActions

class StockOpeningActivity : EditActivityAbstract() {

    private lateinit var supportActions: SkOpenSupportActions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedAlertMsg = "Opening stock saved!"
        initializeInterfaces(R.layout.activity_opening_stock)
    }

    override fun initObjects() {
        supportActions = SkOpenSupportActions(this)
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
     * Both map overrides call populateMap with the current props, so the two maps end up with the
     * same content.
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
        // The props go straight to persistence with no view validation at this level.
        supportActions.controller.persist.saveBucketStock(supportActions.props)
        return true
    }

    override fun getActivityTitle(): String {
        return "Opening Stock"
    }


}

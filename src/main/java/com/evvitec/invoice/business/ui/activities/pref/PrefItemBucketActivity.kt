/*
 * Edit screen for item settings that hands all form work to PrefItemBucketSupportAction. Its views
 * part builds, fills and validates the form, while its controller maps the props into the base
 * class's maps and saves them. Saving goes ahead only when validation passes.
 */
package com.evvitec.invoice.business.ui.activities.pref

import android.os.Bundle

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.EditActivityAbstract
import com.evvitec.invoice.business.ui.render.prefs.itembucket.PrefItemBucketSupportAction

public class PrefItemBucketActivity: EditActivityAbstract() {

    private lateinit var supportAction: PrefItemBucketSupportAction

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeInterfaces(R.layout.activity_itembucket_settings)
    }

    override fun initObjects() {
        supportAction = PrefItemBucketSupportAction(this)
    }

    override fun getActivityTitle(): String {
        return "Item settings"
    }

    override fun initViews() {
        supportAction.views.initViews()
    }

    override fun populateViews() {
        supportAction.views.populateViews()
    }

    override fun refreshViews(){}


    /**
     * Both map methods fill the map identically from the current props, so the two maps can differ
     * only by the state of props at the moment each is called.
     */
    override fun setNonDirtyItems(map: MutableMap<Int, String>) {
        val mapping = supportAction.controller.mapping
        mapping.populateMap(supportAction.props, map)
    }

    override fun setRecentItems(map: MutableMap<Int, String>) {
        val mapping = supportAction.controller.mapping
        mapping.populateMap(supportAction.props, map)
    }

    /**
     * Returns false and persists nothing when validation fails; only validated props reach
     * savePrefs.
     */
    override fun saveItems(): Boolean {

        return if(!supportAction.views.validateViews()){
            false

        }else{
            val persist = supportAction.controller.persist
            persist.savePrefs(supportAction.props)
            true
        }
    }
}

/*
 * Lets the user pick an item bucket from a list. Building, filling and handling of the views is
 * handed to a ChooseItemListSupportAction created in initObjects, and the views are filled again
 * on every resume, including the first one after creation.
 */
package com.evvitec.invoice.business.ui.activities.docs.inventory

import android.os.Bundle

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.SimpleActivityAbstract
import com.evvitec.invoice.business.ui.render.docs.inventory.choose.ChooseItemListSupportAction

class ChooseItemBucketActivity : SimpleActivityAbstract() {

    /**
     * Set only in initObjects; initViews and populateViews reach the views through it, so calling
     * them before initObjects throws for an uninitialised lateinit property.
     */
    private lateinit var supportAction : ChooseItemListSupportAction

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeInterfaces(R.layout.activity_choose_item_bucket, true)
    }

    override fun onResume() {
        super.onResume()
        println("--resume--")
        // Runs on every resume with no first-load check, unlike the list screens in this package,
        // so the list is rebuilt each time the screen comes back to the front.
        populateViews()
    }

    override fun initObjects() {
        supportAction = ChooseItemListSupportAction(this)
    }

    override fun initViews() {
        supportAction.views.initViews()
    }

    override fun populateViews() {
        supportAction.views.populateViews()
    }

    override fun refreshViews() {

    }

    override fun getActivityTitle(): String {
        return "Choose Item"
    }

}

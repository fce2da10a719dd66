/*
 * Shows the list of item buckets. A BucketListSupportAction made in initObjects owns the views,
 * and a one-time onLoad flag makes sure only resumes after the first one trigger a partial
 * refresh.
 */
package com.evvitec.invoice.business.ui.activities.docs.inventory

import android.os.Bundle

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.SimpleDelayedActivityAbstract
import com.evvitec.invoice.business.ui.render.docs.inventory.list.BucketListSupportAction

class ItemBucketListActivity : SimpleDelayedActivityAbstract() {

    private lateinit var  supportAction : BucketListSupportAction
    /**
     * True until the end of the first onResume, and false from then on.
     */
    private var onLoad = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeInterfaces(R.layout.activity_itembucket_list, true)
    }

    override fun onResume() {
        super.onResume()
        // The first resume comes right after creation, so no refresh runs then; every later
        // resume, such as after returning from an edit screen, calls partialRefresh.
        if(!onLoad) {
            supportAction.views.partialRefresh()
        }
        onLoad = false
    }

    override fun initObjects() {
        supportAction = BucketListSupportAction(this)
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
        return "My Items"
    }


}

/*
 * Displays the trash can list inside activity_trash_can, with TrashCanListSupportAction building
 * and populating the views once initObjects has created it.
 */
package com.evvitec.invoice.business.ui.activities.trash

import android.os.Bundle

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.SimpleDelayedActivityAbstract
import com.evvitec.invoice.business.ui.render.trash_can.support.TrashCanListSupportAction

class TrashCanListActivity : SimpleDelayedActivityAbstract() {

    private lateinit var supportActions: TrashCanListSupportAction


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same true flag is passed as in SettingsIndexActivity, but with the dedicated trash
        // can layout instead of the shared vertical flexbox.
        initializeInterfaces(
                R.layout.activity_trash_can,
                true)
    }


    override fun initObjects() {
        supportActions = TrashCanListSupportAction(this)
    }

    override fun initViews() {
        supportActions.views.initViews()
    }

    override fun populateViews() {
        supportActions.views.populateViews()
    }

    override fun getActivityTitle() = "Trash Can"

    override fun refreshViews() {

    }
}

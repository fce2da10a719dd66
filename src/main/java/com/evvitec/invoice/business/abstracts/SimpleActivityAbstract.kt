/*
 * Base activity for simple screens that inflates the layout and then runs initObjects, the
 * optional toolbar setup, initViews and populateViews in that order.
 */
package com.evvitec.invoice.business.abstracts

import androidx.appcompat.app.AppCompatActivity
import com.evvitec.invoice.business.interfaces.abstracts.activities.SimpleActivityInterface
import com.evvitec.invoice.business.utilities.StaticUtilities

abstract class SimpleActivityAbstract : AppCompatActivity(), SimpleActivityInterface {

    private fun initializeMasterView(layoutId: Int, setToolbar: Boolean) {
        setContentView(layoutId)
        this.initObjects()
        if (setToolbar)
            // Always passes true as the toolbar style argument.
            StaticUtilities.setStandardToolbar(this, this.getActivityTitle(), true)

        this.initViews()
        this.populateViews()
    }

    override fun initializeInterfaces(layoutId: Int, setToolbar: Boolean) {
        this.initializeMasterView(layoutId, setToolbar)
    }
}

/*
 * Base activity for home-style screens that only sequences setup: it inflates the layout, calls
 * initObjects, optionally sets the toolbar, then calls initViews and populateViews. It tracks no
 * changes and does not override back handling.
 */
package com.evvitec.invoice.business.abstracts

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.evvitec.invoice.business.interfaces.abstracts.activities.SimpleActivityInterface
import com.evvitec.invoice.business.utilities.StaticUtilities

abstract class HomeActivityAbstract : AppCompatActivity(), SimpleActivityInterface {

    /*=====================LIFE_CYCLE================*/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /*=====================For_Init_Only=================*/
    private fun initializeMasterView(layoutId: Int, setToolbar: Boolean, isLightToolbar:Boolean) {
        setContentView(layoutId)
        initObjects()
        if (setToolbar)
            StaticUtilities.setStandardToolbar(this, this.getActivityTitle(), isLightToolbar)

        initViews()
        populateViews()
    }

    override fun initializeInterfaces(layoutId: Int, setToolbar: Boolean) {
        this.initializeMasterView(layoutId, setToolbar, false)
    }

    /**
     * Always shows the toolbar and passes true for the light style, where initializeInterfaces
     * passes false.
     */
    fun initializeInterfacesLight(layoutId: Int) {
        this.initializeMasterView(layoutId, true,true)
    }
}

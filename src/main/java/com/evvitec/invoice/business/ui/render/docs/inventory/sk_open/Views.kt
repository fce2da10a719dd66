/*
 * Runs the screen's two passes, top bar before content: initViews sets the description and
 * listeners, and populateViews copies props into the fields.
 */
package com.evvitec.invoice.business.ui.render.docs.inventory.sk_open

import com.evvitec.invoice.business.helper.alert_dialog.MyAlertDialog

class Views(parent: SkOpenSupportActions) : HelperChild(parent) {

    //Custom
    val myAlertDialog = MyAlertDialog()

    fun initViews() {
        p.topBar.initTopBarViews()
        p.content.initContentViews()
    }

    fun populateViews(){
        p.topBar.populateTopBarViews()
        p.content.populateContentViews()
    }

}

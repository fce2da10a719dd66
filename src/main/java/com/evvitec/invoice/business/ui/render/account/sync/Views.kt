/*
 * Thin entry points for the activity that forward initialization and refresh to SyncView.
 */
package com.evvitec.invoice.business.ui.render.account.sync

class Views(parent: AccountSyncSupportActions) : HelperChild(parent) {

    fun initViews(){
        getP().syncView.initSyncViews()
    }

    fun populateViews(){
        getP().syncView.populateSyncViews()
    }
}

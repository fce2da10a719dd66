/*
 * Forwards the screen's init, populate and validate steps to the custom-fields helper and returns
 * its validation result unchanged.
 */
package com.evvitec.invoice.business.ui.render.prefs.itembucket

class Views(parent: PrefItemBucketSupportAction) : HelperChild(parent) {

    fun initViews() {
        p.customFields.initCustomFieldViews()
    }

    fun populateViews() {
        p.customFields.populateCustomFieldViews()
    }

    fun validateViews(): Boolean {
        return p.customFields.validateCustomColumnViews()
    }
}

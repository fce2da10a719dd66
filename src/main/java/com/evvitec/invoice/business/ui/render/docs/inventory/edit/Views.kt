/*
 * Applies init, populate and validate across the helper children in a fixed order, with init
 * expected before populate.
 */
package com.evvitec.invoice.business.ui.render.docs.inventory.edit

class Views(parent: EditItemBucketSupportAction) : HelperChild(parent) {

    fun initViews() {
        p.tabs.initTabViews()
        p.product.initProductViews()
        p.stock.initStockViews()
        p.customFields.initCustomFieldViews()
    }

    fun populateViews() {
        p.tabs.populateTabViews()
        p.product.populateProductViews()
        p.stock.populateStockViews()
        p.customFields.populateCustomFieldViews()
    }

    fun validateViews(): Boolean {
        // Only the product section is validated; stock and custom fields are not checked.
        return p.product.validateViews()
    }

}

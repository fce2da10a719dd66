/*
 * Fans the editor's init and populate calls out to each child helper in a fixed order, product
 * first and menu bar last. Validity is decided by the product helper alone.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.editor.children.item

class Views(parent: ChildInvItemSupport) : HelperChild(parent) {

    fun initViews() {
        p.product.initProductViews()
        p.tax.initTaxViews()
        p.discount.initDiscountViews()
        p.displayBar.initDisplayBar()
        p.customFields.initCustomFieldViews()
        p.menuBar.initMenuBar()
    }

    fun populateViews() {
        p.product.populateProductViews()
        p.tax.populateTaxViews()
        p.discount.populateDiscountViews()
        p.displayBar.populateDisplayBar()
        p.customFields.populateCustomFieldViews()
        p.menuBar.populateMenuBar()
    }

    fun isValidViews() = p.product.isValidViews()
}

/*
 * Runs setup and then data population for the sales report's helpers. Both passes call the form,
 * banner, toolbar and PDF helpers in the same fixed order.
 */
package com.evvitec.invoice.business.ui.render.reports.customer.sales

class Views(parent: CustSalesSupportActions) : HelperChild(parent) {

    fun initViews() {
        parent.formViews.initFormViews()
        parent.disBannerViews.initDisFormViews()
        parent.toolViews.initToolViews()
        parent.pdfProcessor2.initViews()
    }

    fun populateViews() {
        parent.formViews.populateFormViews()
        parent.disBannerViews.populateDisFormViews()
        parent.toolViews.populateToolViews()
        parent.pdfProcessor2.populateViews()
    }
}

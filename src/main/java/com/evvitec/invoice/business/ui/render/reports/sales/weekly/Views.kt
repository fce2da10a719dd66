/*
 * Calls the view helpers in a fixed order: initViews sets up the form, banner, toolbar and PDF
 * helpers, and populateViews fills them in the same order, so the PDF is generated last from the
 * submitted parameters.
 */
package com.evvitec.invoice.business.ui.render.reports.sales.weekly

class Views(parent: SalesDailyWeeklySupportActions): HelperChild(parent) {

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

/*
 * Runs the parent's form, banner, toolbar and PDF processor helpers in a fixed order, with all
 * init calls in initViews and the matching populate calls in populateViews.
 */
package com.evvitec.invoice.business.ui.render.reports.customer.stmt.view

class Views(parent: CustStmtReportSupportActions) : HelperChild(parent) {

    fun initViews() {
        parent.formViews.initFormViews()
        parent.disBannerViews.initDisFormViews()
        parent.toolViews.initToolViews()

        parent.pdfProcessor2.initViews()
    }

    /**
     * Expects initViews to have run first, because helpers such as the toolbar assign their views
     * there.
     */
    fun populateViews() {
        parent.formViews.populateFormViews()
        parent.disBannerViews.populateDisFormViews()
        parent.toolViews.populateToolViews()

        parent.pdfProcessor2.populateViews()
    }
}

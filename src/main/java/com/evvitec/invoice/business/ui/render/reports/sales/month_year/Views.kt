/*
 * Forwards setup and population to the tools, form and PDF helpers in that fixed order, so one
 * call runs each phase.
 */
package com.evvitec.invoice.business.ui.render.reports.sales.month_year

class Views(parent: SalesReportSupportActions) : HelperChild(parent) {

    fun initViews() {
        parent.tools.initToolsViews()
        parent.formViews.initFormViews()
        parent.pdfProcessor2.initViews()
    }

    fun populateViews() {
        parent.tools.populateToolsViews()
        parent.formViews.populateFormViews()
        parent.pdfProcessor2.populateViews()
    }
}

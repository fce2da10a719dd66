/*
 * Moves date filters between the editable parameters used by the form and the submitted parameters
 * used for the report. The form copies submitted to editable when it opens; submitForm copies the
 * other way, then closes the panel and refreshes the banner and the PDF.
 */
package com.evvitec.invoice.business.ui.render.reports.customer.sales

class ParamAct(parent: CustSalesSupportActions) : HelperChild(parent) {
    // SUBMITTED PARAM -> PARAM
    fun copyToEditor() {
        val from = parent.submitParam
        val to = parent.param
        to.dateType = from.dateType
        to.startTime = from.startTime
        to.endTime = from.endTime
    }

    // PARAM -> SUBMITTED PARAM
    private fun copyToSubmit() {
        val from = parent.param
        val to = parent.submitParam
        to.dateType = from.dateType
        to.startTime = from.startTime
        to.endTime = from.endTime
    }

    fun submitForm() {
        // copy from editor to submitted
        copyToSubmit()
        // close form and update UI
        parent.formViews.showFormViews(false)
        parent.disBannerViews.populateDisFormViews()
        parent.pdfProcessor2.populateViews()
    }
}

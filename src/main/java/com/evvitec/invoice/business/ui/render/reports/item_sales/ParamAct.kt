/*
 * Moves report parameters between the submitted copy and the editable copy. Submitting also closes
 * both forms and rebuilds the banner and the PDF from the new values.
 */
package com.evvitec.invoice.business.ui.render.reports.item_sales

class ParamAct(parent: ItemSalesReportSupportActions) : HelperChild(parent) {

    fun copyToEditor() {
        val s = p.submitParam
        val e = p.param

        e.dateType = s.dateType
        e.startTime = s.startTime
        e.endTime = s.endTime
        // Copying sortItem keeps sort button clicks, which change it in place, from reaching the
        // submitted parameters.
        e.sortItem = s.sortItem.copy()
    }

    private fun copyToSubmit(){
        val s = p.submitParam
        val e = p.param

        s.dateType = e.dateType
        s.startTime = e.startTime
        s.endTime = e.endTime
        s.sortItem = e.sortItem.copy()
    }

    fun submitForm() {
        copyToSubmit()
        p.dateForm.showFormViews(false)
        p.sortForm.showFormViews(false)
        p.disBannerViews.populateDisFormViews()
        p.pdfProcessor2.populateViews()
    }

}

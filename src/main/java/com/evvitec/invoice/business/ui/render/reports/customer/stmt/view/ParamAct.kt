/*
 * Moves the date type and range between the two param objects. copyToEditor loads the submitted
 * values into the editor when the form opens, and submitForm commits the editor's values, hides
 * the form, and refreshes the banner and the PDF.
 */
package com.evvitec.invoice.business.ui.render.reports.customer.stmt.view

class ParamAct(parent: CustStmtReportSupportActions): HelperChild(parent) {
    
    fun copyToEditor() {
        param.dateType = submitParam.dateType
        param.startTime = submitParam.startTime
        param.endTime = submitParam.endTime
    }
    
    private fun copyToSubmit() {
        submitParam.dateType = param.dateType
        submitParam.startTime = param.startTime
        submitParam.endTime = param.endTime
    }
    
    fun submitForm() {
        // The copy must come first, because the PDF below is built from submitParam.
        copyToSubmit()
        
        parent.formViews.showFormViews(false)
        parent.disBannerViews.populateDisFormViews()
        parent.pdfProcessor2.populateViews()
    }
    
}

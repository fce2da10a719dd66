/*
 * Moves values between the editor param and the submitted param. Fields are copied one by one into
 * the existing objects, so the references held by HelperChild stay valid.
 */
package com.evvitec.invoice.business.ui.render.reports.transaction

class ParamAct(parent: TransReportSupportActions) : HelperChild(parent) {

    fun copyToEditor(){
        val submit = parent.submitParam
        val param = parent.param
        param.dateType = submit.dateType
        param.startTime = submit.startTime
        param.endTime = submit.endTime
        // sortItem goes through copy() rather than being shared by reference between the two
        // params.
        param.sortItem = submit.sortItem.copy()
    }

    private fun copyToSubmit(){
        val submit = parent.submitParam
        val param = parent.param
        submit.dateType = param.dateType
        submit.startTime = param.startTime
        submit.endTime = param.endTime
        submit.sortItem = param.sortItem.copy()
    }

    fun submitForm() {
        // Must run first, because the banner repopulated below reads submitParam.
        copyToSubmit()
        parent.dateForm.showFormViews(false)
        p.sortForm.showFormViews(false)
        parent.disBannerViews.populateDisFormViews()
        parent.pdfProcessor2.populateViews()
    }
}

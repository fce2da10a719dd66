/*
 * Keeps the parent's two report parameter sets in step: copyToEditor loads the submitted date type
 * and range into the editable param, and submitForm copies the edits back before hiding the form
 * and refreshing the banner and PDF.
 */
package com.evvitec.invoice.business.ui.render.reports.sales.weekly

class ParamAct(parent: SalesDailyWeeklySupportActions): HelperChild(parent) {

    fun copyToEditor()
    {
        val submitParam = parent.submitParam
        val param = parent.param
        param.dateType = submitParam.dateType
        param.startTime = submitParam.startTime
        param.endTime = submitParam.endTime
    }

    private fun copyToSubmit()
    {
        val submitParam = parent.submitParam
        val param = parent.param
        submitParam.dateType = param.dateType
        submitParam.startTime = param.startTime
        submitParam.endTime = param.endTime
    }

    fun submitForm()
    {
        // The copy must come first, since the banner and PDF steps read the submitted values.
        copyToSubmit()
        parent.formViews.showFormViews(false)
        parent.disBannerViews.populateDisFormViews()
        parent.pdfProcessor2.populateViews()
    }



}

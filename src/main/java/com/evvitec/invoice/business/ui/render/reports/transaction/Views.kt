/*
 * Runs screen setup across five helpers in two passes: initViews has each helper build its views,
 * and populateViews has each one fill them. Both passes visit the same helpers in the same order.
 */
package com.evvitec.invoice.business.ui.render.reports.transaction

class Views(parent: TransReportSupportActions): HelperChild(parent) {

    fun initViews() {
        parent.dateForm.initFormViews()
        parent.sortForm.initSortViews()
        parent.disBannerViews.initDisFormViews()
        parent.toolViews.initToolViews()
        parent.pdfProcessor2.initViews()
    }

    fun populateViews() {
        parent.dateForm.populateFormViews()
        parent.sortForm.populateSortViews()
        parent.disBannerViews.populateDisFormViews()
        parent.toolViews.populateToolViews()
        parent.pdfProcessor2.populateViews()
    }

}

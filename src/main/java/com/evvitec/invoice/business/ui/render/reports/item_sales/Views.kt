/*
 * Forwards the item sales report screen's init and populate steps to the helpers held by the
 * shared parent. Both methods call the date form, sort form, banner, toolbar and PDF helpers in
 * that same order.
 */
package com.evvitec.invoice.business.ui.render.reports.item_sales

class Views(parent: ItemSalesReportSupportActions) : HelperChild(parent) {

    fun initViews()
    {
        parent.dateForm.initFormViews()
        parent.sortForm.initSortViews()
        parent.disBannerViews.initDisFormViews()
        parent.toolViews.initToolViews()
        parent.pdfProcessor2.initViews()
    }

    fun populateViews ()
    {
        parent.dateForm.populateFormViews()
        parent.sortForm.populateSortViews()
        parent.disBannerViews.populateDisFormViews()
        parent.toolViews.populateToolViews()
        parent.pdfProcessor2.populateViews()
    }
}

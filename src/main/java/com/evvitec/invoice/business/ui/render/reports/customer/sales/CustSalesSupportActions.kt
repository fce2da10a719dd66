/*
 * Holds the state and helpers for the customer sales report screen. It starts with the last 30
 * days as the date range and keeps two report parameter objects. DateAct edits param, while
 * DisBannerViews shows submitParam. The data, HTML, file and share actions run the report, and
 * printData holds a result once one is set. The child helpers are created last, each given this
 * object.
 */
package com.evvitec.invoice.business.ui.render.reports.customer.sales

import com.evvitec.invoice.business.abstracts.support.SupportParentActivityHelper
import com.evvitec.invoice.business.actions.account.user.UserUtil
import com.evvitec.invoice.business.actions.reports.customer.sales.CustSalesFileManager
import com.evvitec.invoice.business.actions.reports.customer.sales.data.CustSalesReportDataAction
import com.evvitec.invoice.business.actions.reports.customer.sales.html.CustSalesHtmlActions
import com.evvitec.invoice.business.actions.reports.customer.sales.share.CustSalesReportShareActions
import com.evvitec.invoice.business.enums.commons.DateType
import com.evvitec.invoice.business.helper.date_between.DurationAction
import com.evvitec.invoice.business.models.general.Duration
import com.evvitec.invoice.business.models.reports.customer.sales.CustSalesReportParam
import com.evvitec.invoice.business.models.reports.customer.sales.CustSalesReportResult
import com.evvitec.invoice.business.ui.activities.reports.customer.CustomerSalesReportActivity

class CustSalesSupportActions(activity: CustomerSalesReportActivity) : SupportParentActivityHelper<CustomerSalesReportActivity>(activity) {

    val user = UserUtil.getCurrentUserThrowable(activity)
    val durationAction = DurationAction()
    /**
     * The default range is read once and used for both parameter objects below.
     */
    private val duration: Duration = durationAction.last30Days

    /**
     * This is a separate object from param, so later edits to param's times do not change the
     * banner's text.
     */
    var submitParam = CustSalesReportParam(
            duration.startTime,
            duration.endTime,
            DateType.LAST_30_DAYS
    )

    var param = CustSalesReportParam(
            duration.startTime,
            duration.endTime,
            DateType.LAST_30_DAYS
    )

    val reportDataAction = CustSalesReportDataAction(activity, user)
    val reportHtmlActions = CustSalesHtmlActions(activity)
    val fileManager = CustSalesFileManager(activity)
    val shareActions = CustSalesReportShareActions(activity)

    /**
     * This stays null until a report result is stored.
     */
    var printData : CustSalesReportResult? = null

    /**
     * These are declared after every field above, so each child is built after the state it may
     * read.
     */
    val paramAct = ParamAct(this)
    val views = Views(this)
    val formViews = FormViews(this)
    val disBannerViews = DisBannerViews(this)
    val toolViews = ToolViews(this)
    val dateAct = DateAct(this)
    val pdfProcessor2 = PdfProcessor2(this)
    val webViewAct = WebViewAct(this)
    val pdfProcessor = PdfProcessor(this)
}

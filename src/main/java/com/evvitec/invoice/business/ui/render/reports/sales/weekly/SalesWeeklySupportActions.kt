/*
 * Holds the shared state and the helper objects for the weekly sales report screen. Each helper is
 * built with this object as its parent and reaches its siblings through it; for example,
 * WebViewAct calls pdfProcessor, and PdfProcessor calls back into webViewAct. The report
 * parameters default to the last 30 days. printData stays empty until WebViewAct loads report
 * data.
 */
package com.evvitec.invoice.business.ui.render.reports.sales.weekly

import com.evvitec.invoice.business.abstracts.support.SupportParentActivityHelper
import com.evvitec.invoice.business.actions.account.user.UserUtil
import com.evvitec.invoice.business.actions.reports.sales.SalesReportFileManager
import com.evvitec.invoice.business.actions.reports.sales.data.SalesReportDataAction
import com.evvitec.invoice.business.actions.reports.sales.html.SalesReportHtmlActions
import com.evvitec.invoice.business.actions.reports.sales.share.SalesReportShareActions
import com.evvitec.invoice.business.enums.commons.DateType
import com.evvitec.invoice.business.helper.date_between.DurationAction
import com.evvitec.invoice.business.models.general.Duration
import com.evvitec.invoice.business.models.reports.sales.SalesReportParam
import com.evvitec.invoice.business.models.reports.sales.SalesReportResult
import com.evvitec.invoice.business.models.reports.sales.SalesReportType
import com.evvitec.invoice.business.ui.activities.reports.sales.SalesWeeklyReportActivity

@Suppress("PropertyName", "RedundantModalityModifier")
class SalesWeeklySupportActions(activity: SalesWeeklyReportActivity) : SupportParentActivityHelper<SalesWeeklyReportActivity>(activity) {

    /**
     * Resolved once when the helper is built and passed to the data and share actions below.
     */
    final val user = UserUtil.getCurrentUserThrowable(activity)
    final val durationAction = DurationAction()
    /**
     * The default range that seeds both parameter objects below.
     */
    private val duration: Duration = durationAction.last30Days
    /**
     * submitParam and param start equal but are separate objects, so reassigning or changing one
     * leaves the other as it was.
     */
    final var submitParam = SalesReportParam(SalesReportType.WEEKLY, duration.startTime, duration.endTime, DateType.LAST_30_DAYS, 0, 0)
    final var param = SalesReportParam(SalesReportType.WEEKLY, duration.startTime, duration.endTime, DateType.LAST_30_DAYS, 0, 0)
    final val dataAction = SalesReportDataAction(activity, user)
    final val shareActions = SalesReportShareActions(activity, user)
    final val htmlActions = SalesReportHtmlActions(activity)
    final val fileManager = SalesReportFileManager(activity)
    /**
     * Initializers run top to bottom, so these helpers are built after the user, params and action
     * objects exist. A helper that reads a sibling declared below it during its own construction
     * would see null.
     */
    final val paramAct: ParamAct = ParamAct(this)
    final val views: Views = Views(this)
    final val formViews: FormViews = FormViews(this)
    final val disBannerViews: DisBannerViews = DisBannerViews(this)
    final val toolViews: ToolViews = ToolViews(this)
    final val webViewAct: WebViewAct = WebViewAct(this)
    final val pdfProcessor: PdfProcessor = PdfProcessor(this)
    final val dateAct = DateAct(this)
    /**
     * Null until WebViewAct.loadHtml fetches report data; afterwards it holds the most recently
     * loaded result.
     */
    var printData: SalesReportResult? = null

}

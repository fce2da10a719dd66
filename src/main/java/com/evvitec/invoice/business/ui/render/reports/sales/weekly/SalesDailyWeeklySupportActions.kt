/*
 * Holds the shared state and collaborators for the daily and weekly sales report screen, and every
 * helper gets a reference to it. The constructor reads the current user and the report type from
 * the launching intent. It then sets both parameter sets to the last 30 days and builds the data,
 * HTML, file and share actions before the view helpers. submitParam holds the values the report
 * was last generated from, and param holds the values being edited in the form. ParamAct copies
 * values between them.
 */
package com.evvitec.invoice.business.ui.render.reports.sales.weekly

import com.evvitec.invoice.business.abstracts.support.SupportParentActivityHelper
import com.evvitec.invoice.business.actions.account.user.UserUtil
import com.evvitec.invoice.business.actions.reports.sales.SalesReportFileManager
import com.evvitec.invoice.business.actions.reports.sales.data.SalesReportDataAction
import com.evvitec.invoice.business.actions.reports.sales.html.SalesReportHtmlActions
import com.evvitec.invoice.business.actions.reports.sales.share.SalesReportShareActions
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.enums.commons.DateType
import com.evvitec.invoice.business.helper.date_between.DurationAction
import com.evvitec.invoice.business.models.general.Duration
import com.evvitec.invoice.business.models.reports.sales.SalesReportParam
import com.evvitec.invoice.business.models.reports.sales.SalesReportResult
import com.evvitec.invoice.business.models.reports.sales.SalesReportType
import com.evvitec.invoice.business.ui.activities.reports.sales.SalesDailyWeeklyReportActivity

class SalesDailyWeeklySupportActions(activity: SalesDailyWeeklyReportActivity)
    : SupportParentActivityHelper<SalesDailyWeeklyReportActivity>(activity) {

    val user: User
    val salesReportType: SalesReportType
    val durationAction: DurationAction
    private val duration: Duration
    /**
     * Both parameter objects are built separately, so changes to the editor copy leave the
     * submitted copy untouched until ParamAct copies them over.
     */
    var submitParam: SalesReportParam
    var param: SalesReportParam
    /**
     * Stays null until PdfProcessor2.populateViews loads report data; CSV download checks for
     * null.
     */
    var printData: SalesReportResult? = null

    val dataAction: SalesReportDataAction
    val shareActions: SalesReportShareActions
    val htmlActions: SalesReportHtmlActions
    val fileManager: SalesReportFileManager
    val paramAct: ParamAct
    val views: Views
    val formViews: FormViews
    val disBannerViews: DisBannerViews
    val toolViews: ToolViews
    val dateAct: DateAct

    val pdfProcessor2: PdfProcessor2


    init {
        user = UserUtil.getCurrentUserThrowable(activity)
        // The cast is unchecked, so a missing or wrongly typed "report_type" extra throws here and
        // the screen cannot be built.
        salesReportType = activity.intent.getSerializableExtra("report_type") as SalesReportType
        durationAction = DurationAction()

        // A single duration is read once, so both parameter sets start with identical start and
        // end times and the LAST_30_DAYS type.
        duration = durationAction.last30Days
        submitParam = SalesReportParam(
            salesReportType,
            duration.startTime,
            duration.endTime,
            DateType.LAST_30_DAYS,
            0,
            0)
        param = SalesReportParam(
            salesReportType,
            duration.startTime,
            duration.endTime,
            DateType.LAST_30_DAYS,
            0,
            0)


        // The non-view actions are created first, so they already exist when the view helpers
        // below are constructed.
        dataAction = SalesReportDataAction(activity, user)
        shareActions = SalesReportShareActions(activity, user)
        htmlActions = SalesReportHtmlActions(activity)
        fileManager = SalesReportFileManager(activity)
        paramAct = ParamAct(this)
        views = Views(this)
        formViews = FormViews(this)
        disBannerViews = DisBannerViews(this)
        toolViews = ToolViews(this)
        dateAct = DateAct(this)

        // PdfProcessor2 and ToolViews look up views in their init blocks, so the activity's
        // content view must be set before this class is constructed.
        pdfProcessor2 = PdfProcessor2(this)
    }
}

/*
 * Holds the shared state and helper objects for one customer statement report screen. The current
 * user, DAO and date helper are created first. Next come two report parameter sets, seeded with
 * the last 30 days and the activity's client id. The data, HTML, file and share actions and the
 * view helpers are built last, and each view helper receives this object. printData stays null
 * until a report result is stored in it.
 */
package com.evvitec.invoice.business.ui.render.reports.customer.stmt.view

import com.evvitec.invoice.business.abstracts.support.SupportParentActivityHelper
import com.evvitec.invoice.business.actions.account.user.UserUtil
import com.evvitec.invoice.business.actions.reports.customer.stmt.CustStmtFileManager
import com.evvitec.invoice.business.actions.reports.customer.stmt.data.CustStmtReportDataAction
import com.evvitec.invoice.business.actions.reports.customer.stmt.html.CustStmtHtmlActions
import com.evvitec.invoice.business.actions.reports.customer.stmt.share.CustStmtReportShareActions
import com.evvitec.invoice.business.db.dao.statement.CommonDAO
import com.evvitec.invoice.business.enums.commons.DateType
import com.evvitec.invoice.business.helper.date_between.DurationAction
import com.evvitec.invoice.business.models.reports.customer.stmt.CustStmtReportParam
import com.evvitec.invoice.business.models.reports.customer.stmt.CustStmtReportResult
import com.evvitec.invoice.business.ui.activities.reports.customer.CustomerStmtReportActivity

class CustStmtReportSupportActions(activity: CustomerStmtReportActivity) :
    SupportParentActivityHelper<CustomerStmtReportActivity>(activity) {

    /**
     * This is resolved before the fields below because commonDAO and reportDataAction take it as a
     * constructor argument.
     */
    val user = UserUtil.getCurrentUserThrowable(activity)
    val durationAction = DurationAction()
    val commonDAO = CommonDAO(activity, user)

    private val duration = durationAction.last30Days
    /**
     * submitParam and param start with equal values but are two separate objects, so changing a
     * field on one does not change the other. Both read the single last-30-days duration fetched
     * above.
     */
    var submitParam = CustStmtReportParam(
        duration.startTime,
        duration.endTime,
        DateType.LAST_30_DAYS, activity.clientId
    )
    var param = CustStmtReportParam(
        duration.startTime,
        duration.endTime,
        DateType.LAST_30_DAYS, activity.clientId
    )

    val reportDataAction = CustStmtReportDataAction(activity, user)
    val reportHtmlActions = CustStmtHtmlActions(activity)
    val fileManager = CustStmtFileManager(activity)
    val shareActions = CustStmtReportShareActions(activity)

    /**
     * Kotlin initialises properties in declaration order. These helpers come after every shared
     * field, so those fields are already set if a helper reads them while it is being constructed.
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

    /**
     * This is null until a report result is assigned, so readers must handle the null case.
     */
    var printData: CustStmtReportResult? = null
}

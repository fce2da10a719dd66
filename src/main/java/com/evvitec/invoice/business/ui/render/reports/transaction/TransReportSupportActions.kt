/*
 * Sets up the shared state for the transactions report screen: the current user, a default
 * last-30-days date range sorted on the paid-date column, and the data, HTML, file and share
 * action objects, all built from the same activity. It then creates the child helpers, each handed
 * this object. Kotlin runs property initializers and init blocks in the order they are declared.
 * So the helpers declared below the init block can already see param and the action objects if
 * they read them while being constructed.
 */
package com.evvitec.invoice.business.ui.render.reports.transaction

import com.evvitec.invoice.business.abstracts.support.SupportParentActivityHelper
import com.evvitec.invoice.business.actions.account.user.UserUtil
import com.evvitec.invoice.business.actions.reports.customer.transaction.TransReportFileManager
import com.evvitec.invoice.business.actions.reports.customer.transaction.data.TransReportDataAction
import com.evvitec.invoice.business.actions.reports.customer.transaction.html.TransReportHtmlActions
import com.evvitec.invoice.business.actions.reports.customer.transaction.share.TransReportShareActions
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.enums.commons.DateType
import com.evvitec.invoice.business.enums.statement.CommonColumn
import com.evvitec.invoice.business.helper.date_between.DurationAction
import com.evvitec.invoice.business.models.general.Duration
import com.evvitec.invoice.business.models.general.SortItem
import com.evvitec.invoice.business.models.reports.transactions.TransReportParam
import com.evvitec.invoice.business.models.reports.transactions.TransReportResult
import com.evvitec.invoice.business.ui.activities.reports.TransactionsReportActivity

class TransReportSupportActions(activity: TransactionsReportActivity) : SupportParentActivityHelper<TransactionsReportActivity>(activity) {

    /**
     * Resolved once when the object is built; of the action objects, only reportDataAction is
     * given this user.
     */
    val user: User = UserUtil.getCurrentUserThrowable(activity)
    val durationAction: DurationAction = DurationAction()
    /**
     * Read only to seed submitParam, so the default range is fixed when this object is
     * constructed.
     */
    private val duration: Duration = durationAction.last30Days
    /**
     * The default sort uses the paid-date column with a direction value of -1. The date type
     * LAST_30_DAYS matches the duration used for the start and end times.
     */
    var submitParam: TransReportParam = TransReportParam(duration.startTime, duration.endTime, DateType.LAST_30_DAYS,
            SortItem(CommonColumn.PAID_DATE, -1))
    var param: TransReportParam
    val reportDataAction: TransReportDataAction
    val reportHtmlActions: TransReportHtmlActions
    val fileManager : TransReportFileManager
    val shareActions : TransReportShareActions

    init {
        // param starts from submitParam.copy(), so the two fields begin with equal values but are
        // held in separate properties.
        param = submitParam.copy()
        reportDataAction = TransReportDataAction(activity, user)
        reportHtmlActions = TransReportHtmlActions(activity)
        fileManager= TransReportFileManager(activity)
        shareActions = TransReportShareActions(activity)

    }

    val paramAct = ParamAct(this)
    val views = Views(this)
    val disBannerViews = DisBannerViews(this)
    val toolViews = ToolViews(this)
    val dateAct = DateAct(this)
    val dateForm = DateForm(this)
    val sortForm = SortForm(this)
    val pdfProcessor2 = PdfProcessor2(this)
    val webViewAct = WebViewAct(this)
    val pdfProcessor = PdfProcessor(this)

    /**
     * Stays null until a report result is assigned here.
     */
    var printData: TransReportResult? = null
}

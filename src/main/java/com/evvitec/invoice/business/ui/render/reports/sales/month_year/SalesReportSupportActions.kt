/*
 * Holds the shared state for the monthly and yearly sales report screen: the current user, the
 * report parameters, the latest report result, and the share, data, HTML and file helpers built
 * from the activity and user. Each child helper is built with this object, so the helpers read and
 * update param and printData here rather than passing them to one another.
 */
package com.evvitec.invoice.business.ui.render.reports.sales.month_year

import com.evvitec.invoice.business.abstracts.support.SupportParentActivityHelper
import com.evvitec.invoice.business.actions.account.user.UserUtil
import com.evvitec.invoice.business.actions.reports.sales.SalesReportFileManager
import com.evvitec.invoice.business.actions.reports.sales.data.SalesReportDataAction
import com.evvitec.invoice.business.actions.reports.sales.html.SalesReportHtmlActions
import com.evvitec.invoice.business.actions.reports.sales.share.SalesReportShareActions
import com.evvitec.invoice.business.db.dao.statement.CommonDAO
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.enums.commons.DateType
import com.evvitec.invoice.business.models.reports.sales.SalesReportParam
import com.evvitec.invoice.business.models.reports.sales.SalesReportResult
import com.evvitec.invoice.business.models.reports.sales.SalesReportType
import com.evvitec.invoice.business.ui.activities.reports.sales.SalesReportActivity

class SalesReportSupportActions(activity: SalesReportActivity) :
    SupportParentActivityHelper<SalesReportActivity>(activity) {

    val user: User = UserUtil.getCurrentUserThrowable(activity)
    /**
     * Starts as a monthly report with zero numeric fields and no date type. File copying, sharing
     * and printing all read whatever value it holds at the moment of the call.
     */
    var param = SalesReportParam(SalesReportType.MONTHLY, 0, 0, DateType.NONE, 0, 0)
    val shareActions = SalesReportShareActions(activity, user)
    val commonDAO = CommonDAO(activity, user)
    val salesReportDataAction = SalesReportDataAction(activity, user)
    val salesReportHtmlActions = SalesReportHtmlActions(activity)
    val fileManager = SalesReportFileManager(activity)

    /**
     * Kotlin runs property initializers in declaration order, so each helper receives this object
     * before the properties below it are set. A helper constructor must not read them; calls
     * between helpers, such as Views.initViews, work only after construction ends.
     */
    val paramAct = ParamAct(this)
    val views = Views(this)
    val tools = Tools(this)
    val formViews = FormViews(this)
    val pdfProcessor2 = PdfProcessor2(this)
    val webViewAct = WebViewAct(this)
    internal val pdfProcessor = PdfProcessor(this)

    /**
     * Stays null until a report result is stored. CSV download checks for null first, while CSV
     * share and CSV email pass it on unchecked.
     */
    var printData: SalesReportResult? = null
}

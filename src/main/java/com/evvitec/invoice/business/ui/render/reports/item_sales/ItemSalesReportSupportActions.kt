/*
 * Holds the state and helpers for the item sales report screen: the current user, the submitted
 * and the editable report parameters, the data, HTML, file and share helpers, and one object per
 * view section. Each section gets this object as its parent and reaches shared state through it.
 * Forms edit param, submitting copies param into submitParam, and the PDF section renders from
 * submitParam and stores the result in printData.
 */
package com.evvitec.invoice.business.ui.render.reports.item_sales

import com.evvitec.invoice.business.abstracts.support.SupportParentActivityHelper
import com.evvitec.invoice.business.actions.account.user.UserUtil
import com.evvitec.invoice.business.actions.reports.items.sales.ItemSalesReportFileManager
import com.evvitec.invoice.business.actions.reports.items.sales.data.ItemSalesReportDataAction
import com.evvitec.invoice.business.actions.reports.items.sales.html.ItemSalesReportHtmlActions
import com.evvitec.invoice.business.actions.reports.items.sales.share.ItemSalesReportShareActions
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.enums.commons.DateType
import com.evvitec.invoice.business.enums.statement.CommonColumn
import com.evvitec.invoice.business.helper.date_between.DurationAction
import com.evvitec.invoice.business.models.general.Duration
import com.evvitec.invoice.business.models.general.SortItem
import com.evvitec.invoice.business.models.reports.item.ItemSalesReportParam
import com.evvitec.invoice.business.models.reports.item.ItemSalesReportResult
import com.evvitec.invoice.business.ui.activities.reports.ItemSalesReportActivity

class ItemSalesReportSupportActions(activity: ItemSalesReportActivity): SupportParentActivityHelper<ItemSalesReportActivity>(activity) {

    val user: User = UserUtil.getCurrentUserThrowable(activity)
    val durationAction = DurationAction()
    private val duration: Duration = durationAction.last30Days
    /**
     * The default report covers the last 30 days, sorted by sales amount with type -1, which the
     * sort form labels descending.
     */
    var submitParam = ItemSalesReportParam(duration.startTime, duration.endTime, DateType.LAST_30_DAYS, SortItem(CommonColumn.SALES_AMT, -1))
    /**
     * The date and sort forms edit param; submitParam changes only when the form is submitted.
     */
    var param = submitParam.copy()

    // Holders
    val reportDataAction = ItemSalesReportDataAction(activity, user)
    val reportHtmlActions = ItemSalesReportHtmlActions(activity)
    val fileManager = ItemSalesReportFileManager(activity)
    val shareActions = ItemSalesReportShareActions(activity)
    var printData: ItemSalesReportResult? = null

    // Views Sections
    val paramAct = ParamAct(this)
    val views = Views(this)
    val disBannerViews = DisBannerViews(this)
    val toolViews = ToolViews(this)
    val dateAct = DateAct(this)
    val dateForm = DateForm(this)
    val sortForm = SortForm(this)
    val pdfProcessor2 = PdfProcessor2(this)
    val webViewAct = WebViewAct(this)
    internal val pdfProcessor = PdfProcessor(this)

}

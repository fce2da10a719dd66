/*
 * Base for the report helpers. It exposes the parent's submitted and editable SalesReportParam
 * objects.
 */
package com.evvitec.invoice.business.ui.render.reports.sales.weekly

import com.evvitec.invoice.business.abstracts.support.SupportChildActivityHelper
import com.evvitec.invoice.business.models.reports.sales.SalesReportParam

open class HelperChild(parent: SalesDailyWeeklySupportActions) : SupportChildActivityHelper<SalesDailyWeeklySupportActions>(
    parent
) {
    /**
     * Both getters read through to parent on every access, never caching.
     */
    val submitParam: SalesReportParam
        get() = parent.submitParam
    val param: SalesReportParam
        get() = parent.param
}

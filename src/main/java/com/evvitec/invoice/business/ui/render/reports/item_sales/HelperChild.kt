/*
 * Base for the report's helper classes, giving each one the parent's param and submitParam, both
 * read once when the helper is constructed.
 */
package com.evvitec.invoice.business.ui.render.reports.item_sales

import com.evvitec.invoice.business.abstracts.support.SupportChildActivityHelper
import com.evvitec.invoice.business.models.reports.item.ItemSalesReportParam

open class HelperChild(parent: ItemSalesReportSupportActions) : SupportChildActivityHelper<ItemSalesReportSupportActions>(parent) {

    val param: ItemSalesReportParam = parent.param
    val submitParam: ItemSalesReportParam = parent.submitParam

}

package com.evvitec.invoice.business.action.reports.items.sales.data

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

/**
 * Base for helpers owned by ItemSalesReportDataAction, giving each of them typed access to that
 * owner.
 */
open class HelperChild(parent: ItemSalesReportDataAction) : SimpleHelper<ItemSalesReportDataAction>(parent)

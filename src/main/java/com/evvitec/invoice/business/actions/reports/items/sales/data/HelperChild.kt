/*
 * Common base that ties every report helper here to the shared ItemSalesReportDataAction parent.
 */
package com.evvitec.invoice.business.actions.reports.items.sales.data

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild(
    parent: ItemSalesReportDataAction
) : SimpleHelper<ItemSalesReportDataAction>(parent)

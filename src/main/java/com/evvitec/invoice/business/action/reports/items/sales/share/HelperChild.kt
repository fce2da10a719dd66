/*
 * Base for the share helpers, typing SimpleHelper with ItemSalesReportShareActions as the parent.
 */
package com.evvitec.invoice.business.action.reports.items.sales.share

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild(parent: ItemSalesReportShareActions) : SimpleHelper<ItemSalesReportShareActions>(parent)

/*
 * Typed base for the share helpers, giving each one access to the shared parent.
 */
package com.evvitec.invoice.business.actions.reports.items.sales.share

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild(parent: ItemSalesReportShareActions): SimpleHelper<ItemSalesReportShareActions>(parent) {

}

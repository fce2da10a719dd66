/*
 * Common base that ties each sales report share helper to its SalesReportShareActions parent.
 */
package com.evvitec.invoice.business.actions.reports.sales.share

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild(parent : SalesReportShareActions) : SimpleHelper<SalesReportShareActions>(parent)

/*
 * Common base that binds each report share helper to its SalesReportShareActions parent through
 * SimpleHelper.
 */
package com.evvitec.invoice.business.action.reports.sales.share

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild(parent: SalesReportShareActions) :
    SimpleHelper<SalesReportShareActions>(parent)

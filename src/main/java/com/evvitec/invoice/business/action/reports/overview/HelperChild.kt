/*
 * Base class that gives overview helpers access to their OverviewReportAction parent.
 */
package com.evvitec.invoice.business.action.reports.overview

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild(p: OverviewReportAction) : SimpleHelper<OverviewReportAction>(p)

/*
 * Common base tying each overview helper to its OverviewReportAction parent.
 */
package com.evvitec.invoice.business.actions.reports.overview

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild(parent: OverviewReportAction) : SimpleHelper<OverviewReportAction>(parent)

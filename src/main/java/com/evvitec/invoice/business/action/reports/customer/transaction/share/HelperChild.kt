/*
 * Base for the share helpers, typing parent as TransReportShareActions for access to its managers.
 */
package com.evvitec.invoice.business.action.reports.customer.transaction.share

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild(parent: TransReportShareActions) : SimpleHelper<TransReportShareActions>(parent)

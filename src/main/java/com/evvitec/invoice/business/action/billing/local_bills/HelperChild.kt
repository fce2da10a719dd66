/*
 * Base class for billing helpers, built with their LocalBillingManager parent through
 * SimpleHelper.
 */
package com.evvitec.invoice.business.action.billing.local_bills

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild(parent: LocalBillingManager) : SimpleHelper<LocalBillingManager>(parent)

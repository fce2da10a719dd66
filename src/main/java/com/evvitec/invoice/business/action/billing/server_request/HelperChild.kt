/*
 * Common base giving each billing helper its BillingRequestActions parent.
 */
package com.evvitec.invoice.business.action.billing.server_request

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild(parent: BillingRequestActions) : SimpleHelper<BillingRequestActions>(parent)

/*
 * Shared base that lets each purchase helper reach the PurchaseSupportActions holder as its
 * parent.
 */
package com.evvitec.invoice.business.ui.render.billing.purchase

import com.evvitec.invoice.business.abstracts.support.SupportChildActivityHelper

open class HelperChild(parent: PurchaseSupportActions) :
    SupportChildActivityHelper<PurchaseSupportActions>(parent)

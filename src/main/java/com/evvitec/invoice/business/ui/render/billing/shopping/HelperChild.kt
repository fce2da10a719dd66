/*
 * Fixes ShoppingSupportActions as the type parameter of SupportChildActivityHelper for the
 * shopping-screen helpers.
 */
package com.evvitec.invoice.business.ui.render.billing.shopping

import com.evvitec.invoice.business.abstracts.support.SupportChildActivityHelper

open class HelperChild(parent: ShoppingSupportActions) : SupportChildActivityHelper<ShoppingSupportActions>(parent)

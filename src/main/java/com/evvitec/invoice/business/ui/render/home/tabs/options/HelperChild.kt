/*
 * Shared base that gives each options helper a typed FrExploreSupportAction parent.
 */
package com.evvitec.invoice.business.ui.render.home.tabs.options

import com.evvitec.invoice.business.abstracts.support.SupportChildFragmentHelper

open class HelperChild(parent: FrExploreSupportAction) : SupportChildFragmentHelper<FrExploreSupportAction>(parent)

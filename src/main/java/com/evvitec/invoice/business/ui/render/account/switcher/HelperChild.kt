/*
 * Base class that gives each switcher helper access to the shared AccountSwitcherSupportAction.
 */
package com.evvitec.invoice.business.ui.render.account.switcher

import com.evvitec.invoice.business.abstracts.support.SupportChildActivityHelper

open class HelperChild(parent: AccountSwitcherSupportAction) : SupportChildActivityHelper<AccountSwitcherSupportAction>(parent)

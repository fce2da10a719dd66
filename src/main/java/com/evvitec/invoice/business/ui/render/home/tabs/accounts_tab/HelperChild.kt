/*
 * Base for the accounts-tab helpers, giving each one the typed parent reference p to shared state
 * and sibling helpers.
 */
package com.evvitec.invoice.business.ui.render.home.tabs.accounts_tab

import com.evvitec.invoice.business.abstracts.support.SupportChildFragmentHelper

open class HelperChild(parent: FrAccountTabSupportAction) :
    SupportChildFragmentHelper<FrAccountTabSupportAction>(parent)

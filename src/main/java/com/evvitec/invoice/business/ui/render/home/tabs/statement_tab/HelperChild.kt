/*
 * Gives every statement tab helper one base type whose parent is fixed to
 * StatementTabSupportActions.
 */
package com.evvitec.invoice.business.ui.render.home.tabs.statement_tab

import com.evvitec.invoice.business.abstracts.support.SupportChildFragmentHelper

open class HelperChild(parent: StatementTabSupportActions) :
        SupportChildFragmentHelper<StatementTabSupportActions>(parent)

/*
 * Binds SupportChildFragmentHelper to StatementMenuSupportActions, so each context-menu helper
 * here reaches its shared parent.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.context_menu

import com.evvitec.invoice.business.abstracts.support.SupportChildFragmentHelper

open class HelperChild(parent: StatementMenuSupportActions) :
    SupportChildFragmentHelper<StatementMenuSupportActions>(parent)

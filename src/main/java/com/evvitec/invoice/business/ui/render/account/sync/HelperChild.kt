/*
 * Common base that ties each sync screen helper to AccountSyncSupportActions as its parent.
 */
package com.evvitec.invoice.business.ui.render.account.sync

import com.evvitec.invoice.business.abstracts.support.SupportChildActivityHelper

open class HelperChild(parent: AccountSyncSupportActions) : SupportChildActivityHelper<AccountSyncSupportActions>(parent)

/*
 * Common base for helpers owned by AccountDetailsSupportActions, fixing the parent type of the
 * generic child helper.
 */
package com.evvitec.invoice.business.ui.render.account.details

import com.evvitec.invoice.business.abstracts.support.SupportChildActivityHelper

open class HelperChild(parent: AccountDetailsSupportActions) :
        SupportChildActivityHelper<AccountDetailsSupportActions>(parent)

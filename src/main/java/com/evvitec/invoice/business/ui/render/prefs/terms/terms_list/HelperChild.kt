/*
 * Base type for the terms list helpers, tying them to TermsListSupportActions.
 */
package com.evvitec.invoice.business.ui.render.prefs.terms.terms_list

import com.evvitec.invoice.business.abstracts.support.SupportChildActivityHelper

open class HelperChild(parent: TermsListSupportActions) : SupportChildActivityHelper<TermsListSupportActions>(parent)

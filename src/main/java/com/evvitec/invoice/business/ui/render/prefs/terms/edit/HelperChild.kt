/*
 * Base type for the term edit helpers, tying them to a TermEditSupportActions parent.
 */
package com.evvitec.invoice.business.ui.render.prefs.terms.edit

import com.evvitec.invoice.business.abstracts.support.SupportChildFragmentHelper

open class HelperChild(parent: TermEditSupportActions) : SupportChildFragmentHelper<TermEditSupportActions>(parent)

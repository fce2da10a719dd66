/*
 * Common base that binds each security helper to PrefSecuritySupportActions as its parent.
 */
package com.evvitec.invoice.business.ui.render.prefs.security

import com.evvitec.invoice.business.abstracts.support.SupportChildActivityHelper

open class HelperChild(parent: PrefSecuritySupportActions) :
    SupportChildActivityHelper<PrefSecuritySupportActions>(parent)

/*
 * Common base for the chooser's helpers, which fixes the generic parent type to
 * ChooseInvTemplateSupportActions.
 */
package com.evvitec.invoice.business.ui.render.prefs.invoice_template

import com.evvitec.invoice.business.abstracts.support.SupportChildActivityHelper

open class HelperChild(parent: ChooseInvTemplateSupportActions) :
    SupportChildActivityHelper<ChooseInvTemplateSupportActions>(parent)

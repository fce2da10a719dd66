/*
 * Gives every settings-index helper a typed link back to the shared SettingsIndexSupportActions
 * parent.
 */
package com.evvitec.invoice.business.ui.render.settings.index

import com.evvitec.invoice.business.abstracts.support.SupportChildActivityHelper

open class HelperChild :
        SupportChildActivityHelper<SettingsIndexSupportActions> {

    constructor(parent: SettingsIndexSupportActions) : super(parent)

}

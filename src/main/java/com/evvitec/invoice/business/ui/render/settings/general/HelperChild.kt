/*
 * Base for the general-settings helpers: it keeps the parent's props reference from construction
 * time, so each subclass reads and writes the same settings object as the parent.
 */
package com.evvitec.invoice.business.ui.render.settings.general

import com.evvitec.invoice.business.abstracts.support.SupportChildActivityHelper
import com.evvitec.invoice.business.models.props.settings.GeneralSettingsProps

open class HelperChild(parent: GeneralSettingsSupportActions) : SupportChildActivityHelper<GeneralSettingsSupportActions>(parent) {

    val props: GeneralSettingsProps = p.props
}

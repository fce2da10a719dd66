/*
 * Base for the general settings helpers, tying each one to its GeneralSettingsController.
 */
package com.evvitec.invoice.business.controller.settings.general

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild(parent: GeneralSettingsController): SimpleHelper<GeneralSettingsController>(parent) {
}

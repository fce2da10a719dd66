/*
 * Shared base for the profile helpers, binding SimpleHelper to BusinessProfileEditController.
 */
package com.evvitec.invoice.business.controller.prefs.profile

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild(parent: BusinessProfileEditController) : SimpleHelper<BusinessProfileEditController>(parent)

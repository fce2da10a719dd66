/*
 * Shared base for the security helpers, binding SimpleHelper to PrefSecurityController.
 */
package com.evvitec.invoice.business.controller.prefs.security

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild(parent: PrefSecurityController) : SimpleHelper<PrefSecurityController>(parent)

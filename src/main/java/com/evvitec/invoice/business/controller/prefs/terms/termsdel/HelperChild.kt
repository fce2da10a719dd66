/*
 * Base for the terms helpers, tying each one to its PrefTermController parent.
 */
package com.evvitec.invoice.business.controller.prefs.terms.termsdel

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild(parent: PrefTermController): SimpleHelper<PrefTermController>(parent) {
}

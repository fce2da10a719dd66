/*
 * Base for the payment-instruction helpers, giving each its PrefPayInstrController parent as p.
 */
package com.evvitec.invoice.business.controller.prefs.payinstr

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild internal constructor(parent: PrefPayInstrController) : SimpleHelper<PrefPayInstrController>(parent)

/*
 * Open base class that hands a PrefTaxController to SimpleHelper.
 */
package com.evvitec.invoice.business.controller.prefs.tax

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild(parent: PrefTaxController)
    : SimpleHelper<PrefTaxController>(parent)

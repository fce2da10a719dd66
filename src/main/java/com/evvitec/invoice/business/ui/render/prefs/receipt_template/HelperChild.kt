/*
 * Common base that binds each receipt-template helper to ChooseReceiptTemplateSupportActions as
 * its parent.
 */
package com.evvitec.invoice.business.ui.render.prefs.receipt_template

import com.evvitec.invoice.business.abstracts.support.SupportChildActivityHelper

open class HelperChild(parent: ChooseReceiptTemplateSupportActions) :
    SupportChildActivityHelper<ChooseReceiptTemplateSupportActions>(parent)

/*
 * Base for the tax helpers, capturing the parent's PrefTaxProps once at construction as props for
 * every subclass.
 */
package com.evvitec.invoice.business.ui.render.prefs.tax

import com.evvitec.invoice.business.abstracts.support.SupportChildActivityHelper
import com.evvitec.invoice.business.models.props.prefs.PrefTaxProps

open class HelperChild(parent: PrefTaxSupportAction) : SupportChildActivityHelper<PrefTaxSupportAction>(parent) {

    val props : PrefTaxProps = p.props

}

/*
 * Base for the stock-opening view helpers, giving each one a props field read from p.props once at
 * construction.
 */
package com.evvitec.invoice.business.ui.render.docs.inventory.sk_open

import com.evvitec.invoice.business.abstracts.support.SupportChildActivityHelper
import com.evvitec.invoice.business.models.props.docs.inventory.SkOpenProps

abstract class HelperChild(parent: SkOpenSupportActions) :
    SupportChildActivityHelper<SkOpenSupportActions>(parent) {

    val props: SkOpenProps = p.props
}

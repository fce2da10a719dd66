/*
 * Base class for the picker's helpers. It copies the parent's props during construction, so the
 * parent must set props before it creates any child.
 */
package com.evvitec.invoice.business.ui.render.docs.party.choose

import com.evvitec.invoice.business.abstracts.support.SupportChildActivityHelper

open class HelperChild(parent: ChoosePartySupportAction) : SupportChildActivityHelper<ChoosePartySupportAction>(parent) {
    val props: Props = p.props
}

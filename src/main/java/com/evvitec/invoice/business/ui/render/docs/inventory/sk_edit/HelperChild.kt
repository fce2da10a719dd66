/*
 * Base for the sk_edit helpers, which copies p.props once in its init so every subclass edits that
 * same object.
 */
package com.evvitec.invoice.business.ui.render.docs.inventory.sk_edit

import com.evvitec.invoice.business.abstracts.support.SupportChildActivityHelper
import com.evvitec.invoice.business.models.props.docs.inventory.SkEditProps

abstract class HelperChild(parent: SkEditSupportActions) : SupportChildActivityHelper<SkEditSupportActions>(parent) {
    val props: SkEditProps

    init {
        props = p.props
    }
}

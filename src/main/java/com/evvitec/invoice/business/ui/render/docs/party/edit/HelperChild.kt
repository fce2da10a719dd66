/*
 * Base for the editor's child helpers. It copies the parent's props once at construction, so the
 * parent must already have built them.
 */
package com.evvitec.invoice.business.ui.render.docs.party.edit

import com.evvitec.invoice.business.abstracts.support.SupportChildActivityHelper
import com.evvitec.invoice.business.models.props.docs.party.EditPartyProps

open class HelperChild(parent: EditPartySupportAction) :
    SupportChildActivityHelper<EditPartySupportAction>(parent) {

    val props: EditPartyProps = p.props

}

/*
 * Base for the statement signature helpers: it reads the parent's signatureProps once at
 * construction, so each helper edits whatever object the parent returned then.
 */
package com.evvitec.invoice.business.ui.render.commons.signature.statement

import com.evvitec.invoice.business.abstracts.support.SupportChildActivityHelper
import com.evvitec.invoice.business.models.props.signature.StatementSignatureProps

open class HelperChild(parent: StatementSigSupportActions) :
    SupportChildActivityHelper<StatementSigSupportActions>(parent) {

    val signatureProp: StatementSignatureProps = p.signatureProps
}

/*
 * Base class for each section helper on the signature preferences screen. It exposes the parent's
 * PrefSignatureProps as signatureProp, so every section reads and writes the same props object.
 */
package com.evvitec.invoice.business.ui.render.commons.signature.pref

import com.evvitec.invoice.business.abstracts.support.SupportChildActivityHelper
import com.evvitec.invoice.business.models.props.signature.PrefSignatureProps

abstract class HelperChild(parent: PrefSigSupportActions) : SupportChildActivityHelper<PrefSigSupportActions>(parent) {
     val signatureProp: PrefSignatureProps

    init {
        signatureProp = p.signatureProps
    }
}

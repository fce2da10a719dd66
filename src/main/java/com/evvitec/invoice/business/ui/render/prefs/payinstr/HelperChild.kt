/*
 * Base for payment-instruction helpers; it caches p.props when constructed, so props must already
 * be assigned by then.
 */
package com.evvitec.invoice.business.ui.render.prefs.payinstr

import com.evvitec.invoice.business.abstracts.support.SupportChildActivityHelper
import com.evvitec.invoice.business.models.props.prefs.PrefPayInstrProps

open class HelperChild(parent: PrefPayInstrSupportAction) : SupportChildActivityHelper<PrefPayInstrSupportAction>(parent){
     val props: PrefPayInstrProps = p.props
}

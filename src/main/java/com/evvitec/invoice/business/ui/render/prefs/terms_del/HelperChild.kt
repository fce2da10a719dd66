/*
 * Base for the term-preference helpers; each subclass gets the term props from p as a field.
 */
package com.evvitec.invoice.business.ui.render.prefs.terms_del

import com.evvitec.invoice.business.abstracts.support.SupportChildActivityHelper
import com.evvitec.invoice.business.models.props.prefs.PrefTermProps

open class HelperChild(parent: PrefTermsSupportAction) : SupportChildActivityHelper<PrefTermsSupportAction>(parent) {

    /**
     * Read once at construction, so this is the props object that existed when the helper was
     * built.
     */
    val props: PrefTermProps = p.props

}

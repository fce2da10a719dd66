/*
 * Base class for the shipping editor helpers. It copies the parent's props reference once, so each
 * subclass reads and changes the same props object as the parent.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.editor.children.shipping

import com.evvitec.invoice.business.abstracts.support.SupportChildActivityHelper
import com.evvitec.invoice.business.models.props.docs.stmt.children.ChildShipProps

open class HelperChild(parent: ChildShipSupportAction)
    : SupportChildActivityHelper<ChildShipSupportAction>(parent) {

    val props: ChildShipProps = p.props

    //-------------------------------------------------------

}

/*
 * Base for the stock-transaction view helpers, each holding the SkTransListProps read from p.props
 * once when it is constructed.
 */
package com.evvitec.invoice.business.ui.render.docs.inventory.sk_trans

import com.evvitec.invoice.business.abstracts.support.SupportChildActivityHelper
import com.evvitec.invoice.business.models.props.docs.inventory.SkTransListProps

abstract class HelperChild(parent: SkTransactionSupportActions) :
    SupportChildActivityHelper<SkTransactionSupportActions>(parent) {

    val props: SkTransListProps = p.props

}

/*
 * Base for the purchase list helpers, fixing SupportChildActivityHelper's parent type to
 * PurSupportAction.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.pur.list

import com.evvitec.invoice.business.abstracts.support.SupportChildActivityHelper

open class HelperChild(parent: PurSupportAction): SupportChildActivityHelper<PurSupportAction>(parent) {

}

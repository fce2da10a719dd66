/*
 * Open base for the purchase-list helpers; each subclass receives the shared PurListSupportAction
 * as its parent.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.list.pur

import com.evvitec.invoice.business.abstracts.support.SupportChildFragmentHelper

open class HelperChild(parent: PurListSupportAction) : SupportChildFragmentHelper<PurListSupportAction>(parent)

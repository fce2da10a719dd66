/*
 * Fixes the generic parent type to PoListSupportAction for the list helpers ListView and Views.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.list.po

import com.evvitec.invoice.business.abstracts.support.SupportChildFragmentHelper

open class HelperChild(parent: PoListSupportAction) : SupportChildFragmentHelper<PoListSupportAction>(parent)

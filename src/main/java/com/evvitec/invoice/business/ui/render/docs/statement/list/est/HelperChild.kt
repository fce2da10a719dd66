/*
 * Common base that ties each estimate list helper to its EstimateListSupportAction parent.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.list.est

import com.evvitec.invoice.business.abstracts.support.SupportChildFragmentHelper

open class HelperChild(parent: EstimateListSupportAction) : SupportChildFragmentHelper<EstimateListSupportAction>(parent)

/*
 * Fixes the support-helper base type to POSupportAction, so the PO list helpers share one parent
 * type.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.po.list

import com.evvitec.invoice.business.abstracts.support.SupportChildActivityHelper

open class HelperChild(parent: POSupportAction) :
    SupportChildActivityHelper<POSupportAction>(parent)

/*
 * Base class that ties each helper on the choose screen to ChooseItemListSupportAction as its
 * parent.
 */
package com.evvitec.invoice.business.ui.render.docs.inventory.choose

import com.evvitec.invoice.business.abstracts.support.SupportChildActivityHelper

open class HelperChild(parent: ChooseItemListSupportAction) :
    SupportChildActivityHelper<ChooseItemListSupportAction>(parent) {}

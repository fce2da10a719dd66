/*
 * Common base for the stock-entry edit helpers, bound to SkEditController.
 */
package com.evvitec.invoice.business.controller.docs.inventory.sk_edit

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

abstract class HelperChild(parent: SkEditController) :
    SimpleHelper<SkEditController>(parent)

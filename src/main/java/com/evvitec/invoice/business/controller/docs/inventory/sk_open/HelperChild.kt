/*
 * Common base for the opening-stock helpers, bound to SkOpenController.
 */
package com.evvitec.invoice.business.controller.docs.inventory.sk_open

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

abstract class HelperChild(parent: SkOpenController) :
    SimpleHelper<SkOpenController>(parent)

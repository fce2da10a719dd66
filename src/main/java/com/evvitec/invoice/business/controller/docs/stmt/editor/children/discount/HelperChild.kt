/*
 * Base class binding the discount Mapping and Persist helpers to ChildDiscountController.
 */
package com.evvitec.invoice.business.controller.docs.stmt.editor.children.discount

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild(parent: ChildDiscountController) :
    SimpleHelper<ChildDiscountController>(parent)

/*
 * Base class that gives the payment helpers typed access to their ChildPaymentEditController.
 */
package com.evvitec.invoice.business.controller.docs.stmt.editor.children.payment

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild(parent: ChildPaymentEditController): SimpleHelper<ChildPaymentEditController>(parent)

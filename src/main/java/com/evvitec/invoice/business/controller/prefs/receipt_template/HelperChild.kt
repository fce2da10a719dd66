/*
 * Shared base for the receipt template helpers, binding SimpleHelper to ReceiptTemplateController.
 */
package com.evvitec.invoice.business.controller.prefs.receipt_template

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild(parent: ReceiptTemplateController) : SimpleHelper<ReceiptTemplateController>(parent)

/*
 * Common base for the template helpers, binding each one to its InvoiceTemplateController parent.
 */
package com.evvitec.invoice.business.controller.prefs.invoice_template

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild(parent: InvoiceTemplateController): SimpleHelper<InvoiceTemplateController>(parent) {
}

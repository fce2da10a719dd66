/*
 * Base for the invoice list's helper classes, each bound to one InvoiceListSupportAction parent.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.list.inv

import com.evvitec.invoice.business.abstracts.support.SupportChildFragmentHelper

open class HelperChild(parent: InvoiceListSupportAction): SupportChildFragmentHelper<InvoiceListSupportAction>(parent) {

}

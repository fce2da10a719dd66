/*
 * Groups a DataHolder, an Invoice and a PartialPayment as one value. The Client defaults to null
 * and, being a var, can be filled in later.
 */
package com.evvitec.invoice.business.models.wrappers

import com.evvitec.invoice.business.db.entity.Client
import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.db.entity.PartialPayment

data class ReceiptWrapper(
    val dataHolder : DataHolder,
    val invoice: Invoice,
    val partialPayment: PartialPayment,
    var client: Client? = null
)

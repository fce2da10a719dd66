package com.evvitec.invoice.business.models.docs.client

/**
 * One client row of the customer statement report. Amounts and count are the query's text and
 * are null for a client without invoices.
 */
data class ClientReportItem(
    var _id: String? = null,
    var clientName: String? = null,
    var clientAddressLine1: String? = null,
    var clientAddressLine2: String? = null,
    var clientAddressLine3: String? = null,
    var paidAmt: String? = null,
    var balanceAmt: String? = null,
    var invoiceCount: String? = null
)

/*
 * Singleton that passes the fixed name "send_receipt_via_invoice_temple" to BroadcastAbstract.
 */
package com.evvitec.invoice.business.broadcast

object SendReceiptBroadcast : BroadcastAbstract("send_receipt_via_invoice_temple")

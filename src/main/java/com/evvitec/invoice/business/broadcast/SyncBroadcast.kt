/*
 * Singleton that passes the fixed name "sync_invoices_service" to BroadcastAbstract.
 */
package com.evvitec.invoice.business.broadcast

object SyncBroadcast : BroadcastAbstract("sync_invoices_service")

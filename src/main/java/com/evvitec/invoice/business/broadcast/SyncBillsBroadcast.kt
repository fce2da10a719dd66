/*
 * Singleton that passes the fixed name "sync_bills_account" to BroadcastAbstract.
 */
package com.evvitec.invoice.business.broadcast

object SyncBillsBroadcast : BroadcastAbstract("sync_bills_account")

/*
 * Singleton that passes the fixed name "bills_init_check" to BroadcastAbstract.
 */
package com.evvitec.invoice.business.broadcast

object BillCheckServiceBroadCast : BroadcastAbstract("bills_init_check")

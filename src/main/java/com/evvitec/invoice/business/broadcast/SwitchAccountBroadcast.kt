/*
 * Singleton that passes the fixed name "switch_account_service" to BroadcastAbstract.
 */
package com.evvitec.invoice.business.broadcast

object SwitchAccountBroadcast : BroadcastAbstract("switch_account_service")

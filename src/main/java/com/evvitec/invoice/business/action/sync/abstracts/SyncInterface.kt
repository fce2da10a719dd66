/*
 * Contract each entity sync job follows: upload, download, acknowledge, stop flags and the
 * pre-request check.
 */
package com.evvitec.invoice.business.action.sync.abstracts

interface SyncInterface {
    fun syncUp()

    fun syncDown()

    fun syncAck(ackIds: List<String>?)

    fun doProcess(): List<String>

    fun stopUpRequest()

    fun stopDownRequest()

    fun checkErrorsBeforeRequest(): Boolean
}

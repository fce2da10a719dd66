/*
 * Contract for a sync task: doProcess drives the directions and returns error messages, while the
 * stop methods close a direction.
 */
package com.evvitec.invoice.business.actions.sync.abstracts

interface SyncInterface {
    fun doProcess(): MutableList<String>
    fun syncUp()
    fun syncDown()
    fun syncAck(ackIds: List<String>?)
    fun stopUpRequest()
    fun stopDownRequest()
    fun checkErrorsBeforeRequest(): Boolean
}

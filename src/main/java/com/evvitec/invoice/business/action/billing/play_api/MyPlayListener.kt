/*
 * Callbacks that the billing helpers use to report errors, finished queries and purchase
 * completion.
 */
package com.evvitec.invoice.business.action.billing.play_api

interface MyPlayListener {
    fun error(message: String?)
    fun reachedMaxConnection()
    fun finishedQuerySkus()
    fun finishedQueryHistory()
    fun finishedQueryPurchase()
    fun purchaseFinished(status: Boolean, message: String?)
}

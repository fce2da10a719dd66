package com.evvitec.invoice.business.actions.billing.play_api

/**
 * Interface communication method between child and manager class
 */
interface MyPlayListener {
    /**
     * mostly triggered if an error occurs
     *
     * @param message
     */
    fun error(message: String)

    /**
     * This work as result purchase in manager class.
     * Once purchase finished call this method to finish progress to get new updated skuList.
     *
     * @param status
     * @param message
     */
    fun purchaseFinished(status: Boolean, message: String)

    /**
     * Product skuList are updated from playServices
     */
    fun finishedQuerySkus()

    /**
     * Current purchase and runningSubs are update.
     */
    fun finishedQueryPurchase()

    /**
     * This update both runningSubs and alreadyPurchasedSkuMap from purchaseHistory
     */
    fun finishedQueryHistory()

    /**
     * Called when the maximum number of connection attempts is reached.
     */
    fun reachedMaxConnection()
}

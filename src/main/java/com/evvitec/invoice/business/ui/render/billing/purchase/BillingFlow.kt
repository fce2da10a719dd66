/*
 * Runs the Google Play purchase for the screen's product through PlayBillingManger and shows its
 * progress on the purchase screen. initiatePurchase first makes sure the product details are
 * loaded. If they are not, it queries them, and the finishedQuerySkus callback continues into
 * firePurchase, which launches the flow. Manager callbacks set the parent's shared
 * isBillingLoading flag and repopulate the views on the UI thread. A successful purchase opens
 * BillingSuccessAlert and finishes this activity.
 */
package com.evvitec.invoice.business.ui.render.billing.purchase

import android.content.Intent

import com.android.billingclient.api.ProductDetails
import com.evvitec.invoice.business.actions.billing.play_api.MyPlayListener
import com.evvitec.invoice.business.actions.billing.play_api.PlayBillingManger
import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.ui.activities.billing.BillingSuccessAlert
import com.evvitec.invoice.business.utilities.CrashReportUtils
import com.evvitec.invoice.business.utilities.lib.ArrayUtils
import com.evvitec.invoice.business.utilities.lib.ConnectionDetector
import com.evvitec.invoice.business.utilities.lib.LogUtils
import com.evvitec.invoice.business.utilities.lib.StringUtil

class BillingFlow(parent: PurchaseSupportActions) : HelperChild(parent) {
    companion object {
        private val TAG = "BillingFlow"
    }

    private val playBillingManger: PlayBillingManger

    init {
        // The manager is built with the parent's user, so user must be set before this helper is
        // created. The field order in PurchaseSupportActions ensures this.
        playBillingManger = PlayBillingManger(activity, p.user)

        playBillingManger.myPlayListener = object : MyPlayListener {
            override fun finishedQuerySkus() {
                LogUtils.debug(TAG, "query sku finished")
                // Keeps the loading layout up once the product list arrives, then goes straight on
                // to launch the purchase the user asked for.
                refreshViews(true)
                firePurchase()
            }

            override fun finishedQueryPurchase() {
                LogUtils.debug(TAG, "query purchase finished..")
                refreshViews(false)
            }

            override fun finishedQueryHistory() {
                // don't require to implement
            }

            override fun reachedMaxConnection() {
                LogUtils.debug(TAG, "max connection")
                ToastMaker.showToastLong(activity, "Error Occurred. Reached max connections. Please try again later.")
                refreshViews(false)
            }

            override fun purchaseFinished(status: Boolean, message: String) {
                LogUtils.debug(TAG, "...purchase finished...")
                refreshViews(false)
                if (status) {
                    val localBills = p.localBillingManager
                            .localBillsActions

                    // A successful purchase with no current bill for the user is reported as a
                    // crash, and the screen closes instead of showing the success alert.
                    if (localBills.getCurrentBillMultiUser() == null) {
                        CrashReportUtils.reportCrashLogs(BusinessException("Current-bill--is-null-- user"))
                        activity.finish()
                        return
                    }

                    // go to success activity
                    val intent = Intent(activity, BillingSuccessAlert::class.java)
                    activity.startActivity(intent)
                    activity.finish()
                } else {
                    // On a failed purchase, the manager's message is shown as it is.
                    ToastMaker.showToastLong(activity, message)
                }
            }

            override fun error(message: String) {
                LogUtils.debug(TAG, "on-error-purchase")
                ToastMaker.showToastLong(activity, message)
                refreshViews(false)
            }
        }
    }

    private fun refreshViews(status: Boolean) {
        // Both the flag change and the view refresh are posted to the UI thread, so this can be
        // called from any thread.
        p.activity.runOnUiThread {
            p.isBillingLoading = status
            p.viewsActions.populateViews()
        }
    }

    fun disposePlayBilling() {
        playBillingManger.dispose()
    }

    private fun getCurrentSku(): ProductDetails? {
        val skuList: List<ProductDetails>? = playBillingManger.skuDetailsList
        // Returns null when the details are not loaded yet or none match p.productId. When there
        // are matches, the first one wins.
        if (skuList == null || ArrayUtils.isEmpty(skuList)) {
            return null
        }

        for (skuDetails in skuList) {
            if (!StringUtil.equals(skuDetails.productId, p.productId)) {
                continue
            }
            return skuDetails
        }

        return null
    }

    fun initiatePurchase() {
        if (!ConnectionDetector.isConnectingToInternet(activity)) {
            ToastMaker.showToastLong(activity, "No Internet Connection!")
            return
        }

        // When the details are missing, a query is started and loading is set. The purchase then
        // continues from finishedQuerySkus rather than from here.
        if (getCurrentSku() == null) {
            p.isBillingLoading = true
            playBillingManger.queryPlaySku.queryMergePlaySkus()
        } else {
            firePurchase()
        }
    }

    private fun firePurchase() {
        if (!ConnectionDetector.isConnectingToInternet(activity)) {
            ToastMaker.showToastLong(activity, "No Internet Connection!")
            return
        }

        // After a query the product can still be absent if none of the returned details match
        // productId. In that case the user gets a generic error.
        if (getCurrentSku() == null) {
            ToastMaker.showToastLong(activity, "Error Occurred. Please try again later")
            return
        }

        // Only the flag is set here. The loading layout appears the next time a callback calls
        // populateViews through refreshViews.
        p.isBillingLoading = true
        playBillingManger.launchFlow.startPurchase(getCurrentSku())
    }
}

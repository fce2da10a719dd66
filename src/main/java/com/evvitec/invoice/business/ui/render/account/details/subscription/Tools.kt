package com.evvitec.invoice.business.ui.render.account.details.subscription

import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.evvitec.invoice.business.helper.alert_dialog.MyAlertDialog
import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.utilities.CrashReportUtils
import com.evvitec.invoice.business.utilities.StaticUtilities

/**
 * Builds the subscription options popup from the current bill and handles its choices. Refresh and
 * upgrade are passed to RefreshBilling, while manage and cancel both call manageSubscription.
 * manageSubscription sends Play purchases to the Play subscriptions page and shows a dialog for
 * any other purchase.
 */
class Tools(parent: SubscriptionActions) :
    HelperChildSubs(parent), PopupMenu.OnMenuItemClickListener {

    /**
     * Returns true for every item, marking the click as handled even when the id matches no
     * branch.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            MENU_ITEM_MANAGE_SUBSCRIPTION -> {
                manageSubscription()
            }

            MENU_ITEM_UPGRADE -> {
                parent.refreshBilling.startUpgrade()
            }
            MENU_ITEM_CANCEL_SUBSCRIPTION -> {
                manageSubscription()
            }

            MENU_ITEM_REFRESH -> {
                parent.refreshBilling.manualRefresh()
            }
        }
        return true
    }


    fun openOptionsMenu(view: View) {
        // The bill is read when the menu opens, so the items reflect the billing state at that
        // moment.
        val bill = this.p.localBillingManager.localBillsActions.getCurrentBillMultiUser()
        val popup = PopupMenu(p.activity, view)
        val mainMenu = popup.menu
        mainMenu.add(
            MENU_GROUP_ID,
            MENU_ITEM_REFRESH, 1, "Refresh"
        )
        // Resulting menus: with no bill, Refresh, Upgrade and Manage subscription; with a bill
        // whose statusPaid is 1, Refresh and Manage/Cancel; with any other bill, Refresh and
        // Manage subscription. The third argument sets the display order.
        if (bill == null) {
            mainMenu.add(
                MENU_GROUP_ID,
                MENU_ITEM_UPGRADE, 2, "Upgrade"
            )
        }
        if (bill != null && bill.statusPaid == 1) {
            mainMenu.add(
                MENU_GROUP_ID,
                MENU_ITEM_CANCEL_SUBSCRIPTION, 4, "Manage/Cancel"
            )
        } else {
            mainMenu.add(
                MENU_GROUP_ID,
                MENU_ITEM_MANAGE_SUBSCRIPTION, 3, "Manage subscription"
            )
        }
        popup.setOnMenuItemClickListener(this@Tools)
        popup.show()
    }

    /**
     * Any exception from opening the link is sent to crash reporting and the user is told to open
     * the Play Store app instead.
     */
    private fun openAndroidSubscriptionDeepLink() {
        try {
            val link = "https://play.google.com/store/account/subscriptions?package=" +
                    "com.evvitec.invoice.business"
            StaticUtilities.openLink(this.p.activity, link)
        } catch (e: Exception) {
            CrashReportUtils.reportCrashLogs(e)
            ToastMaker.showToastLong(
                this.p.activity,
                "Unable to open Google play app. Please open your 'Google playstore app' to manage subscription."
            )
        }
    }

    fun manageSubscription() {
        val bill = p.localBillingManager.localBillsActions.getCurrentBillMultiUser()
        // source 200 marks a purchase made through Google Play
        if (bill != null && bill.src == 200) {
            openAndroidSubscriptionDeepLink()
        } else {
            MyAlertDialog().openAlertDialog(
                    p.activity, "Web subscription",
                    "This subscription was not made from google play. \n\n" +
                            "Please visit www.invoice-site.example to manage/cancel the subscription \n\n" +
                            "(Or) Contact support at support@invoice-site.example"
            )
        }
    }

    companion object {
        /**
         * Item ids that onMenuItemClick matches on; they must stay distinct within the group even
         * though ids 3 and 4 lead to the same action.
         */
        private val MENU_ITEM_MANAGE_SUBSCRIPTION = 3
        private val MENU_ITEM_UPGRADE = 2
        private val MENU_ITEM_REFRESH = 1
        private val MENU_ITEM_CANCEL_SUBSCRIPTION = 4
        private val MENU_GROUP_ID = 1
    }
}

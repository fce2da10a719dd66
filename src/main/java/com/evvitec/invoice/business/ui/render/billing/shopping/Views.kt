/*
 * Owns the shopping screen's layouts and decides which one is visible. The other helpers redraw
 * through populateViews. A running sync or Play query shows only the loading layout, and an active
 * bill shows only the alert. Otherwise the adapter gets the billable SKUs and the no-internet
 * layout follows connectivity. initViews has to run before the first redraw to attach the adapter
 * and the button listeners.
 */
package com.evvitec.invoice.business.ui.render.billing.shopping

import android.content.Intent
import android.view.View
import android.widget.Button

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.adapters.billing.ShoppingListAdapter
import com.evvitec.invoice.business.db.entity.Sku2
import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.services.billing.BillingSyncService
import com.evvitec.invoice.business.ui.activities.billing.PurchaseActivity
import com.evvitec.invoice.business.utilities.lib.ConnectionDetector
import com.evvitec.invoice.business.utilities.lib.StringUtil

class Views(parent: ShoppingSupportActions) : HelperChild(parent) {
    private var recyclerView: RecyclerView
    private var layoutNoInternet: View
    private var layoutLoading: View
    private var layoutActiveAlert: View
    private val shoppingListAdapter: ShoppingListAdapter

    init {
        recyclerView = activity.findViewById(R.id.list)
        layoutNoInternet = activity.findViewById(R.id.layoutNoInternet)
        layoutLoading = activity.findViewById(R.id.layoutLoading)
        layoutActiveAlert = activity.findViewById(R.id.layoutActiveAlert)
        // The adapter starts with null data; populateViews supplies the billable SKUs later.
        shoppingListAdapter = ShoppingListAdapter(activity, null)

        // Tapping a SKU opens PurchaseActivity with its productId; a null SKU or an empty
        // productId only shows a toast.
        shoppingListAdapter.setCustomListener { sku: Sku2? ->
            if (sku == null || StringUtil.isEmpty(sku.productId)) {
                ToastMaker.showToastLong(activity, "Error. Invalid product.")
                return@setCustomListener
            }

            val intent = Intent(activity, PurchaseActivity::class.java)
            intent.putExtra("play_product_id", sku.productId)
            activity.startActivity(intent)
        }
    }

    fun initViews() {
        layoutLoading.visibility = View.GONE

        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(activity)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = shoppingListAdapter

        layoutActiveAlert.visibility = View.GONE
        // Dismissing the active-bill alert closes the whole screen rather than just hiding the
        // layout.
        layoutActiveAlert.findViewById<Button>(R.id.btnDismiss).setOnClickListener { activity.finish() }

        initViewsNoInternet()
    }

    fun populateViews() {
        // The checks run in priority order: loading wins over the alert, and either one skips the
        // list refresh and the connectivity check.
        if (showHideLoading()) return
        if (showHideBillAlert()) return
        shoppingListAdapter.refreshData(p.localBillingManager.localSkuActions.getBillableSkus())
        showHideInternetLayout()
    }

    private fun initViewsNoInternet() {
        layoutNoInternet.findViewById<Button>(R.id.btnRetry).setOnClickListener {
            // Retry first attempts autoRefresh and then redraws, so the screen reflects that
            // attempt.
            p.refreshBillingActions.autoRefresh()
            populateViews()
        }
    }

    private fun showHideInternetLayout() {
        if (!ConnectionDetector.isConnectingToInternet(activity)) {
            layoutNoInternet.visibility = View.VISIBLE
        } else {
            layoutNoInternet.visibility = View.GONE
        }
    }

    private fun showHideLoading(): Boolean {
        if (BillingSyncService.isServiceRunning || p.refreshBillingActions.isPlaySubscriptionLoading) {
            layoutLoading.visibility = View.VISIBLE
            return true
        }
        layoutLoading.visibility = View.GONE
        return false
    }

    private fun showHideBillAlert(): Boolean {
        // The alert hides itself again on a later redraw once isBillActive returns false.
        if (p.localBillingManager.localBillsActions.isBillActive()) {
            layoutActiveAlert.visibility = View.VISIBLE
            return true
        }
        layoutActiveAlert.visibility = View.GONE
        return false
    }
}

/*
 * Binds the purchase screen's widgets and fills them from the locally stored Sku2 record for the
 * parent's product id. initViews wires the list, the cancel link and the subscribe button, which
 * hands off to BillingFlow.initiatePurchase. populateViews refreshes the text and features, then
 * switches between the loading and purchase layouts according to the parent's isBillingLoading
 * flag. BillingFlow calls populateViews after each billing callback.
 */
package com.evvitec.invoice.business.ui.render.billing.purchase

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.adapters.billing.PurchaseFeaturesAdapter
import com.evvitec.invoice.business.db.entity.Sku2
import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.utilities.lib.StringUtil

class Views(parent: PurchaseSupportActions) : HelperChild(parent) {

    private val layoutLoading: LinearLayout

    private val layoutPurchase: LinearLayout

    private val txtPlan: TextView
    private val txtPlanDescription: TextView
    private val txtAmt: TextView
    private val txtCancel: TextView
    private val txtAmtPostfix: TextView

    private val btnSubscribe: Button

    private val recyclerView: RecyclerView

    private val purchaseFeaturesAdapter: PurchaseFeaturesAdapter

    init {
        // The lookups run at construction, so the activity's content view must already be set when
        // PurchaseSupportActions is created.
        layoutLoading = activity.findViewById(R.id.layoutLoading)
        layoutPurchase = activity.findViewById(R.id.layoutPurchase)
        txtPlan = activity.findViewById(R.id.txtPlan)
        txtPlanDescription = activity.findViewById(R.id.txtPlanDescription)
        txtAmt = activity.findViewById(R.id.txtAmt)
        txtCancel = activity.findViewById(R.id.txtCancel)
        btnSubscribe = activity.findViewById(R.id.btnSubscribe)
        recyclerView = activity.findViewById(R.id.list)
        txtAmtPostfix = activity.findViewById(R.id.txtAmtPostfix)

        // The adapter starts with no data. populateViews supplies the feature list.
        purchaseFeaturesAdapter = PurchaseFeaturesAdapter(activity, null)

    }

    fun initViews() {
        // Hides the loading layout at setup. After that, populateViews sets visibility from the
        // flag.
        layoutLoading.setVisibility(View.GONE)

        val mLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(activity)
        recyclerView.setLayoutManager(mLayoutManager)
        recyclerView.setAdapter(purchaseFeaturesAdapter)

        txtCancel.setOnClickListener { activity.finish() }

        btnSubscribe.setOnClickListener { p.billingFlowActions.initiatePurchase() }
    }

    fun populateViews() {
        // The display data comes from the local database, not from Play, so the screen can be
        // filled before the product details are queried.
        val dto: Sku2? = p.myBillingDao.sku.getSkuByProductId(p.productId)

        if (dto == null) {
            // A product that is missing locally is thrown as an error rather than shown as an
            // empty screen.
            throw BusinessException("Invalid sku.")
        }

        purchaseFeaturesAdapter.refreshData(dto.features)

        txtPlan.setText(dto.planName)
        txtPlanDescription.setText(dto.planHint)
        txtAmtPostfix.setText(dto.amtPostfix)

        txtAmt.setText(dto.amtText)

        // A non-empty puAmtText overrides amtText. For example, amtText "9.99" with puAmtText
        // "7.99" shows "7.99".
        if (!StringUtil.isEmptyStrict(dto.puAmtText)) {
            txtAmt.setText(dto.puAmtText)
        }

        showHideLoading()
    }

    private fun showHideLoading() {
        // The one flag picks exactly one of the two layouts to be visible.
        if (p.isBillingLoading) {
            layoutLoading.setVisibility(View.VISIBLE)
            layoutPurchase.setVisibility(View.GONE)
        } else {
            layoutLoading.setVisibility(View.GONE)
            layoutPurchase.setVisibility(View.VISIBLE)
        }
    }

}

/*
 * Shows the bucket's opening stock in the bottom bar and opens the stock-opening screen when the
 * bar is tapped. The figures come from props.itemBucket, which Views reloads from the database
 * before each populate.
 */
package com.evvitec.invoice.business.ui.render.docs.inventory.sk_trans

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.actions.FormatterUtil3
import com.evvitec.invoice.business.ui.activities.docs.inventory.StockOpeningActivity
import com.evvitec.invoice.business.utilities.lib.DateUtil

class Opening(parent: SkTransactionSupportActions) : HelperChild(parent) {

    private val layoutBottomBar: View = activity.findViewById(R.id.layoutBottomBar)

    private val txtOpenQty: TextView = layoutBottomBar.findViewById(R.id.txtOpenQty)
    private val txtOpenDate: TextView = layoutBottomBar.findViewById(R.id.txtOpenDate)
    private val txtOpenRate: TextView = layoutBottomBar.findViewById(R.id.txtOpenRate)

    fun initOpeningViews(){
        layoutBottomBar.setOnClickListener {
            val intent = Intent(activity, StockOpeningActivity::class.java)
            // Uses the same item_bucket_id key that SkOpenSupportActions reads; no target_activity
            // is sent, so that screen falls back to 0.
            intent.putExtra("item_bucket_id", props.bucketId)
            activity.startActivity(intent)
        }
    }

    fun populateOpeningViews() {
        val qtyText = FormatterUtil3.formatTrimmedNumber(props.itemBucket.skQty)
        txtOpenQty.text = qtyText
        txtOpenDate.text = DateUtil.getReadableDate(props.itemBucket.skDate)
        // Reuses qtyText, so the rate line reads as the formatted quantity, then " x ", then the
        // formatted rate.
        txtOpenRate.text = "$qtyText x ${FormatterUtil3.formatCurrency(props.itemBucket.skRate)}"
    }
}

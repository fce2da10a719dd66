/*
 * Drives the transactions header. The add button opens StockAddEditActivity for this bucket, and
 * populateTopBarViews shows the available quantity from the bucket's stock summary.
 */
package com.evvitec.invoice.business.ui.render.docs.inventory.sk_trans

import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.helper.decimal.BigUtils
import com.evvitec.invoice.business.models.docs.inventory.SkSummaryParam
import com.evvitec.invoice.business.ui.activities.docs.inventory.StockAddEditActivity

class TopBar(parent: SkTransactionSupportActions) : HelperChild(parent) {

    private val txtAvailQty: TextView = activity.findViewById(R.id.txtAvailQty)
    private val btnAdd: LinearLayout = activity.findViewById(R.id.btnAdd)

    fun initTopBarViews() {
        btnAdd.setOnClickListener {
            val intent = Intent(activity, StockAddEditActivity::class.java)
            intent.putExtra("item_bucket_id", props.bucketId)
            activity.startActivity(intent)
        }
    }

    fun populateTopBarViews() {
        // The summary is queried fresh on every populate, so it reflects deletions made from the
        // list.
        val summary = p.inventoryActions.summary.getSummary(
            SkSummaryParam(props.bucketId)
        )

        if (summary != null) {
            txtAvailQty.text = BigUtils.getTextDecimal3TrimZeros(summary.availQty)
        } else {
            // When the bucket has no summary, the label is cleared rather than left showing an
            // earlier value.
            txtAvailQty.text = ""
        }
    }
}

/*
 * A RecyclerView adapter base class for lists of InvoiceRow. It supports a single highlighted row
 * and a multi-select mode. Subclass view holders pass taps and long presses with their adapter
 * position to onClickA and onLongClickA, which look up the row and forward it to
 * listClickListener. Whenever multiSelectIds is non-empty, taps go to onMultiItemSelect instead of
 * onClick. The refresh methods replace the selection state and rebind every row, and
 * setCommonBackground then styles each row from that state.
 */
package com.evvitec.invoice.business.adapters.home

import android.content.Context
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.helper.ResourceHelper
import com.evvitec.invoice.business.models.reports.overview.InvoiceRow
import com.evvitec.invoice.business.utilities.lib.StringUtil

abstract class StatementListAdapterAbstract<VH : RecyclerView.ViewHolder?>(
    val context: Context,
    var list: List<InvoiceRow>?
) : RecyclerView.Adapter<VH>() {
    
    /**
     * Must be assigned before the first tap or long press, because both handlers call it without a
     * check.
     */
    lateinit var listClickListener: StatementListClickListener

    var selectedId: String? = null
    var multiSelectIds: List<String> = ArrayList()

    fun onClickA(v: View, adapterPosition: Int) {
        // The bounds check skips stale positions such as RecyclerView's -1 (NO_POSITION) while a
        // layout change is still pending.
        if (adapterPosition >= 0 && adapterPosition < itemCount) {
            val row = list!![adapterPosition]
            if (!multiSelectIds.isEmpty()) {
                listClickListener.onMultiItemSelect(row)
            } else {
                listClickListener.onClick(row)
            }
        }
    }

    fun onLongClickA(v: View, adapterPosition: Int): Boolean {
        if (adapterPosition >= 0 && adapterPosition < itemCount) {
            val row = list!![adapterPosition]
            // Returning true marks the long press as consumed, so the view does not also fire a
            // normal click.
            listClickListener.openMenu(row)
            return true
        }
        return false
    }

    fun refreshData(list: List<InvoiceRow>?, selectedId: String?) {
        this.list = list
        this.selectedId = selectedId
        if (itemCount > 0) {
            notifyItemRangeChanged(0, itemCount)
        }
        notifyDataSetChanged()
    }

    fun refreshMultiSelect(multiSelectIds: List<String>) {
        this.multiSelectIds = multiSelectIds
        if (itemCount > 0) {
            notifyItemRangeChanged(0, itemCount)
        }
        notifyDataSetChanged()
    }

    /**
     * Multi-select mode takes precedence over the single selection. For example, with
     * multiSelectIds ["A"], row A gets the light blue background and a checked icon, and row B
     * gets plain white. With an empty multiSelectIds and selectedId "B", only row B gets the
     * primary border.
     */
    fun setCommonBackground(item: InvoiceRow, layoutWrapper: View, imgView: ImageView) {
        if (!multiSelectIds.isEmpty()) {
            if (multiSelectIds.contains(item.invoiceId)) {
                layoutWrapper.setBackgroundResource(R.drawable.curved_blue_light)
                ResourceHelper.loadImage(context, R.drawable.icon_checked_square_blue, imgView)
            } else {
                // The image view is left unchanged here, so the subclass must set its unchecked
                // state.
                layoutWrapper.setBackgroundResource(R.drawable.ripple_curved_sm_white)
            }
        } else {
            if (StringUtil.equals(item.invoiceId, selectedId)) {
                layoutWrapper.setBackgroundResource(R.drawable.ripple_curved_sm_br_primary)
            } else {
                layoutWrapper.setBackgroundResource(R.drawable.ripple_curved_sm_white)
            }
        }
    }
}

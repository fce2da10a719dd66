/*
 * Shows estimate rows in a RecyclerView. Each row is inflated from the estimate item layout and
 * filled with its number, formatted balance, trimmed client name, a capitalised readable date, an
 * icon and sent/starred flags. The base class supplies the shared list, context and
 * setCommonBackground, which is applied last. Clicks and long clicks on a row go, with its adapter
 * position, to the base adapter's onClickA and onLongClickA.
 */
package com.evvitec.invoice.business.adapters.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.actions.FormatterUtil2
import com.evvitec.invoice.business.helper.ResourceHelper
import com.evvitec.invoice.business.models.reports.overview.InvoiceRow
import com.evvitec.invoice.business.utilities.lib.DateUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

class EstimateListAdapter(context: Context, list: List<InvoiceRow>?) : StatementListAdapterAbstract<EstimateListAdapter.MyViewHolder?>(context, list) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.layout_estimation_list_in_item, parent, false)
        return MyViewHolder(v)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // list!! throws on a null list, but getItemCount then reports 0, so no position is bound
        // in that case.
        val row = list!![position]
        holder.txtInvoiceNumber.setText(row.getInvoiceNumber())
        holder.txtBalanceDue.setText(FormatterUtil2.formatCurrency(row.getBalanceAmt()))
        holder.txtClientName.setText(StringUtil.trim(row.getClientName()))
        holder.txtDate.setText(
            StringUtil.capsFirst(
                DateUtil.getReadableDateTime(
                    row.getInvoiceDate()
                )
            )
        )
        // image
        if (row.getForceFlag() == 9) {
            // 9: closed estimate
            ResourceHelper.loadImage(context, R.drawable.icon_estimate_closed, holder.imgView)
        } else {
            // Any forceFlag other than 9 gets the open estimate icon.
            ResourceHelper.loadImage(context, R.drawable.icon_estimate, holder.imgView)
        }
        // flags
        var appearFlags = false
        // Flag views are reset before every bind because holders are recycled; without this, a row
        // could keep flags shown for an earlier row.
        holder.layoutFlagContainer.setVisibility(View.GONE)
        // INVISIBLE keeps each flag icon's layout space, while the whole container uses GONE.
        holder.imgFlagSent.setVisibility(View.INVISIBLE)
        holder.imgFlagStarred.setVisibility(View.INVISIBLE)

        if (row.isSent()) {
            holder.imgFlagSent.setVisibility(View.VISIBLE)
            appearFlags = true
        }

        if (row.isImportant()) {
            holder.imgFlagStarred.setVisibility(View.VISIBLE)
            appearFlags = true
        }

        // The container is shown only when at least one flag is set. For example, a sent but not
        // important row shows the container with the sent icon and a blank star slot.
        if (appearFlags) {
            holder.layoutFlagContainer.setVisibility(View.VISIBLE)
        }

        setCommonBackground(row, holder.layoutWrapper, holder.imgView)
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        return if ((list != null)) list!!.size else 0
    }

    inner class MyViewHolder(
        itemView: View,
    ) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener, View.OnLongClickListener {
        var layoutWrapper: View
        var txtClientName: TextView
        var txtBalanceDue: TextView
        var txtInvoiceNumber: TextView
        var imgView: ImageView
        var txtDate: TextView
        var layoutFlagContainer: LinearLayout
        var imgFlagSent: ImageView
        var imgFlagStarred: ImageView

        init {

            layoutWrapper = itemView.findViewById(R.id.layoutWrapper)

            txtClientName = itemView.findViewById(R.id.txtClientName)
            txtBalanceDue = itemView.findViewById(R.id.txtBalanceDue)
            txtInvoiceNumber = itemView.findViewById(R.id.txtInvoiceNumber)
            imgView = itemView.findViewById(R.id.imgView)
            txtDate = itemView.findViewById(R.id.txtDate)

            layoutFlagContainer = itemView.findViewById(R.id.layoutFlagContainer)
            imgFlagSent = itemView.findViewById(R.id.imgFlagSent)
            imgFlagStarred = itemView.findViewById(R.id.imgFlagStarred)

            // click listeners
            itemView.setOnClickListener(this)
            itemView.setOnLongClickListener(this)
        }

        override fun onClick(v: View) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the item's removal is
            // pending, and it is passed on unchanged.
            this@EstimateListAdapter.onClickA(v, this.getAdapterPosition())
        }

        override fun onLongClick(v: View): Boolean {
            return this@EstimateListAdapter.onLongClickA(v, this.getAdapterPosition())
        }
    }
}

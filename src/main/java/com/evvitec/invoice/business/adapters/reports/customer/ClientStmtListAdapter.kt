/*
 * A RecyclerView adapter that lists ClientReportItem rows. Each row shows the client name, the
 * paid and balance amounts formatted as currency, and an invoice count subtitle. Each holder
 * handles its own row's clicks and forwards the item to myListener, so myListener must be set
 * before the user can tap. refreshData swaps the list and rebinds everything.
 */
package com.evvitec.invoice.business.adapters.reports.customer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.actions.FormatterUtil2
import com.evvitec.invoice.business.models.docs.client.ClientReportItem
import com.evvitec.invoice.business.utilities.lib.StringUtil

class ClientStmtListAdapter(
    val context: Context,
    var list: List<ClientReportItem>?
) : RecyclerView.Adapter<ClientStmtListAdapter.MyViewHolder>() {

    lateinit var myListener: MyListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(
            R.layout.layout_client_stmt_list_in_item, parent, false
        )
        return MyViewHolder(v)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = list!![position]

        holder.txtTitle.text = StringUtil.trim(item.clientName)
        holder.txtPaidAmt.text = "Paid: " + FormatterUtil2.formatCurrency(item.paidAmt)
        holder.txtBalanceAmt.text = "Balance: " + FormatterUtil2.formatCurrency(item.balanceAmt)

        // The subtitle reads "No Invoices" unless invoiceCount is non-empty. For example, an
        // invoiceCount of "3" becomes "Invoices (3)".
        var subTitle = "No Invoices"
        if(!StringUtil.isEmpty(item.invoiceCount)) {
            subTitle = "Invoices (" + item.invoiceCount + ")"
        }
        holder.txtSubtitle.text = subTitle
    }

    override fun getItemCount(): Int {
        // A null list yields zero rows, so onBindViewHolder's non-null assertion is only reached
        // once a list is present.
        return list?.size?: 0
    }

    fun refreshData(list: List<ClientReportItem>?) {
        this.list = list
        // Calling notifyDataSetChanged rebinds every row, since there is no diff between the old
        // and new lists.
        notifyDataSetChanged()
    }

    interface MyListener {

        fun onClick(clientItem: ClientReportItem)
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), OnClickListener {
        
        var txtTitle: TextView
        var txtSubtitle: TextView
        var txtPaidAmt: TextView
        var txtBalanceAmt: TextView

        init {
            txtTitle = itemView.findViewById(R.id.txtTitle)
            txtSubtitle = itemView.findViewById(R.id.txtSubtitle)
            txtPaidAmt = itemView.findViewById(R.id.txtPaidAmt)
            txtBalanceAmt = itemView.findViewById(R.id.txtBalanceAmt)
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            val pos = adapterPosition
            // The position is checked because adapterPosition can be -1 while a change is pending,
            // or out of range after the list shrinks.
            if (pos >= 0 && pos < itemCount) {
                val item = list!![pos]
                myListener.onClick(item)
            }
        }
    }
}

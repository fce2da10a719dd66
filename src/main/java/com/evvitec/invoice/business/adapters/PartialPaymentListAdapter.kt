/*
 * Lists partial payments, each row showing the paid amount, a readable date, the payment method's
 * display name and an optional description. A tap is routed by the view it hit: the receipt
 * button, the delete button, or anywhere else on the row. Each case reports the payment at that
 * position to myListener, which must be set before the first tap. refreshData replaces the list
 * and redraws every row.
 */
package com.evvitec.invoice.business.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.actions.FormatterUtil2
import com.evvitec.invoice.business.actions.docs.payment.PaymentUtil
import com.evvitec.invoice.business.db.entity.PartialPayment
import com.evvitec.invoice.business.utilities.lib.DateUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

class PartialPaymentListAdapter(private val context: Context, var list: List<PartialPayment>?) :
    RecyclerView.Adapter<PartialPaymentListAdapter.MyViewHolder>() {
    /**
     * Being lateinit, any tap before this is assigned throws when onClick reads it.
     */
    lateinit var myListener: MyListener

    interface MyListener {
        fun onClick(partialPayment: PartialPayment)
        fun onShareReceipt(partialPayment: PartialPayment)
        fun onDelete(partialPayment: PartialPayment)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_partial_payment_list_in_item2, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val partialPayment: PartialPayment = list!![position]
        holder.txtPaidAmt.text = FormatterUtil2.formatCurrency(partialPayment.paidAmt)
        holder.txtDate.text = DateUtil.getReadableDate(partialPayment.paymentDate)
        // Hidden first so a recycled row doesn't show the previous payment's description when this
        // one has none.
        holder.txtDescription.visibility = View.GONE
        val paymentMethod = PaymentUtil.getPaymentMethodDisplayName(
            partialPayment.method,
            partialPayment.othersDes
        )
        holder.txtPaymentMethod.text = paymentMethod
        // The description is trimmed before the emptiness check, so a whitespace-only description
        // stays hidden.
        val desc: String = StringUtil.trim(partialPayment.description)
        if (!StringUtil.isEmpty(desc)) {
            holder.txtDescription.visibility = View.VISIBLE
            holder.txtDescription.text = desc
        }
    }

    /**
     * A null list shows no rows, which also keeps onBindViewHolder's !! from being reached.
     */
    override fun getItemCount(): Int = if (list != null) list!!.size else 0

    fun refreshData(list: List<PartialPayment>?) {
        this.list = list
        notifyDataSetChanged()
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        var txtPaidAmt: TextView = itemView.findViewById(R.id.txtPaidAmt)
        var txtDate: TextView = itemView.findViewById(R.id.txtDate)
        var txtPaymentMethod: TextView = itemView.findViewById(R.id.txtPaymentMethod)
        var txtDescription: TextView = itemView.findViewById(R.id.txtDescription)
        private val btnViewReceipt: LinearLayout = itemView.findViewById(R.id.btnViewReceipt)
        private val btnDelete: LinearLayout = itemView.findViewById(R.id.btnDelete)

        init {
            itemView.setOnClickListener(this)
            btnViewReceipt.setOnClickListener(this)
            btnDelete.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            val pos = adapterPosition
            // A negative adapterPosition while updates are pending, or a stale index past the end,
            // drops the tap.
            if (pos < 0 || pos >= itemCount) return
            val partialPayment = list!![pos]
            // The clicked view's id is compared with each button's id, and any other view, in
            // practice the row itself, falls through to onClick.
            if (view.id == btnViewReceipt.id) {
                myListener.onShareReceipt(partialPayment)
            } else if (view.id == btnDelete.id)
                myListener.onDelete(partialPayment)
            else myListener.onClick(partialPayment)
        }
    }
}

/*
 * Shows an invoice's line items for reordering, in one of two modes held in currentLayout. In
 * DRAG_DROP mode each row shows a drag handle, and a touch press starts a drag through
 * mDragStartListener. In INSERT mode each row shows an add strip above it, and the last row also
 * shows one below it. When the drag helper reports a move, onItemMove swaps the two entries in the
 * list, passes the whole list to mListChangedListener, then notifies the view. Tapping an add
 * strip sets the mode back to DRAG_DROP and hands the target index to myListener. Row totals and
 * discount text come from InvoiceCalculator and the invoice's discount type.
 */
package com.evvitec.invoice.business.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.actions.FormatterUtil2
import com.evvitec.invoice.business.actions.FormatterUtil3
import com.evvitec.invoice.business.actions.FormatterUtilCore
import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.calc.InvoiceCalculator
import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.utils.DiscountUtil
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.db.entity.InvoiceItem
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.enums.statement.discount.DiscountType
import com.evvitec.invoice.business.enums.statement.workspace.RearrangeActionType
import com.evvitec.invoice.business.helper.decimal.BigUtils
import com.evvitec.invoice.business.helper.drag_drop.ItemTouchHelperAdapter
import com.evvitec.invoice.business.helper.drag_drop.ItemTouchHelperViewHolder
import com.evvitec.invoice.business.helper.drag_drop.OnListChangedListener
import com.evvitec.invoice.business.helper.drag_drop.OnStartDragListener
import com.evvitec.invoice.business.utilities.lib.StringUtil

import java.math.BigDecimal
import java.util.Collections

class ItemRearrangeListAdapter(
    val context: Context, val user: User, val invoice: Invoice,
    var list: List<InvoiceItem>?,
    val mDragStartListener: OnStartDragListener,
    private val mListChangedListener: OnListChangedListener<InvoiceItem>
) : RecyclerView.Adapter<ItemRearrangeListAdapter.MyViewHolder>(), ItemTouchHelperAdapter {

    /**
     * Being lateinit, it must be assigned before any add strip is tapped, or the access in onClick
     * throws.
     */
    lateinit var myListener: MyListener
    /**
     * Matched case-insensitively against each item's _id to paint that row's number orange.
     */
    var selectedItemId: String? = null
    /**
     * Rows read this only in onBindViewHolder, so a new value shows on screen only once the rows
     * are rebound.
     */
    var currentLayout = RearrangeActionType.DRAG_DROP
    private val invoiceCalculator = InvoiceCalculator(context, user)

    interface MyListener {
        fun onInsert(targetPos: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.inv_item_re_arrange_list_in_item, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The !! holds because RecyclerView binds only positions below getItemCount, which is 0
        // when the list is null.
        val item: InvoiceItem = list!![position]

        displayBasicItems(holder, item)

        // The row number is 1-based, so position 0 shows "1".
        holder.txtSl.text = (position + 1).toString()
        // Everything mode-specific is hidden first because a recycled holder keeps the visibility
        // from its last bind.
        holder.imgDrag.visibility = View.GONE
        holder.layoutAddTop.visibility = View.GONE
        holder.layoutAddBottom.visibility = View.GONE

        when (currentLayout) {
            RearrangeActionType.INSERT -> {
                holder.layoutAddTop.visibility = View.VISIBLE
                // Only the last row gets a bottom strip, so an item can be appended after the end.
                // For example, with 3 items the top strips give targets 0, 1 and 2, and row 2's
                // bottom strip gives 3.
                if (position == itemCount - 1) {//last
                    holder.layoutAddBottom.visibility = View.VISIBLE
                }
            }
            RearrangeActionType.DRAG_DROP -> holder.imgDrag.visibility = View.VISIBLE
            else -> {
            }
        }

        // SELECTED
        if (StringUtil.equalsIgnoreCase(selectedItemId, item._id))
            holder.txtSl.setBackgroundResource(R.drawable.circle_orange)
        //Items without an id yet
        else if (StringUtil.isEmpty(item._id))
            holder.txtSl.setBackgroundResource(R.drawable.circle_green_light)
        else
            holder.txtSl.setBackgroundResource(R.drawable.circle_blue_light)
    }

    override fun getItemCount(): Int = if (list != null) list!!.size else 0

    fun refreshData(list: List<InvoiceItem>?) {
        this.list = list
        notifyDataSetChanged()
    }

    private fun displayBasicItems(holder: MyViewHolder, item: InvoiceItem) {
        holder.txtDescription.text = item.description
        holder.txtQuantity.text = FormatterUtil3.formatTrimmedNumber(item.quantity) + " x " +
                FormatterUtil3.formatCurrency(item.unitCost)
        holder.txtItemTotal.text =
            FormatterUtil2.formatCurrency(invoiceCalculator.summaryCalc.getLineItemTotal(invoice, item))

        var discountMsg = ""
        // A discount message appears only for the per-item discount types. Values are tested with
        // compareTo, so an amount such as 0.00 counts as zero and shows no message.
        when (DiscountUtil.getDiscountType(invoice)) {
            DiscountType.PER_ITEM_PERCENT -> {
                val discount = BigUtils.getBigDecimalNo(item.discountPercentage)
                if (discount.compareTo(BigDecimal.ZERO) != 0)
                    discountMsg =
                        "Discount (${FormatterUtilCore.formatPercent(discount)})"
            }
            DiscountType.PER_ITEM_FLAT -> {
                val discount = BigUtils.getBigDecimalNo(item.discountFlatAmt)
                if (discount.compareTo(BigDecimal.ZERO) != 0)
                    discountMsg = "Discount (${FormatterUtil2.formatCurrency(discount)})"
            }
            else -> {
            }
        }

        // Reset to GONE on every bind so a recycled row doesn't keep an earlier discount line.
        holder.txtAdditionalDetails.visibility = View.GONE
        if (!StringUtil.isEmpty(discountMsg)) {
            holder.txtAdditionalDetails.visibility = View.VISIBLE
            holder.txtAdditionalDetails.text = discountMsg
        }
    }

    /**
     * The drag helper calls this at each step of a drag, and each call exchanges just the two
     * positions. Dragging row 1 down to row 3 arrives as the swaps 1↔2 and then 2↔3, and the
     * listener receives the list after each one.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        if (list != null) {
            Collections.swap(list, fromPosition, toPosition)
            mListChangedListener.onListChanged(list)
        }

        notifyItemMoved(fromPosition, toPosition)
    }

    /**
     * Swipe-dismiss is part of the helper interface but does nothing here.
     */
    override fun onItemDismiss(position: Int) {
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener, View.OnTouchListener,
        ItemTouchHelperViewHolder {

        val txtSl = itemView.findViewById<TextView>(R.id.txtSl)
        val txtDescription = itemView.findViewById<TextView>(R.id.txtDescription)
        val txtAdditionalDetails = itemView.findViewById<TextView>(R.id.txtAdditionalDetails)
        val txtQuantity = itemView.findViewById<TextView>(R.id.txtQuantity)
        val txtItemTotal = itemView.findViewById<TextView>(R.id.txtItemTotal)
        val imgDrag = itemView.findViewById<ImageButton>(R.id.imgDrag)
        val layoutAddTop = itemView.findViewById<LinearLayout>(R.id.layoutAddTop)
        val layoutAddBottom = itemView.findViewById<LinearLayout>(R.id.layoutAddBottom)

        /**
         * The whole row and the drag handle share one touch listener, so in DRAG_DROP mode a press
         * anywhere on the row starts a drag. Row clicks reach onClick but match neither strip id,
         * so they do nothing.
         */
        init {
            itemView.setOnClickListener(this)
            itemView.setOnTouchListener(this)
            imgDrag.setOnTouchListener(this)
            layoutAddTop.setOnClickListener(this)
            layoutAddBottom.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            // adapterPosition is negative while the adapter has pending changes, so such taps are
            // dropped.
            val pos = adapterPosition
            if (pos < 0 || pos >= itemCount) return

            when (view.id) {
                R.id.layoutAddTop -> {
                    // The guard ignores a tap that arrives after the mode has already left INSERT.
                    if (currentLayout != RearrangeActionType.INSERT) return
                    currentLayout = RearrangeActionType.DRAG_DROP
                    // The top strip inserts at this row's index, which places the new item before
                    // it. The bottom strip passes pos + 1, which places it after.
                    myListener.onInsert(pos)
                }
                R.id.layoutAddBottom -> {
                    if (currentLayout != RearrangeActionType.INSERT) return
                    currentLayout = RearrangeActionType.DRAG_DROP
                    myListener.onInsert(pos + 1)
                }
            }
        }

        override fun onTouch(v: View, motionEvent: MotionEvent): Boolean {
            // Returning false never consumes the event, so click handling and the drag helper
            // still see it.
            if (currentLayout != RearrangeActionType.DRAG_DROP) return false

            if (motionEvent.actionMasked == MotionEvent.ACTION_DOWN) {
                mDragStartListener.onStartDrag(this)
            }

            return false
        }

        /**
         * Drag selection and release need no visual change here.
         */
        override fun onItemSelected() {
        }

        override fun onItemClear() {

        }
    }

}

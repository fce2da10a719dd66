/*
 * Shows invoice line items in a RecyclerView. Each row shows the description, the quantity, " x "
 * with the unit cost, a line total worked out by InvoiceCalculator for the current invoice, and a
 * discount line that appears only when the invoice's discount type and the item's values call for
 * it. Taps and long presses go to CustomListener. refreshData must run before any row is bound,
 * because binding reads the lateinit invoice. customListener must be set before the first click.
 */
package com.evvitec.invoice.business.adapters

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.PopupMenu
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
import com.evvitec.invoice.business.helper.decimal.BigUtils
import com.evvitec.invoice.business.utilities.lib.StringUtil

import java.math.BigDecimal

/**
 * user is passed only to InvoiceCalculator. A null list counts as zero rows.
 */
class InvoiceItemListAdapter(
    val context: Context,
    user: User?,
    var list: List<InvoiceItem>?
) : RecyclerView.Adapter<InvoiceItemListAdapter.MyViewHolder>() {
    /**
     * If this is read before it is assigned, Kotlin throws UninitializedPropertyAccessException on
     * the first click.
     */
    lateinit var customListener: CustomListener

    /**
     * Assigned only in refreshData. Every bind reads it for the line total and the discount type.
     */
    private lateinit var invoice: Invoice
    private val invoiceCalculator = InvoiceCalculator(context, user)

    /**
     * onCopy and onChangeOrder also get the adapter position captured when the long press
     * happened.
     */
    interface CustomListener {
        fun onDelete(invoiceItem: InvoiceItem)
        fun onEdit(invoiceItem: InvoiceItem)

        fun onCopy(invoiceItem: InvoiceItem, position: Int)
        fun onChangeOrder(invoiceItem: InvoiceItem, position: Int)
    }

    /**
     * The holder is the click listener for both the remove button and the whole row. onClick tells
     * them apart by view id.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener,
        View.OnLongClickListener {
        var txtDescription: TextView = itemView.findViewById(R.id.txtDescription)
        var txtAdditionalDetails: TextView = itemView.findViewById(R.id.txtAdditionalDetails)
        var txtQuantity: TextView = itemView.findViewById(R.id.txtQuantity)
        var txtRate: TextView = itemView.findViewById(R.id.txtRate)
        var txtItemTotal: TextView = itemView.findViewById(R.id.txtItemTotal)
        private var btnRemove: ImageButton = itemView.findViewById(R.id.btnRemove)

        init {
            btnRemove.setOnClickListener(this)
            itemView.setOnClickListener(this)
            itemView.setOnLongClickListener(this)
        }

        override fun onClick(view: View) {
            // adapterPosition can be NO_POSITION while a layout is pending, or out of range after
            // the list was swapped. Both cases are ignored.
            val pos = adapterPosition
            if (pos != RecyclerView.NO_POSITION && pos < itemCount) {
                val item = list!![pos]
                when (view.id) {
                    R.id.btnRemove -> customListener.onDelete(item)
                    else -> customListener.onEdit(item)
                }
            }
        }

        /**
         * Returns true only when a popup was shown. Returning false leaves the long press
         * unconsumed.
         */
        override fun onLongClick(v: View): Boolean {
            val pos = adapterPosition
            if (pos != RecyclerView.NO_POSITION && pos < itemCount) {
                val item = list!![pos]
                openPopupOptions(v, item, pos)
                return true
            }
            return false
        }

        private fun openPopupOptions(view: View, invItem: InvoiceItem, position: Int) {
            // Gravity.END aligns the popup with the end edge of the pressed row. The order
            // arguments 1 to 3 fix the menu order.
            val popup = PopupMenu(context, view, Gravity.END)
            popup.menu.add(100, MENU_DELETE, 1, "Delete")
            popup.menu.add(100, MENU_COPY_INSERT, 2, "Duplicate Item")
            popup.menu.add(100, MENU_CHANGE_ORDER, 3, "Change order")
            popup.setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    MENU_DELETE -> {
                        customListener.onDelete(invItem)
                    }
                    MENU_COPY_INSERT -> {
                        customListener.onCopy(invItem, position)
                    }
                    MENU_CHANGE_ORDER -> {
                        customListener.onChangeOrder(invItem, position)
                    }
                    else -> {}
                }
                // Reports every menu click as handled, including ids that match no branch.
                true
            }
            popup.show()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.invoice_itemlist_in_item, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Safe to dereference, because getItemCount returns 0 for a null list, so no row is bound
        // then.
        val item = list!![position]
        holder.txtDescription.text = item.description

        holder.txtQuantity.text = FormatterUtil3.formatTrimmedNumber(item.quantity)

        val rate = " x " + FormatterUtil3.formatCurrency(item.unitCost)
        holder.txtRate.text = rate

        // The total comes from summaryCalc, using the invoice's settings together with the item.
        val lineTotalRc = invoiceCalculator.summaryCalc.getLineItemTotal(invoice, item)
        holder.txtItemTotal.text = FormatterUtil2.formatCurrency(lineTotalRc)

        val discountType = DiscountUtil.getDiscountType(invoice)

        // For example, PER_ITEM_PERCENT with a nonzero percentage gives "Discount (" + percent +
        // ")". compareTo treats 0.00 as zero, which BigDecimal.equals would not because the scales
        // differ. Other discount types give an empty string.
        val discountText = when (discountType) {
            DiscountType.PER_ITEM_PERCENT -> {
                val discountPercentageRc = BigUtils.getBigDecimalNo(item.discountPercentage)
                if (discountPercentageRc.compareTo(BigDecimal.ZERO) != 0)
                    "Discount (" + FormatterUtilCore.formatPercent(discountPercentageRc) + ")"
                else "";
            };
            DiscountType.PER_ITEM_FLAT -> {
                val discountFlatAmtRc = BigUtils.getBigDecimalNo(item.discountFlatAmt)
                if (discountFlatAmtRc.compareTo(BigDecimal.ZERO) != 0)
                    "Discount (" + FormatterUtil2.formatCurrency(discountFlatAmtRc) + ")"
                else "";
            };
            else -> {
                "";
            };
        }


        // Rows are recycled, so the detail view is hidden first. Otherwise a row that once showed
        // a discount would keep showing it.
        holder.txtAdditionalDetails.visibility = View.GONE;
        if (!StringUtil.isEmpty(discountText)) {
            holder.txtAdditionalDetails.visibility = View.VISIBLE;
            holder.txtAdditionalDetails.text = discountText
        }


    }

    override fun getItemCount(): Int {
        // A null list is reported as empty instead of throwing.
        return if (list != null) list!!.size else 0
    }


    /**
     * Replaces the invoice and the list together, then redraws every row, since no per-item
     * changes are computed.
     */
    fun refreshData(list: List<InvoiceItem>?, invoice: Invoice) {
        this.invoice = invoice
        this.list = list
        notifyDataSetChanged()
    }


    companion object {
        /**
         * These ids are matched in the popup listener, so each one must be distinct.
         */
        const val MENU_DELETE = 1
        const val MENU_COPY_INSERT = 2
        const val MENU_CHANGE_ORDER = 3
    }

}

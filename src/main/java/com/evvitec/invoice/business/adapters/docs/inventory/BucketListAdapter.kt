/*
 * Binds a nullable list of inventory items into RecyclerView rows that show the description, the
 * rate and, for items with flagSk 1, a signed and coloured available quantity. A click or long
 * click on a row looks up the item at the holder's current adapter position and passes it to
 * customListener. customListener is lateinit, so it must be assigned before any row is tapped.
 * refreshData swaps the list and redraws every row.
 */
package com.evvitec.invoice.business.adapters.docs.inventory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.actions.FormatterUtil3
import com.evvitec.invoice.business.helper.decimal.BigUtils
import com.evvitec.invoice.business.models.docs.inventory.InventoryItem
import java.math.BigDecimal

/**
 * Shows a list of items in a bucket
 */
class BucketListAdapter(private val context: Context, var list: List<InventoryItem>?) : RecyclerView.Adapter<BucketListAdapter.MyViewHolder>() {
    lateinit var customListener: CustomListener

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener, View.OnLongClickListener {
        var title: TextView = itemView.findViewById(R.id.txtTitle)
        var subTitle: TextView = itemView.findViewById(R.id.txtSubtitle)
        var txtAvailQty: TextView = itemView.findViewById(R.id.txtAvailQty)

        init {
            itemView.setOnClickListener(this)
            itemView.setOnLongClickListener(this)
        }

        override fun onClick(view: View) {
            val position = adapterPosition
            // adapterPosition is -1 while the holder is not bound to a position, for example
            // during a removal animation. The bounds check ignores those clicks, and since
            // itemCount is 0 for a null list, list!! is only reached when the list is non-null.
            if (position >= 0 && position < itemCount) {
                val savedPosition = position
                val inventoryItem = list!![savedPosition]
                customListener.onClick(inventoryItem)
            }
        }

        override fun onLongClick(view: View): Boolean {
            val position = adapterPosition
            if (position >= 0 && position < itemCount) {
                val savedPosition = position
                val inventoryItem = list!![savedPosition]
                customListener.onClickMenu(view, inventoryItem)

                // Returning true consumes the long press, so no further handling of it follows;
                // false below reports it as unhandled.
                return true
            }

            return false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_in_item_itembucket, parent, false)
        return MyViewHolder(view)
    }

    // replace the contents of a view - invoked by the layout manager
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // get element from data set at this position
        val inventoryItem = list!![position]
        holder.title.text = inventoryItem.description
        holder.subTitle.text = inventoryItem.rate.toString()

        // The else branch clears the text because holders are recycled, and a row without flagSk 1
        // would otherwise keep the quantity of a previous item.
        if (inventoryItem.flagSk == 1) {
            val qty = BigUtils.getBigDecimalNo(inventoryItem.availQty)
            var strtQty = FormatterUtil3.formatTrimmedNumber(qty)
            // BigDecimal.compareTo ignores scale and returns -1, 0 or 1, so 0.00 counts as zero.
            // For example, 5 gets a plus before its formatted text and is teal, -2 is dark orange,
            // and 0 is black_6 with no sign.
            when (qty.compareTo(BigDecimal.ZERO)) {
                -1 -> holder.txtAvailQty.setTextColor(ContextCompat.getColor(context, R.color.dark_orange))
                1 -> {
                    strtQty = "+$strtQty"
                    holder.txtAvailQty.setTextColor(ContextCompat.getColor(context, R.color.teal))
                }
                else -> holder.txtAvailQty.setTextColor(ContextCompat.getColor(context, R.color.black_6))
            }
            holder.txtAvailQty.text = strtQty
        } else {
            holder.txtAvailQty.text = ""
        }
    }

    // length of the data set (invoked by the layout manager)
    override fun getItemCount(): Int {
        // A null list yields zero rows, so the framework never calls onBindViewHolder on it.
        return list?.size ?: 0
    }

    fun refreshData(list: List<InventoryItem>?) {
        this.list = list
        // Every row is rebound without diffing; there is no selection state to carry over.
        notifyDataSetChanged()
    }

    interface CustomListener {
        fun onClick(inventoryItem: InventoryItem)

        fun onClickMenu(v: View, inventoryItem: InventoryItem)
    }
}

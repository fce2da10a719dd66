package com.evvitec.invoice.business.adapters.docs.inventory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.actions.FormatterUtil3
import com.evvitec.invoice.business.helper.decimal.BigUtils
import com.evvitec.invoice.business.models.docs.inventory.InventoryItem
import java.math.BigDecimal

/**
 * Lets the user choose one inventory item from a bucket list
 */
class ChooseBucketListAdapter(private val context: Context, var list: List<InventoryItem>?) : RecyclerView.Adapter<ChooseBucketListAdapter.MyViewHolder>() {
    lateinit var customListener: CustomListener
    /**
     * This is an index into list, not an item; -1 means nothing is chosen, so every row shows the
     * empty circle. refreshData moves it to the chosen item's index in the new list, or to -1 when
     * that item is no longer present.
     */
    private var chosenPosition = -1

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        var title: TextView = itemView.findViewById(R.id.txtTitle)
        var subTitle: TextView = itemView.findViewById(R.id.txtSubtitle)
        var txtAvailQty: TextView = itemView.findViewById(R.id.txtAvailQty)
        var imgSelect: ImageView = itemView.findViewById(R.id.imgSelect)

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            // The range check drops clicks while the position is -1 or past the end; a null list
            // gives itemCount 0.
            val position = adapterPosition

            if (position >= 0 && position < itemCount) {
                val savedPosition = position
                val inventoryItem = list!![savedPosition]
                chooseItem(inventoryItem, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.choose_item_bucket_list_in_item, parent, false)
        return MyViewHolder(view)
    }

    // replace the contents of a view - invoked by the layout manager
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // get element from data set at this position
        val inventoryItem = list!![position]
        holder.title.text = inventoryItem.description
        holder.subTitle.text = inventoryItem.rate

        // Quantity rules match BucketListAdapter. Zero, including 0.00, gets the neutral colour
        // and no sign.
        if (inventoryItem.flagSk == 1) {
            val qty = BigUtils.getBigDecimalNo(inventoryItem.availQty)
            var strtQty = FormatterUtil3.formatTrimmedNumber(qty)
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

        // Every bind sets the icon explicitly, because recycled holders may still carry the
        // previous row's check mark.
        if(chosenPosition == position){
            holder.imgSelect.setImageResource(R.drawable.icon_check_green)
        }else{
            holder.imgSelect.setImageResource(R.drawable.ic_action_circle_black)
        }
    }

    // length of the data set (invoked by the layout manager)
    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    fun refreshData(list: List<InventoryItem>?) {
        val chosenItem = this.list?.getOrNull(chosenPosition)
        this.list = list
        chosenPosition = if (chosenItem == null) -1 else list?.indexOf(chosenItem) ?: -1
        notifyDataSetChanged()
    }

    private fun chooseItem(inventoryItem: InventoryItem, position: Int) {
        chosenPosition = position
        // A full rebind clears the check on the previously chosen row, whose position is no longer
        // stored. The listener is called after the marks are updated.
        notifyDataSetChanged()

        customListener.onChoose(inventoryItem)
    }

    interface CustomListener {
        fun onChoose(inventoryItem: InventoryItem)
    }
}

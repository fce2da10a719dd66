/*
 * Lists stock transactions with a title, readable date, quantity, rate and an in or out icon. Rows
 * that come from a statement get a title made from the statement type name plus stmtDes. Other
 * rows show stmtDes alone. A tap sends the transaction to myListener.onClick. A long press opens a
 * popup menu in which Edit makes the same call and Delete, offered only for rows not from a
 * statement, calls onDelete. myListener must be assigned before any row is touched.
 */
package com.evvitec.invoice.business.adapters

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.actions.ResourceAction
import com.evvitec.invoice.business.models.docs.inventory.SkTransaction
import com.evvitec.invoice.business.utilities.StatementUtil
import com.evvitec.invoice.business.utilities.lib.DateUtil

/**
 * A null list counts as zero rows.
 */
class StockTransactionListAdapter(private val context: Context, var list: List<SkTransaction>?) : RecyclerView.Adapter<StockTransactionListAdapter.MyViewHolder>() {

    /**
     * Accessing this before it is assigned throws UninitializedPropertyAccessException on the
     * first tap or menu choice.
     */
    lateinit var myListener: MyListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_in_item_sk_transaction, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = list!![position]

        if (item.isStmt) {
            // stmtType is first mapped to a statement type, whose display name is then used as the
            // title prefix.
            val statementType = StatementUtil.getStatementType(item.stmtType)

            // For example, stmtDes "12" gives "<type name> #12".
            holder.txtTitle.text = "${StatementUtil.getStatementTypeName(statementType)} #${item.stmtDes}"
        } else {
            holder.txtTitle.text = item.stmtDes
        }
        holder.txtDate.text = DateUtil.getReadableDate(item.skDate)
        holder.txtQty.text = item.qty
        // The rate gets an "x " prefix, so a rate of 5 shows "x 5" next to the quantity.
        holder.txtRate.text = "x ${item.rate}"

        // entry 1 is stock in, anything else stock out
        if (item.entry == 1) {
            ResourceAction.loadImageResource(context, R.drawable.stock_in, holder.imgView)
        } else {
            ResourceAction.loadImageResource(context, R.drawable.stock_out, holder.imgView)
        }
    }

    override fun getItemCount(): Int {
        return if (list != null) list!!.size else 0
    }

    fun refreshData(list: List<SkTransaction>?) {
        this.list = list
        notifyDataSetChanged()
    }

    companion object {
        /**
         * Item ids for the long-press popup; both items go in menu group 100, and the order values
         * keep Edit above Delete.
         */
        const val MENU_EDIT = 1
        const val MENU_DELETE = 2
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener, View.OnLongClickListener {
        var txtTitle: TextView = itemView.findViewById(R.id.txtTitle)
        var txtDate: TextView = itemView.findViewById(R.id.txtDate)
        var txtQty: TextView = itemView.findViewById(R.id.txtQty)
        var txtRate: TextView = itemView.findViewById(R.id.txtRate)
        var imgView: ImageView = itemView.findViewById(R.id.imgView)

        init {
            itemView.setOnClickListener(this)
            itemView.setOnLongClickListener(this)
        }

        override fun onClick(v: View) {
            val position = adapterPosition
            // until leaves out itemCount, so only positions 0 to size-1 pass, and a NO_POSITION of
            // -1 is ignored.
            if (position in 0 until itemCount) {
                val item = list!![position]
                myListener.onClick(item)
            }
        }

        override fun onLongClick(v: View): Boolean {
            val position = adapterPosition
            if (position in 0 until itemCount) {
                val item = list!![position]

                // Gravity.END aligns the menu with the end edge of the pressed row.
                val menu = PopupMenu(context, v, Gravity.END)
                menu.menu.add(100, MENU_EDIT, 1, "Edit")
                if (!item.isStmt) menu.menu.add(100, MENU_DELETE, 2, "Delete") // not enable from statement.

                // set click listener
                menu.setOnMenuItemClickListener { menuItem ->
                    when (menuItem.itemId) {
                        // Edit calls the same callback as a plain tap, so the listener cannot tell
                        // them apart.
                        MENU_EDIT -> myListener.onClick(item)
                        MENU_DELETE -> myListener.onDelete(item)
                    }
                    // Returning true marks every menu choice as handled.
                    true
                }
                menu.show()

            }
            // Returning true consumes the long press even for an invalid position, so no ordinary
            // click follows it.
            return true
        }
    }

    interface MyListener {
        fun onClick(skTransaction: SkTransaction)
        fun onDelete(skTransaction: SkTransaction)
    }
}

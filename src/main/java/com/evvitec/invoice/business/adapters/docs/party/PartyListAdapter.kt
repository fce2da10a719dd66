/*
 * Shows a nullable list of Party records as RecyclerView rows and hands row actions back through
 * customListener: a tap calls onClick, and a long press opens a popup whose delete entry calls
 * onDelete. Each row shows the party name, a contact summary, a statement count with a label and
 * the formatted balance. customListener is lateinit, so it must be assigned before the first tap
 * or long press. refreshData replaces the list and redraws every row.
 */
package com.evvitec.invoice.business.adapters.docs.party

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
import com.evvitec.invoice.business.actions.FormatterUtil2
import com.evvitec.invoice.business.enums.statement.PartyType
import com.evvitec.invoice.business.helper.decimal.BigUtils
import com.evvitec.invoice.business.models.docs.client.Party
import com.evvitec.invoice.business.utilities.lib.StringUtil

@Suppress("DEPRECATION")
class PartyListAdapter(private val context: Context, val partyType: PartyType, var list: List<Party>?)
    : RecyclerView.Adapter<PartyListAdapter.MyViewHolder>() {

    lateinit var customListener: CustomListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.party_list_in_item, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val obj = list!![position]
        holder.txtTitle.text = obj.partyName
        // The email, mobile and both address lines are joined and shortened by
        // StringUtil.concatAndShortenString with the argument 10; if that gives an empty string,
        // the party name is shown again instead.
        holder.txtSubtitle.text = StringUtil.concatAndShortenString(arrayListOf(obj.email, obj.mobile, obj.address1, obj.address2), 10).let {
            if(!StringUtil.isEmpty(it)) {
                it
            } else {
                obj.partyName
            }
        }
        // The label comes from each row's own partyType, while the icon below comes from the
        // adapter-level partyType, so the two can disagree for a mixed list.
        holder.txtStmt.text = (if(obj.partyType == PartyType.SUPPLIER) "Purchases" else "Invoices") + " (${BigUtils.getTextDecimal2TrimZeros(obj.stmtCount)})"
        holder.txtBalance.text = "Bal (${FormatterUtil2.formatCurrency(obj.amtBalance)})"
        if(partyType == PartyType.SUPPLIER) {
            holder.imgView.setImageResource(R.drawable.ic_action_supplier)
        } else {
            holder.imgView.setImageResource(R.drawable.ic_action_person_single)
        }

    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so onBindViewHolder is not called and its list!! is not
        // reached.
        return if (list != null) list!!.size else 0
    }

    fun refreshData(list: List<Party>?) {
        this.list = list
        // The whole list is redrawn with no item diffing, so every visible row is bound again.
        notifyDataSetChanged()
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener, View.OnLongClickListener {
        lateinit var txtTitle: TextView
        lateinit var txtSubtitle: TextView
        lateinit var txtStmt: TextView
        lateinit var txtBalance: TextView
        lateinit var imgView: ImageView

        init {
            txtTitle = itemView.findViewById<TextView>(R.id.txtTitle)
            txtSubtitle = itemView.findViewById<TextView>(R.id.txtSubtitle)
            txtStmt = itemView.findViewById<TextView>(R.id.txtStmt)
            txtBalance = itemView.findViewById<TextView>(R.id.txtBalance)
            imgView = itemView.findViewById<ImageView>(R.id.imgView)
            itemView.setOnClickListener(this)
            itemView.setOnLongClickListener(this)
        }

        override fun onClick(v: View?) {
            val position = adapterPosition
            // adapterPosition is negative while the row is being removed or is not yet laid out,
            // and can fall outside the list after a refresh, so the click is ignored in those
            // cases.
            if (position < 0 || position >= itemCount) {
                return
            }
            val data = list!![position]
            // Every view id goes to the else branch, so any click on the row passes that row's
            // Party to onClick.
            when (v!!.id) {
                else -> customListener.onClick(data)
            }
        }

        override fun onLongClick(v: View?): Boolean {
            val position = adapterPosition
            if (position < 0 || position >= itemCount) {
                return false
            }
            list!![position].let {
                openPopupOptions(v!!, it)
            }
            // Returning true consumes the long press, so onClick does not also fire for the same
            // gesture.
            return true
        }

        private fun openPopupOptions(view: View, payment: Party) {
            // The popup is anchored to the pressed row and aligned to its end edge.
            val popupMenu = PopupMenu(context, view, Gravity.END)
            popupMenu.inflate(R.menu.menu_popup_delete_only)
            popupMenu.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.menu_delete -> customListener.onDelete(payment)
                    else -> {
                    }
                }
                // The listener reports every menu item as handled, including items that do
                // nothing.
                true
            }
            popupMenu.show()
        }
    }


    interface CustomListener {
        fun onClick(model: Party)
        fun onDelete(model: Party)
    }

}

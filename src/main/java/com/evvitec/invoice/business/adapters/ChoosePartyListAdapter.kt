/*
 * Lists parties so the user can pick one, marking the chosen party with a check icon and showing a
 * supplier or person icon by type. A tap on a row goes to selectItem. Selecting a new party stores
 * its id, redraws all rows and calls onSelect. Tapping the already chosen party calls onRemove
 * instead. chosenId is held in the adapter and compared case-insensitively, so it decides the
 * checked row on every bind.
 */
package com.evvitec.invoice.business.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.enums.statement.PartyType
import com.evvitec.invoice.business.models.docs.client.Party
import com.evvitec.invoice.business.utilities.lib.StringUtil

class ChoosePartyListAdapter(var list: List<Party>?)
    : RecyclerView.Adapter<ChoosePartyListAdapter.MyViewHolder>() {

    /**
     * Null means nothing is chosen; it is set from party.partyId on selection.
     */
    var chosenId: String? = null
    /**
     * selectItem calls this unchecked, so it must be set before any row is tapped.
     */
    lateinit var customListener: CustomListener


    interface CustomListener {
        fun onRemove()
        fun onSelect(party: Party)
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        var title: TextView = itemView.findViewById(R.id.title)
        var subTitle: TextView = itemView.findViewById(R.id.subTitle)
        var imgSelect: ImageView = itemView.findViewById(R.id.imgSelect)
        var imgView: ImageView = itemView.findViewById(R.id.imgView)

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            val position = adapterPosition
            // Skips taps on rows that are detached or no longer in range.
            if (position < 0 || position >= itemCount) return
            val party = list!![position]
            selectItem(party)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.client_choose_list_in_item, parent, false)
        return MyViewHolder(v)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val party = list!![position]

        // Destructuring takes components 1, 2, 3 and 6 of Party by position, so reordering Party's
        // components changes what these names hold.
        val (id, type, title, _, _, subTitle) = party

        holder.title.text = title
        holder.subTitle.text = subTitle
        // Every row is set to either the check or the empty circle, so a recycled holder never
        // keeps a stale mark.
        if (StringUtil.equalsIgnoreCase(chosenId, id)) {
            holder.imgSelect.setImageResource(R.drawable.icon_check_green)
        } else {
            holder.imgSelect.setImageResource(R.drawable.ic_action_circle_black)
        }


        // Any type other than SUPPLIER falls back to the person icon.
        if (type == PartyType.SUPPLIER) {
            holder.imgView.setImageResource(R.drawable.ic_action_supplier)
        } else {
            holder.imgView.setImageResource(R.drawable.ic_action_person_single)
        }
    }

    override fun getItemCount(): Int {
        return if (list != null) list!!.size else 0
    }

    fun refreshData(list: List<Party>?) {
        this.list = list
        notifyDataSetChanged()
    }

    // Clicking the already chosen party asks to remove it; any other party becomes the chosen one
    private fun selectItem(party: Party) {
        if (StringUtil.equalsIgnoreCase(party.partyId, chosenId)) {
            customListener.onRemove()
        } else {
            // Redrawing every row moves the check mark from the old party to the new one before
            // the listener is told.
            chosenId = party.partyId
            notifyDataSetChanged()
            customListener.onSelect(party)
        }
    }


}

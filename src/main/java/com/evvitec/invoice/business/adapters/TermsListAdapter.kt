/*
 * Lists SubPref entries with a trimmed description and a status icon. The marked row depends on
 * requestFrom. For STATEMENT, the row whose id matches selectedItem shows "Selected". For any
 * other source, rows with active equal to 1 show "Default". Taps on the row, its edit button and
 * its delete button share one handler that picks a myListener callback by view id. selectedItem is
 * a plain property, so the caller must trigger a rebind after changing it.
 */
package com.evvitec.invoice.business.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.db.entity.SubPref
import com.evvitec.invoice.business.enums.pref.TermsRequestFrom
import com.evvitec.invoice.business.utilities.lib.StringUtil

/**
 * # TERMS, NOTES, FOOTER ADAPTER CLASS.
 * For all list view totally dynamic [list]
 * Note, Terms, Footer Their view is same.
 * View : in [list_in_item_terms.xml]
 */
class TermsListAdapter(val context: Context, private val requestFrom: TermsRequestFrom, var list: List<SubPref>?) : RecyclerView.Adapter<TermsListAdapter.MyViewHolder>() {

    /**
     * Read only in STATEMENT mode; assigning it does not redraw rows by itself.
     */
    var selectedItem: SubPref? = null
    /**
     * Must be assigned before any tap, or onClick throws UninitializedPropertyAccessException.
     */
    lateinit var myListener: MyListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_in_item_terms, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = list!![position]

        // The description is trimmed before display, so surrounding spaces in stored text do not
        // show in the row.
        holder.txtTitle.text = StringUtil.trim(item.description)

        // Only STATEMENT uses selection marking; every other TermsRequestFrom value falls back to
        // the active flag.
        if (requestFrom == TermsRequestFrom.STATEMENT) {
            displayStatementItems(holder, item)
        } else {
            displayPrefItems(holder, item)
        }
    }

    override fun getItemCount(): Int {
        return if (list != null) list!!.size else 0
    }

    fun refreshData(list: List<SubPref>?) {
        this.list = list
        notifyDataSetChanged()
    }

    /**
     * # DISPLAY PREFERENCE ITEMS.
     * If default mark 'Default' icon green
     */
    private fun displayPrefItems(holder: MyViewHolder, item: SubPref) {
        holder.txtSupport.visibility = View.VISIBLE
        // Only active == 1 counts as default; 0 or any other value shows the empty circle. Both
        // branches set visibility and icon so recycled rows lose earlier state.
        if (item.active == 1) {
            holder.txtSupport.visibility = View.VISIBLE
            holder.txtSupport.text = "Default"
            holder.imgActive.setImageResource(R.drawable.icon_check_green)
        } else {
            holder.txtSupport.visibility = View.GONE
            holder.imgActive.setImageResource(R.drawable.ic_action_circle_black)
        }
    }

    /**
     * # DISPLAY STATEMENT RELATED ITEMS.
     * Which is currently selected ?
     */
    private fun displayStatementItems(holder: MyViewHolder, item: SubPref) {
        holder.txtSupport.visibility = View.VISIBLE
        // IDs are compared ignoring case; if selectedItem is null, null is passed as the first
        // argument.
        if (StringUtil.equalsIgnoreCase(selectedItem?.get_id(), item.get_id())) {
            holder.txtSupport.visibility = View.VISIBLE
            holder.txtSupport.text = "Selected"
            holder.imgActive.setImageResource(R.drawable.icon_check_green)
        } else {
            holder.txtSupport.visibility = View.GONE
            holder.imgActive.setImageResource(R.drawable.ic_action_circle_black)
        }
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val txtTitle: TextView = itemView.findViewById(R.id.txtTitle)
        val txtSupport: TextView = itemView.findViewById(R.id.txtSupport)
        val imgActive: ImageView = itemView.findViewById(R.id.imgActive)
        private val btnEdit: ImageButton = itemView.findViewById(R.id.btnEdit)
        private val btnDelete: ImageButton = itemView.findViewById(R.id.btnDelete)

        init {
            // One listener serves the row and both buttons, and onClick tells them apart by view
            // id.
            itemView.setOnClickListener(this)
            btnEdit.setOnClickListener(this)
            btnDelete.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            val position = adapterPosition
            if (position in 0 until itemCount) {
                val item = list!![position]

                // Clicks on the edit or delete button match their ids; a click anywhere else on
                // the row reaches the else branch and selects the item.
                when (v.id) {
                    btnEdit.id -> myListener.onEdit(item)
                    btnDelete.id -> myListener.onDelete(item)
                    else -> myListener.onSelectItem(item, requestFrom)
                }
            }
        }
    }

    interface MyListener {
        /**
         * requestFrom is passed back so one listener can serve several screens.
         */
        fun onSelectItem(subPref: SubPref, requestFrom: TermsRequestFrom)
        fun onEdit(subPref: SubPref)
        fun onDelete(subPref: SubPref)
    }
}

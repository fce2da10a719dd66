/*
 * Lists trashed rows with title, subtitle, hint, label and a readable creation date, and offers a
 * Restore action for each. A tap or long press on a row opens a popup anchored to it with a single
 * Restore item. Choosing that item hands the row to customListener.doRestore. The adapter does not
 * remove the row itself; the caller passes the new list through refreshData. customListener must
 * be assigned before Restore is picked.
 */
package com.evvitec.invoice.business.adapters

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.models.trash.TrashCanRow
import com.evvitec.invoice.business.utilities.lib.DateUtil

class TrashCanListAdapter(val context: Context, var list: List<TrashCanRow>?):
    RecyclerView.Adapter<TrashCanListAdapter.MyViewHolder>() {

    companion object {
        /* Menu ID */
        const val MENU_RESTORE = 1
    }


    lateinit var customListener: CustomListener
    interface CustomListener {
        fun doRestore(row: TrashCanRow)
        fun onRemove()
    }


    var chosenId: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val row = LayoutInflater.from(parent.context).inflate(R.layout.list_in_item_trash_can, parent,
            false)
        return MyViewHolder(
            row
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Binding only happens for positions below getItemCount, so list is non-null here.
        val obj = list!![position]
        holder.txtTitle.text = obj.title
        holder.txtSubtitle.text = obj.subTitle
        holder.txtHint.text = obj.hint
        holder.txtLabel.text = obj.label
        holder.txtCreatedDate.text = DateUtil.getReadableDate(obj.createdDate)
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    /**
     * Replaces the list reference and rebinds every row.
     */
    fun refreshData(_list: List<TrashCanRow>?){
        list = _list
        notifyDataSetChanged()
    }


    inner class MyViewHolder(itemView: View): RecyclerView.ViewHolder(itemView), View.OnClickListener,
        View.OnLongClickListener {



        val txtTitle: TextView = itemView.findViewById(R.id.txtTitle)
        val txtSubtitle: TextView = itemView.findViewById(R.id.txtSubtitle)
        val txtHint: TextView = itemView.findViewById(R.id.txtHint)
        val txtLabel: TextView = itemView.findViewById(R.id.txtLabel)
        val txtCreatedDate: TextView = itemView.findViewById(R.id.txtCreatedDate)

        init {
            itemView.setOnClickListener(this)
            itemView.setOnLongClickListener(this)
        }

        override fun onClick(v: View) {

            val position = adapterPosition
            // adapterPosition is -1 when the row has no valid position, for example while it is
            // being removed.
            if (position < 0 || position >= itemCount) {
                /* Ignore clicks without a valid adapter position */
                return
            }

            val obj = list!![position]
            openPopupOptions(v, obj, position)
        }

        /**
         * Returning true consumes the long press, and returning false leaves an invalid row
         * unhandled.
         */
        override fun onLongClick(v: View): Boolean {

            val position = adapterPosition
            if (position < 0 || position >= itemCount) {

                /* Ignore clicks without a valid adapter position */
                return false
            }

            val obj = list!![position]
            openPopupOptions(v, obj, position)
            return true
        }


        private fun openPopupOptions(v: View, trashCanRow: TrashCanRow, position: Int) {
            // Gravity.END aligns the popup with the end edge of the tapped row.
            val item = PopupMenu(context, v, Gravity.END)
            // Group 100 and order 1 place this single item in the menu.
            item.menu.add(100, MENU_RESTORE, 1, "Restore")

            item.setOnMenuItemClickListener { menuItem ->
                if (menuItem.itemId == MENU_RESTORE) {
                    // The row is captured when the menu opens, so Restore acts on that row even if
                    // the list is refreshed before the choice.
                    customListener.doRestore(trashCanRow)
                }
                // Every item click is reported as handled, including any id other than Restore.
                true
            }
            item.show()
        }
    }

}

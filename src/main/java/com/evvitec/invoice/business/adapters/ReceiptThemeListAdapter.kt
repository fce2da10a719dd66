/*
 * Shows receipt themes as numbered rows with thumbnails and puts a check icon on the row whose
 * theme id matches currentHolder, comparing ids without regard to case. A tap goes from
 * MyViewHolder.onClick to pickTheme, which passes the theme and its position to customListener and
 * redraws every row. The adapter never changes currentHolder by itself, so the check moves only
 * after the caller passes the new theme to refreshTheme. The list and currentHolder are shared by
 * binding and click handling, and customListener must be assigned before the first tap.
 */
package com.evvitec.invoice.business.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.helper.ResourceHelper
import com.evvitec.invoice.business.models.docs.payment.receipt.ReceiptThemeHolder
import com.evvitec.invoice.business.utilities.lib.StringUtil

/**
 * A null list is treated as empty, so getItemCount returns 0 and nothing is bound.
 */
class ReceiptThemeListAdapter(private val context: Context, var list: List<ReceiptThemeHolder>?, private var currentHolder: ReceiptThemeHolder?) : RecyclerView.Adapter<ReceiptThemeListAdapter.MyViewHolder>() {

    /**
     * Must be set before any row is tapped, or pickTheme throws
     * UninitializedPropertyAccessException.
     */
    lateinit var customListener: CustomListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_theme_list_in_item, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = list!![position]

        ResourceHelper.loadImageFromAsset(context, item.thumbnail, holder.imgView)
        // Hidden first because holders are recycled; without this reset, a row reused from the
        // selected theme would keep its check.
        holder.imgSelected.visibility = View.GONE
        // if currently selected holder equals this item displays the checked icon.
        if (currentHolder != null) {
            if (StringUtil.equalsIgnoreCase(item.getThemeId(), currentHolder!!.getThemeId())) {
                holder.imgSelected.visibility = View.VISIBLE
            }
        }
        // The label is one-based: position 0 shows "1", position 4 shows "5".
        holder.txtSl.text = "" + (position + 1)
    }

    override fun getItemCount(): Int {
        return if (list != null) list!!.size else 0
    }

    fun refreshData(list: List<ReceiptThemeHolder>?) {
        this.list = list
        notifyDataSetChanged()
    }

    fun refreshTheme(theme: ReceiptThemeHolder?) {
        currentHolder = theme
        // Rebinds all rows so the old check is cleared and the new one is drawn.
        notifyDataSetChanged()
    }

    interface CustomListener {
        fun onSelect(themeHolder: ReceiptThemeHolder, position: Int)
    }

    fun pickTheme(theme: ReceiptThemeHolder, position: Int) {
        customListener.onSelect(theme, position)
        // The redraw still reads the old currentHolder, so the check only moves once refreshTheme
        // is called.
        notifyDataSetChanged()
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        var txtSl: TextView = itemView.findViewById(R.id.txtSl)
        var imgView: ImageView = itemView.findViewById(R.id.imgView)
        var imgSelected: ImageView = itemView.findViewById(R.id.imgSelected)

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            val position = adapterPosition
            // adapterPosition is -1 (NO_POSITION) while the row is being removed or laid out; this
            // guard ignores such taps.
            if (position >= 0 && position < itemCount) {
                val item = list!![position]
                pickTheme(item, position)
            }
        }
    }
}

/*
 * Shows PDF themes as rows, each with a thumbnail from assets, a check mark on the row whose
 * themeId matches selectedTheme, and a Premium or Free label. A tap passes from the holder's
 * onClick through pickTheme to customListener.onSelect, then redraws every row. The adapter never
 * changes selectedTheme on its own, so the caller must call refreshTheme for the check mark to
 * move. customListener must be assigned before the first tap.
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
import com.evvitec.invoice.business.models.docs.statement.editor.PdfTheme
import com.evvitec.invoice.business.utilities.lib.StringUtil

class ThemeListAdapter(val context: Context, var list: List<PdfTheme>?, private var selectedTheme: PdfTheme?):
    RecyclerView.Adapter<ThemeListAdapter.MyViewHolder>() {


    lateinit var customListener: CustomListener
    interface CustomListener {
        fun onSelect(pdfTheme: PdfTheme, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val row = LayoutInflater.from(parent.context).inflate(R.layout.layout_theme_list_in_item, parent,
            false)
        return MyViewHolder(
            row
        )

    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Rows are bound only while getItemCount is above zero, which needs a non-null list.
        val obj = list!![position]

        ResourceHelper.loadImageFromAsset(context, obj.thumbNail, holder.imgView)

        /* Mark the row of the currently selected theme */
        holder.imgSelected.visibility = View.GONE
        // A null selection leaves every check mark hidden; ids match ignoring case, so "Classic"
        // marks the row "classic".
        selectedTheme?.let { theme ->
            if (StringUtil.equalsIgnoreCase(obj.themeId, theme.themeId)){
                holder.imgSelected.visibility = View.VISIBLE
            }
        }

        holder.txtSl.text = if (obj.premium) "Premium" else "Free"
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so nothing is bound or clicked.
        return list?.size ?: 0
    }


    /**
     * Swaps the list reference and rebinds all rows, with no per-item change events.
     */
    fun refreshData(_list: List<PdfTheme>?){
        list = _list
        notifyDataSetChanged()
    }

    fun refreshTheme(_selectedTheme: PdfTheme?) {
        this.selectedTheme = _selectedTheme
        notifyDataSetChanged()
    }

    fun pickTheme(pdfTheme: PdfTheme, position: Int){
        customListener.onSelect(pdfTheme, position)
        // Redraws after the listener has run, so any state it changed is shown.
        notifyDataSetChanged()
   }

    inner class MyViewHolder(itemView: View): RecyclerView.ViewHolder(itemView), View.OnClickListener  {
        var txtSl: TextView = itemView.findViewById(R.id.txtSl)
        var imgView: ImageView = itemView.findViewById(R.id.imgView)
        var imgSelected: ImageView = itemView.findViewById(R.id.imgSelected)

        init {
            itemView.setOnClickListener(this)
        }


        override fun onClick(v: View) {



            val position = adapterPosition
            // adapterPosition is -1 while a layout is pending or the row is being removed; the
            // upper bound covers a list that has shrunk since binding.
            if (position < 0 || position >= itemCount) {
                /* Ignore clicks without a valid adapter position */
                return
            }

            val obj = list!![position]
            pickTheme(obj, position)

      }
    }

}

/*
 * Shows email apps as a RecyclerView of icon-and-label rows and passes a tapped row's AppInfo to
 * customListener. A null list counts as zero rows; refreshData swaps the list and redraws every
 * row.
 */
package com.evvitec.invoice.business.ui.fragments.general.email_share.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.ui.fragments.general.email_share.models.AppInfo

class EmailIntentListAdapter(
    val context: Context,
    var list: List<AppInfo>?
) : RecyclerView.Adapter<EmailIntentListAdapter.MyViewHolder>() {
    /**
     * Must be set before the first tap; reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var customListener: CustomListener

    interface CustomListener {
        fun onClick(item: AppInfo)
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        var txtLabel: TextView = itemView.findViewById(R.id.txtLabel)
        var imgView: ImageView = itemView.findViewById(R.id.imgView)

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            // adapterPosition is -1 while the holder is unbound or its item is being removed; the
            // range check ignores such taps.
            val position = adapterPosition
            if (position >= 0 && position < itemCount) {
                val item = list!![position]
                customListener.onClick(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_package_list_in_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Called only for positions below getItemCount, which is non-zero only when list is
        // non-null, so the !! holds.
        val item = list!![position]
        holder.txtLabel.text = item.appName
        holder.imgView.setImageDrawable(item.icon)
    }

    override fun getItemCount(): Int = list?.size ?: 0

    /**
     * Rebinds all rows without item animations; the lint warning for this call is suppressed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun refreshData(list: List<AppInfo>?) {
        this.list = list
        notifyDataSetChanged()
    }
}

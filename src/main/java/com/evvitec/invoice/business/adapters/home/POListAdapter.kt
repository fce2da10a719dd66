/*
 * Binds purchase-order rows from a list of InvoiceRow into RecyclerView items inflated from
 * list_in_item_po. onCreateViewHolder inflates a row, and MyViewHolder looks up its views once.
 * onBindViewHolder then fills the text, shows the sent, star and signature icons the row calls
 * for, and lets populateStatus pick the status icon and colour from stmtStatus before
 * setCommonBackground runs. Taps and long taps go back to the adapter's onClickA and onLongClickA
 * with the holder's current position.
 */
package com.evvitec.invoice.business.adapters.home

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.actions.FormatterUtil2
import com.evvitec.invoice.business.models.reports.overview.InvoiceRow
import com.evvitec.invoice.business.utilities.FileUtil
import com.evvitec.invoice.business.utilities.POUtils
import com.evvitec.invoice.business.utilities.lib.DateUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

class POListAdapter(
    context: Context,
    list: List<InvoiceRow>?
) : StatementListAdapterAbstract<POListAdapter.MyViewHolder>(context, list) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val v: View = LayoutInflater.from(parent.context).inflate(R.layout.list_in_item_po, parent, false)
        return MyViewHolder(v)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The apply block makes the InvoiceRow the receiver, so clientName, isSent and the other
        // bare names read its fields, and this passes the row itself to setCommonBackground.
        list!![position].apply {
            holder.txtTitle.text = clientName
            holder.txtStmtNo.text = invoiceNumber
            holder.txtAmt.text = FormatterUtil2.formatCurrency(totalAmt)
            // The readable date has its first letter capitalised before it is shown.
            holder.txtDate.text = StringUtil.capsFirst(DateUtil.getReadableDateTime(invoiceDate))
            holder.txtStatus.text = POUtils.getPoStatusText(stmtStatus)

            // Rows are recycled, so all three icons are hidden first and only shown again when
            // this row's flags ask for them; without the reset, a reused row could keep the icons
            // of an earlier item.
            holder.imgSign.visibility = View.GONE
            holder.imgSent.visibility = View.GONE
            holder.imgStar.visibility = View.GONE
            if(isSent) holder.imgSent.visibility = View.VISIBLE
            if(isImportant) holder.imgStar.visibility = View.VISIBLE
            // The signature icon depends on whether the file at signaturePath exists on disk, not
            // on a stored flag.
            if(FileUtil.checkFileExist(signaturePath)) holder.imgSign.visibility = View.VISIBLE

            populateStatus(stmtStatus, holder.imgBall, holder.imgView, holder.txtStatus)
            setCommonBackground(this, holder.layoutWrapper, holder.imgView)
        }
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so no rows are bound.
        return list?.size ?: 0
    }

    /**
     * Sets the large status icon, tints the small ball and colours the status text with one shared
     * colour per status code, so the three always agree.
     */
    private fun populateStatus(
        status: Int,
        imgBall: ImageView,
        imgView: ImageView,
        txtStatus: TextView
    ) {
        // Codes 1 to 4 have their own look, and any other value, such as 0 or 9, shows as draft.
        when (status) {
            1 -> {// ordered
                val color: Int = Color.parseColor("#f3af1d")
                imgView.setImageResource(R.drawable.po_status_ordered)
                imgBall.imageTintList = ColorStateList.valueOf(color)
                txtStatus.setTextColor(color)
            }
            2 -> {// partial received
                val color: Int = Color.parseColor("#30dfcc")
                imgView.setImageResource(R.drawable.po_status_partial)
                imgBall.imageTintList = ColorStateList.valueOf(color)
                txtStatus.setTextColor(color)
            }
            3 -> {// delivered
                val color: Int = Color.parseColor("#2cbb69")
                imgView.setImageResource(R.drawable.po_status_delivered)
                imgBall.imageTintList = ColorStateList.valueOf(color)
                txtStatus.setTextColor(color)
            }
            4 -> {// canceled
                val color: Int = Color.parseColor("#ff6969")
                imgView.setImageResource(R.drawable.po_status_canceled)
                imgBall.imageTintList = ColorStateList.valueOf(color)
                txtStatus.setTextColor(color)
            }
            else -> {// draft
                val color: Int = Color.parseColor("#949b9d")
                imgView.setImageResource(R.drawable.po_status_draft)
                imgBall.imageTintList = ColorStateList.valueOf(color)
                txtStatus.setTextColor(color)
            }
        }
    }

    /**
     * Inner class, so the click handlers can reach the adapter that created the holder.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener,
        View.OnLongClickListener {

        var layoutWrapper: View = itemView.findViewById(R.id.layoutWrapper)
        var txtTitle: TextView = itemView.findViewById(R.id.txtTitle)
        var txtAmt: TextView = itemView.findViewById(R.id.txtAmt)
        var txtStmtNo: TextView = itemView.findViewById(R.id.txtStmtNo)
        var txtStatus: TextView = itemView.findViewById(R.id.txtStatus)
        var txtDate: TextView = itemView.findViewById(R.id.txtDate)
        var imgView: ImageView = itemView.findViewById(R.id.imgView)
        var imgBall: ImageView = itemView.findViewById(R.id.imgBall)
        var imgSign: ImageView = itemView.findViewById(R.id.imgSign)
        var imgSent: ImageView = itemView.findViewById(R.id.imgSent)
        var imgStar: ImageView = itemView.findViewById(R.id.imgStar)

        /**
         * The whole row is the click target, and the holder listens for both kinds of tap.
         */
        init {
            itemView.setOnClickListener(this)
            itemView.setOnLongClickListener(this)
        }

        override fun onClick(v: View) {
            // adapterPosition is read at click time, so the position still matches the row after
            // items have moved.
            this@POListAdapter.onClickA(v, adapterPosition)
        }

        override fun onLongClick(v: View): Boolean {
            // The handler's result is returned as it is, which tells the view whether the long tap
            // was consumed.
            return this@POListAdapter.onLongClickA(v, adapterPosition)
        }
    }

}

/*
 * Shows purchase records from a list of InvoiceRow as RecyclerView rows inflated from
 * list_in_item_purchase_record. The binding works like the order list, but the status text, icon
 * and colour come from forceFlag instead of stmtStatus. onBindViewHolder fills the text, resets
 * and then shows the sent, star and signature icons, calls populateStatus and finally
 * setCommonBackground. MyViewHolder forwards taps and long taps to the adapter's onClickA and
 * onLongClickA with its current position.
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
import com.evvitec.invoice.business.utilities.PurchaseUtils
import com.evvitec.invoice.business.utilities.lib.DateUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

class PurListAdapter(
    context: Context,
    list: List<InvoiceRow>?
) : StatementListAdapterAbstract<PurListAdapter.MyViewHolder>(context, list) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val v: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_in_item_purchase_record, parent, false)
        return MyViewHolder(v)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Inside apply the InvoiceRow is the receiver, so its fields are read directly and this
        // refers to the row when it is passed to setCommonBackground.
        list!![position].apply {
            holder.txtTitle.text = clientName
            holder.txtStmtNo.text = invoiceNumber
            holder.txtAmt.text = FormatterUtil2.formatCurrency(totalAmt)
            holder.txtDate.text = StringUtil.capsFirst(DateUtil.getReadableDateTime(invoiceDate))
            // The status label is taken from forceFlag, the same value populateStatus uses below,
            // so the text and its colour match.
            holder.txtStatus.text = PurchaseUtils.getPurchaseStatusText(forceFlag)

            // The icons are hidden before the checks because recycled rows keep whatever
            // visibility was set for their last item.
            holder.imgSign.visibility = View.GONE
            holder.imgSent.visibility = View.GONE
            holder.imgStar.visibility = View.GONE
            if(isSent) holder.imgSent.visibility = View.VISIBLE
            if(isImportant) holder.imgStar.visibility = View.VISIBLE
            // The signature icon appears only when a file exists at signaturePath.
            if(FileUtil.checkFileExist(signaturePath)) holder.imgSign.visibility = View.VISIBLE

            populateStatus(forceFlag, holder.imgBall, holder.imgView, holder.txtStatus)
            setCommonBackground(this, holder.layoutWrapper, holder.imgView)
        }
    }

    override fun getItemCount(): Int {
        // With no list the adapter reports zero rows.
        return list?.size ?: 0
    }

    /**
     * Chooses one colour per forceFlag value and applies it to the ball tint and the status text,
     * along with the matching purchase icon.
     */
    private fun populateStatus(
        status: Int,
        imgBall: ImageView,
        imgView: ImageView,
        txtStatus: TextView
    ) {
        // Only 14, 15 and 16 have their own look; any other flag, 0 for example, is drawn as
        // draft.
        when (status) {
            16 -> {// paid
                val color: Int = Color.parseColor("#2cbb69")
                imgView.setImageResource(R.drawable.pur_paid)
                imgBall.imageTintList = ColorStateList.valueOf(color)
                txtStatus.setTextColor(color)
            }
            15 -> {// partial
                val color: Int = Color.parseColor("#30dfcc")
                imgView.setImageResource(R.drawable.pur_partial)
                imgBall.imageTintList = ColorStateList.valueOf(color)
                txtStatus.setTextColor(color)
            }
            14 -> {// unpaid
                val color: Int = Color.parseColor("#ff6969")
                imgView.setImageResource(R.drawable.pur_unpaid)
                imgBall.imageTintList = ColorStateList.valueOf(color)
                txtStatus.setTextColor(color)
            }
            else -> {// draft
                val color: Int = Color.parseColor("#949b9d")
                imgView.setImageResource(R.drawable.pur_draft)
                imgBall.imageTintList = ColorStateList.valueOf(color)
                txtStatus.setTextColor(color)
            }
        }
    }

    /**
     * Declared inner so its listeners can call back into the adapter that owns it.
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
         * Registering the holder on the whole item view makes the entire row clickable and
         * long-clickable.
         */
        init {
            itemView.setOnClickListener(this)
            itemView.setOnLongClickListener(this)
        }

        override fun onClick(v: View) {
            // The position is read when the tap happens, not when the row was bound.
            this@PurListAdapter.onClickA(v, adapterPosition)
        }

        override fun onLongClick(v: View): Boolean {
            // Passes back the adapter's answer, which decides whether the long tap was handled.
            return this@PurListAdapter.onLongClickA(v, adapterPosition)
        }
    }

}

/*
 * Shows a nullable list of invoice rows in a RecyclerView, in either a compact or a large row
 * layout. getItemViewType picks the layout from a forcing flag and a stored preference,
 * onCreateViewHolder inflates that layout, and onBindViewHolder sends the holder to the matching
 * binder by its view type. Each binder turns the row's forceFlag into an amount, supporting text
 * and icon, resets the flag icons before showing the ones that apply, and then sets the row
 * background from the inherited selection state. Clicks and long clicks are passed on with the
 * adapter position to the inherited onClickA and onLongClickA.
 */
package com.evvitec.invoice.business.adapters.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.actions.FormatterUtil2
import com.evvitec.invoice.business.actions.docs.settings.TempPrefActions
import com.evvitec.invoice.business.actions.docs.statement.StatementFlagActions
import com.evvitec.invoice.business.helper.ResourceHelper
import com.evvitec.invoice.business.models.reports.overview.InvoiceRow
import com.evvitec.invoice.business.utilities.FileUtil
import com.evvitec.invoice.business.utilities.lib.DateUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

/**
 * The list may be null. getItemCount then reports zero, so the binders, which use list!!, run only
 * when it holds rows.
 */
class InvoiceListAdapter(context: Context, list: List<InvoiceRow>?)
    : StatementListAdapterAbstract<InvoiceListAdapter.MyViewHolder>(context, list) {

    /**
     * The holder returned by tempPrefActions is read on every getItemViewType call rather than
     * stored here, so a changed preference applies to rows bound after the change.
     */
    private val tempPrefActions: TempPrefActions = TempPrefActions.getInstance()
    /**
     * When true, this overrides the preference, and every row gets view type 0.
     */
    var forceCompactView = false

    override fun getItemCount(): Int {
        // A null list counts as empty.
        return if (list != null) list!!.size else 0
    }

    /**
     * The view type records the layout in use, so a holder is only reused for rows that want the
     * same layout: 0 for compact and 1 for large.
     */
    override fun getItemViewType(position: Int): Int {
        // The result is the same for every position. For example, forceCompactView false with the
        // large view enabled gives 1, while turning either condition the other way gives 0.
        return if (forceCompactView || !tempPrefActions.tempHolder.isListLargeViewEnabled) 0 else 1
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // This reads the holder's own view type instead of recomputing it, so the binder always
        // matches the layout the holder was inflated with.
        if (holder.itemViewType == 1)
            bindLargeView(holder, position)
        else
            bindCompactView(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // The row layout follows the view type, and onBindViewHolder picks its binder from the
        // same view type. Both layouts must contain
        // every id MyViewHolder looks up, since each lookup is stored in a non-null property.
        val view: View = if (viewType == 0)
            LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_invoice_list_in_item_compact, parent, false)
        else
            LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_invoice_list_in_item_large, parent, false)

        return MyViewHolder(view)
    }

    private fun bindLargeView(holder: MyViewHolder, position: Int) {
        holder.txtClientName.text = list!![position].clientName
        holder.txtInvoiceNumber.text = list!![position].invoiceNumber
        holder.txtInvoiceDate.text = StringUtil.capsFirst(DateUtil.getReadableDateTime(list!![position].invoiceDate))
        holder.txtDueDate.text = StringUtil.getAlternateText(DateUtil.getReadableDate(list!![position].dueDate), "-")

        holder.txtItemCount.text = list!![position].itemCount.toString() + ""
        holder.txtTotalAmt.text = FormatterUtil2.formatCurrency(list!![position].totalAmt)
        holder.txtPaidAmt.text = FormatterUtil2.formatCurrency(list!![position].paidAmt)

        // These start empty so that a branch which sets no supporting text clears whatever a
        // recycled holder showed before.
        var flag = ""
        var supportingText = ""
        var showAmt = ""

        // Only 5 (overdue) and 3 (paid) get their own handling here. Any other value, 6 included,
        // falls to the balance-due branch with no supporting text, unlike the compact binder.
        when (list!![position].forceFlag) {
            5 -> {
                showAmt = list!![position].balanceAmt
                supportingText = StatementFlagActions.getOverDueText(list!![position].dueDate)
                flag = "Overdue"
                ResourceHelper.loadImage(context, R.drawable.icon_overdue, holder.imgView)
            }

            3 -> {
                showAmt = list!![position].paidAmt
                supportingText = DateUtil.getReadableDate(list!![position].paidDate)
                flag = "Paid"
                ResourceHelper.loadImage(context, R.drawable.icon_paid, holder.imgView)
            }
            else -> {
                showAmt = list!![position].balanceAmt//Not paid---Set as Unpaid

                flag = "Balance Due"
                ResourceHelper.loadImage(context, R.drawable.icon_invoice6, holder.imgView)
            }
        }

        holder.txtShowAmt.text = FormatterUtil2.formatCurrency(showAmt)
        holder.txtLabelFlag.text = flag
        holder.txtSupportingText.text = supportingText

        // All flag views are reset first because holders are recycled. Without the reset, a sent
        // or starred icon from an earlier row would remain. The container is shown only when at
        // least one flag applies. For example, a sent, unstarred, unsigned row shows the container
        // with just the sent icon.
        holder.layoutFlagContainer.visibility = View.GONE
        holder.imgFlagSent.visibility = View.GONE
        holder.imgFlagStarred.visibility = View.GONE
        holder.imgFlagSigned.visibility = View.GONE

        if (list!![position].isSent) {
            holder.imgFlagSent.visibility = View.VISIBLE
            holder.layoutFlagContainer.visibility = View.VISIBLE
        }
        if (list!![position].isImportant) {
            holder.imgFlagStarred.visibility = View.VISIBLE
            holder.layoutFlagContainer.visibility = View.VISIBLE
        }
        // The signed icon needs a non-empty path that FileUtil.checkFileExist also accepts, so a
        // stored path whose file is gone shows no icon.
        if (!StringUtil.isEmpty(list!![position].signaturePath)
                && FileUtil.checkFileExist(list!![position].signaturePath)) {
            holder.imgFlagSigned.visibility = View.VISIBLE
            holder.layoutFlagContainer.visibility = View.VISIBLE
        }

        // While any ids are multi-selected, selected rows get the blue background and a checked
        // icon that replaces the status icon loaded above. Unselected rows get plain white without
        // a ripple. Otherwise, only the row equal to selectedId is highlighted.
        if (!multiSelectIds!!.isEmpty()) {
            if (multiSelectIds!!.contains(list!![position].invoiceId)) {
                holder.layoutWrapper.setBackgroundResource(R.drawable.br_blue)
                ResourceHelper.loadImage(this.context, R.drawable.icon_checked_square_blue, holder.imgView)
            } else
                holder.layoutWrapper.setBackgroundResource(R.drawable.curved_sm_white)
        } else {
            if (StringUtil.equals(list!![position].invoiceId, selectedId))
                holder.layoutWrapper.setBackgroundResource(R.drawable.br_blue)
            else
                holder.layoutWrapper.setBackgroundResource(R.drawable.ripple_curved_sm_white)
        }
    }

    /**
     * Unlike the large view, this binder sets the amount colour in every branch and hands the
     * background to setCommonBackground. It also never shows the signed flag.
     */
    private fun bindCompactView(holder: MyViewHolder, position: Int) {
        holder.txtClientName.text = list!![position].clientName
        holder.txtInvoiceNumber.text = list!![position].invoiceNumber
        holder.txtInvoiceDate.text = StringUtil.capsFirst(DateUtil.getReadableDateTime(list!![position].invoiceDate))

        var showAmt = ""
        var supportingText = ""
        var isDetailAvailable = false

        // Here 6 has its own branch with due-date text. Setting the colour in every branch keeps a
        // recycled holder from keeping the previous row's colour.
        when (list!![position].forceFlag) {
            5 -> {
                showAmt = list!![position].balanceAmt
                supportingText = StatementFlagActions.getOverDueText(list!![position].dueDate)
                isDetailAvailable = true
                holder.txtShowAmt.setTextColor(ResourceHelper.fetchColor(context, R.color.red_good))
                ResourceHelper.loadImage(context, R.drawable.icon_overdue, holder.imgView)
            }
            3 -> {
                showAmt = list!![position].paidAmt
                supportingText = "Paid on " + DateUtil.getReadableDate(list!![position].paidDate)
                isDetailAvailable = true
                holder.txtShowAmt.setTextColor(ResourceHelper.fetchColor(context, R.color.teal))
                ResourceHelper.loadImage(context, R.drawable.icon_paid, holder.imgView)
            }
            6 // Due
            -> {
                showAmt = list!![position].balanceAmt
                supportingText = "Due " + DateUtil.getReadableDateWithPlaceHolder(list!![position].dueDate, "-")
                isDetailAvailable = true
                holder.txtShowAmt.setTextColor(ResourceHelper.fetchColor(context, R.color.colorPrimary))
                ResourceHelper.loadImage(context, R.drawable.icon_invoice6, holder.imgView)
            }
            else //Default icon that is Balance Due
            -> {
                showAmt = list!![position].balanceAmt
                holder.txtShowAmt.setTextColor(ResourceHelper.fetchColor(context, R.color.black_6))
                ResourceHelper.loadImage(context, R.drawable.icon_invoice6, holder.imgView)
            }
        }

        holder.txtShowAmt.text = FormatterUtil2.formatCurrency(showAmt)
        // In the default branch supportingText stays empty, so the field is cleared.
        holder.txtSupportingText.text = StringUtil.trim(supportingText)

        // The icons are made INVISIBLE rather than GONE, so they keep their space inside the
        // container.
        holder.layoutFlagContainer.visibility = View.GONE
        holder.imgFlagSent.visibility = View.INVISIBLE
        holder.imgFlagStarred.visibility = View.INVISIBLE
        holder.imgFlagSigned.visibility = View.INVISIBLE

        // The container shows for any row with detail text, even without flags. For example,
        // forceFlag 6 with the row neither sent nor starred shows the container holding two
        // invisible icons.
        var isVisible = isDetailAvailable

        if (list!![position].isSent) {
            holder.imgFlagSent.visibility = View.VISIBLE
            isVisible = true
        }
        if (list!![position].isImportant) {
            holder.imgFlagStarred.visibility = View.VISIBLE
            isVisible = true
        }
        if (isVisible) {
            holder.layoutFlagContainer.visibility = View.VISIBLE
        }

        // This comes last, so any icon that setCommonBackground sets on imgView replaces the
        // status icon loaded above.
        setCommonBackground(list!![position], holder.layoutWrapper, holder.imgView)
    }

    /**
     * This is an inner class so its listeners can reach the adapter's onClickA and onLongClickA.
     * All view lookups run once, when the holder is built, and are reused on every bind.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener, View.OnLongClickListener {
        var layoutWrapper: View = itemView.findViewById(R.id.layoutWrapper)
        var txtClientName: TextView = itemView.findViewById(R.id.txtClientName)
        var txtInvoiceNumber: TextView = itemView.findViewById(R.id.txtInvoiceNumber)

        var txtInvoiceDate: TextView = itemView.findViewById(R.id.txtInvoiceDate)
        var txtDueDate: TextView = itemView.findViewById(R.id.txtDueDate)

        var txtItemCount: TextView = itemView.findViewById(R.id.txtItemCount)
        var txtTotalAmt: TextView = itemView.findViewById(R.id.txtTotalAmt)
        var txtPaidAmt: TextView = itemView.findViewById(R.id.txtPaidAmt)

        var txtLabelFlag: TextView = itemView.findViewById(R.id.txtLabelFlag)
        var txtShowAmt: TextView = itemView.findViewById(R.id.txtShowAmt)

        var txtSupportingText: TextView = itemView.findViewById(R.id.txtSupportingText)
        var imgView: ImageView = itemView.findViewById(R.id.imgView)

        var layoutFlagContainer: LinearLayout = itemView.findViewById(R.id.layoutFlagContainer)
        var imgFlagSent: ImageView = itemView.findViewById(R.id.imgFlagSent)
        var imgFlagStarred: ImageView = itemView.findViewById(R.id.imgFlagStarred)
        var imgFlagSigned: ImageView = itemView.findViewById(R.id.imgFlagSigned)

        init {
            itemView.setOnClickListener(this)
            itemView.setOnLongClickListener(this)
        }

        override fun onClick(view: View) {
            // adapterPosition is passed on unchanged, so it can be RecyclerView.NO_POSITION if the
            // row was removed before the click was handled.
            onClickA(view, this.adapterPosition)
        }

        override fun onLongClick(view: View): Boolean {
            // The returned value tells Android whether the long click was consumed.
            return onLongClickA(view, this.adapterPosition)
        }
    }

}

/*
 * Binds a nullable list of InvoiceRow items into estimation list rows and sends taps and long
 * presses on a row to a CustomListener. For each row it shows the number, formatted balance,
 * trimmed client name and readable date. It picks a closed or open icon from forceFlag, shows the
 * sent and starred flags, and highlights the row whose invoiceId matches the stored selected id.
 * refreshData swaps the list and the selection together and redraws every row. customListener must
 * be assigned before the user can touch a row.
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
import com.evvitec.invoice.business.helper.ResourceHelper
import com.evvitec.invoice.business.models.reports.overview.InvoiceRow
import com.evvitec.invoice.business.utilities.lib.DateUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

class EstimationListAdapter(val context: Context, var list: List<InvoiceRow>?) :
    RecyclerView.Adapter<EstimationListAdapter.MyViewHolder>() {
    /**
     * Being lateinit, a tap that arrives before this is assigned throws
     * UninitializedPropertyAccessException instead of being ignored.
     */
    lateinit var customListener: CustomListener
    /**
     * It is set only through refreshData and compared with each row's invoiceId during binding.
     */
    private var selectedId: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_estimation_list_in_item, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holderMy: MyViewHolder, position: Int) {
        // A null list is never indexed here, because getItemCount then reports zero rows and
        // nothing is bound.
        val listModel = list!![position]
        holderMy.txtInvoiceNumber.text = listModel.invoiceNumber
        holderMy.txtBalanceDue.text = FormatterUtil2.formatCurrency(listModel.balanceAmt)
        holderMy.txtClientName.text = StringUtil.trim(listModel.clientName)
        holderMy.txtDate.text = StringUtil.capsFirst(DateUtil.getReadableDateTime(listModel.invoiceDate))

        // Flag 9 marks a closed estimate
        when (listModel.forceFlag) {
            9 -> ResourceHelper.loadImage(context, R.drawable.icon_estimate_closed, holderMy.imgView)
            else -> ResourceHelper.loadImage(context, R.drawable.icon_estimate, holderMy.imgView)
        }

        // Holders are recycled, so every flag view is reset first; otherwise a row with no flags
        // could keep icons left over from an earlier row.
        holderMy.layoutFlagContainer.visibility = View.GONE
        holderMy.imgFlagSent.visibility = View.INVISIBLE
        holderMy.imgFlagStarred.visibility = View.INVISIBLE

        // The container is shown if either flag is set. For example, isSent true and isImportant
        // false shows the sent icon and the container, while the star stays INVISIBLE and keeps
        // its space.
        var visible = false
        if (listModel.isSent) {
            visible = true
            holderMy.imgFlagSent.visibility = View.VISIBLE
        }

        if (listModel.isImportant) {
            visible = true
            holderMy.imgFlagStarred.visibility = View.VISIBLE
        }

        if (visible) {
            holderMy.layoutFlagContainer.visibility = View.VISIBLE
        }

        // Both branches set a background, so a recycled holder never keeps the highlight from a
        // previously selected row.
        if (StringUtil.equals(listModel.invoiceId, this.selectedId)) {
            holderMy.layoutWrapper.setBackgroundResource(R.drawable.ripple_curved_sm_br_primary)
        } else {
            holderMy.layoutWrapper.setBackgroundResource(R.drawable.ripple_curved_sm_white)
        }
    }

    override fun getItemCount(): Int {
        return if (list != null) list!!.size else 0
    }

    /**
     * Only notifyDataSetChanged is used, so every visible row is rebound and the highlight can
     * move to whichever row now matches.
     */
    fun refreshData(list: List<InvoiceRow>?, selectedId: String?) {
        this.list = list
        this.selectedId = selectedId
        notifyDataSetChanged()
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener,
        View.OnLongClickListener {
        var layoutWrapper: View = itemView.findViewById<View>(R.id.layoutWrapper)
        var txtClientName: TextView = itemView.findViewById(R.id.txtClientName)
        var txtBalanceDue: TextView = itemView.findViewById(R.id.txtBalanceDue)
        var txtInvoiceNumber: TextView = itemView.findViewById(R.id.txtInvoiceNumber)
        var imgView: ImageView = itemView.findViewById(R.id.imgView)
        var txtDate: TextView = itemView.findViewById(R.id.txtDate)
        var layoutFlagContainer: LinearLayout = itemView.findViewById<LinearLayout>(R.id.layoutFlagContainer)
        var imgFlagSent: ImageView = itemView.findViewById<ImageView>(R.id.imgFlagSent)
        var imgFlagStarred: ImageView = itemView.findViewById<ImageView>(R.id.imgFlagStarred)

        init {
            itemView.setOnClickListener(this)
            itemView.setOnLongClickListener(this)
        }

        override fun onClick(view: View) {
            // adapterPosition can be -1 while the layout is changing. The range check then skips
            // the tap, so the list is never indexed with a stale position.
            val p = adapterPosition
            if (p in 0..<itemCount) {
                val listModel = list!![p]
                customListener.onClick(listModel)
            }
        }

        /**
         * Returning true only after openMenu consumes the long press, so no click follows it; an
         * invalid position returns false.
         */
        override fun onLongClick(v: View): Boolean {
            val p = adapterPosition
            if (p in 0..<itemCount) {
                val listModel = list!![p]
                customListener.openMenu(listModel)
                return true
            }
            return false
        }
    }


    interface CustomListener {
        fun onClick(invoiceRow: InvoiceRow)

        fun openMenu(invoiceRow: InvoiceRow)
    }
}

/*
 * Lists currencies with a radio button per row and keeps one selectedCurrency, which is matched by
 * currency code. A tap on the row or on its radio goes to chooseCurrency. That stores the choice,
 * tells the listener and redraws the list so only the matching row stays checked.
 */
package com.evvitec.invoice.business.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.models.general.CurrencyHolder
import com.evvitec.invoice.business.utilities.lib.StringUtil

/**
 * selectedCurrency may be null, in which case no row is checked.
 */
class CurrencyListAdapter(var list: List<CurrencyHolder>?, private var selectedCurrency: CurrencyHolder?) : RecyclerView.Adapter<CurrencyListAdapter.MyViewHolder>() {

    /**
     * chooseCurrency calls this directly, so it must be set before any tap.
     */
    lateinit var myListener: MyListener

    interface MyListener {
        fun onSelect(holder: CurrencyHolder)
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        var title: TextView = itemView.findViewById(R.id.title)
        var subTitle: TextView = itemView.findViewById(R.id.subTitle)
        var radioChoose: RadioButton = itemView.findViewById(R.id.radioChoose)

        init {
            radioChoose.setOnClickListener(this)
            itemView.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            val position = adapterPosition
            if (position < 0 || position >= itemCount) {
                return
            }
            // A tap on the radio toggles it by itself, while a row tap has to check it by hand so
            // the change shows before the full redraw.
            if (view.id == itemView.id) {
                radioChoose.isChecked = true
            }
            val holder = list!![adapterPosition]
            chooseCurrency(holder)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.layout_currency_list_in_item, parent, false)
        return MyViewHolder(v)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = list!![position]
        holder.title.text = item.countryName
        // For example, code USD with symbol $ shows as "USD($)".
        holder.subTitle.text = item.currencyCode + "(" + item.currencySymbol + ")"

        // Codes are compared ignoring case, so "usd" matches "USD".
        holder.radioChoose.isChecked = (if (selectedCurrency != null) StringUtil.equalsIgnoreCase(selectedCurrency?.currencyCode, item.currencyCode) else false)
    }


    override fun getItemCount(): Int = if (list != null) list!!.size else 0

    fun refreshData(list: List<CurrencyHolder>?) {
        this.list = list
        notifyDataSetChanged()
    }

    private fun chooseCurrency(currencyHolder: CurrencyHolder) {
        selectedCurrency = currencyHolder
        myListener.onSelect(currencyHolder)
        // The redraw after saving the choice unchecks the previous row, because each bind
        // recomputes its radio from selectedCurrency.
        notifyDataSetChanged()
    }


}

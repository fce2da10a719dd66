/*
 * Supplies inventory suggestions to an autocomplete-style widget through Android's Filter
 * mechanism. ListFilter.performFiltering queries inventoryActions.bucket.getBucketList with one
 * BucketListParam that is reused for every query, and only its searchText changes per query.
 * publishResults then replaces list and notifies the widget. While showSuggestion is false, every
 * query returns no rows. getView shows each item's description and rate, and shows the available
 * quantity, coloured by its sign, only for items whose flagSk is 1.
 */
package com.evvitec.invoice.business.adapters.filter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.actions.FormatterUtil3
import com.evvitec.invoice.business.actions.docs.inventory.InventoryActions
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.helper.decimal.BigUtils
import com.evvitec.invoice.business.models.docs.inventory.BucketListParam
import com.evvitec.invoice.business.models.docs.inventory.BucketListType
import com.evvitec.invoice.business.models.docs.inventory.InventoryItem
import com.evvitec.invoice.business.utilities.lib.ArrayUtils
import com.evvitec.invoice.business.utilities.lib.StringUtil

import java.math.BigDecimal

class FilterInventoryItemListAdapter(context: Context, user: User, resource: Int)
    : ArrayAdapter<InventoryItem>(context, resource) {
    private var list: List<InventoryItem>? = null
    private val listFilter = ListFilter()
    private val inventoryActions: InventoryActions
    private val param: BucketListParam
    /**
     * Setting this only stores the flag; the suggestions change on the next filtering pass, not at
     * once.
     */
    var showSuggestion: Boolean = false
        set(showSuggestion) {
            field = showSuggestion
        }

    init {
        inventoryActions = InventoryActions(context, user)
        // The parameter object is built once here, and ListFilter changes its searchText on every
        // query.
        this.param = BucketListParam(BucketListType.BUCKET_STMT)
        this.param.pageNo = 2
    }

    override fun getCount(): Int {
        // The count comes from list, not from ArrayAdapter's own storage, which this class never
        // fills.
        return if (list != null) list!!.size else 0
    }

    override fun getItem(position: Int): InventoryItem? {
        return list!![position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        // A recycled row is reused as is, and only a new row is inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_itembucket_suggestion_list_in_item, parent, false)
        }
        val obj = getItem(position)
        val txtTitle = convertView!!.findViewById<TextView>(R.id.txtTitle)
        val txtSubtitle = convertView.findViewById<TextView>(R.id.txtSubtitle)
        val txtAvailQty = convertView.findViewById<TextView>(R.id.txtAvailQty)
        txtTitle.text = obj!!.description
        txtSubtitle.text = obj.rate.toString()

        if (obj.flagSk == 1) {
            val availQty = BigUtils.getBigDecimalNo(obj.availQty)
            var strQty = FormatterUtil3.formatTrimmedNumber(availQty)

            // BigDecimal.compareTo gives 1, 0 or -1. For example, 5 becomes "+5" in teal, 0 stays
            // "0" in black_6, and -3 keeps the formatter's text in dark_orange.
            when (availQty.compareTo(BigDecimal.ZERO)) {
                1 -> {
                    strQty = "+$strQty"
                    txtAvailQty.setTextColor(ContextCompat.getColor(context, R.color.teal))
                }
                0 -> txtAvailQty.setTextColor(ContextCompat.getColor(context, R.color.black_6))
                -1 -> txtAvailQty.setTextColor(ContextCompat.getColor(context, R.color.dark_orange))
            }
            txtAvailQty.text = strQty
        } else {
            // The text is cleared so that a recycled row does not keep a quantity from an earlier
            // item.
            txtAvailQty.text = ""
        }

        return convertView
    }

    override fun getFilter(): Filter {
        return listFilter
    }

    inner class ListFilter : Filter() {

        /**
         * Filter calls this off the main thread, so the shared param is changed and the query runs
         * on that worker thread.
         */
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val filterResults = FilterResults()
            val searchText = constraint.toString()
            if (!showSuggestion) {
                filterResults.values = ArrayList<InventoryItem>()
                filterResults.count = 0
                return filterResults
            }

            //Search
            param.searchText = StringUtil.toLowerCase(searchText)
            val result = inventoryActions.bucket.getBucketList(param)
            // A null or empty query result is turned into an empty list, so publishResults gets a
            // non-null list in both cases.
            if (result != null && !ArrayUtils.isEmpty(result)) {
                filterResults.values = result
                filterResults.count = result.size
            } else {
                filterResults.values = ArrayList<InventoryItem>()
                filterResults.count = 0
            }
            return filterResults
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // Runs on the main thread; a null values field leaves list null, which getCount
            // reports as zero rows.
            list = if (results.values != null) results.values as MutableList<InventoryItem> else null
            notifyDataSetChanged()
        }
    }

}

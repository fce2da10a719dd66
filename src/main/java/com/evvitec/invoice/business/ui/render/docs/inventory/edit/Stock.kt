/*
 * Runs the stock section of an item edit screen. It shows an editable opening-stock row for new
 * stock and a read-only summary with an adjust button for existing stock. initStockViews attaches
 * the switch, field and button listeners once, and populateStockViews then picks the visible row
 * from props.flagSK and props.isNewStock. Edits are written straight into props. Adjusting stock
 * sets props.clickedSkTransaction, which partialRefreshStock later uses to reload props and redraw
 * the summary.
 */
package com.evvitec.invoice.business.ui.render.docs.inventory.edit

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.actions.FormatterUtil3
import com.evvitec.invoice.business.helper.ViewExtensions
import com.evvitec.invoice.business.helper.datepicker.MySimpleDatePicker
import com.evvitec.invoice.business.helper.decimal.BigUtils
import com.evvitec.invoice.business.ui.activities.docs.inventory.StockTransactionsActivity
import com.evvitec.invoice.business.utilities.lib.DateUtil

import java.math.BigDecimal

class Stock(
    parent: EditItemBucketSupportAction
) : HelperChild(parent) {

    private val rowStockEdit      = activity.findViewById<View>(R.id.rowStockEdit)
    private val rowStockDisplay   = activity.findViewById<View>(R.id.rowStockDisplay)
    private val switchStock       = activity.findViewById<SwitchCompat>(R.id.switchStock)

    private val editSkQty         = rowStockEdit.findViewById<EditText>(R.id.editSkQty)
    private val editSkRate        = rowStockEdit.findViewById<EditText>(R.id.editSkRate)

    fun initStockViews() {
        initializeStockEdit()
        initializeDisplayStock()

        switchStock.isChecked = props.flagSK
        switchStock.setOnCheckedChangeListener { _, isChecked ->
            props.flagSK = isChecked
            // Applies only when new stock is switched on, the price is nonzero and the rate is
            // zero: a price of "12.50" with skRate "0" gives skRate "12.50", while an existing
            // nonzero rate is kept.
            if (props.isNewStock && isChecked && BigUtils.getBigDecimalNo(props.price).compareTo(BigDecimal.ZERO) != 0 && BigUtils.getBigDecimalNo(props.skRate).compareTo(BigDecimal.ZERO) == 0) {
                // default the stock rate to the item price
                props.skRate = props.price
            }
            populateStockViews()
        }
    }

    fun populateStockViews() {
        // The tab title is refreshed before the early return, so it shows the disabled text even
        // when both rows get hidden.
        p.tabs.updateStockTabText()
        if (!props.flagSK) {
            rowStockEdit.visibility = View.GONE
            rowStockDisplay.visibility = View.GONE
            return
        }
        if (props.isNewStock) {
            populateStockEdit()
        } else {
            populateStockDisplay()
        }
    }

    fun partialRefreshStock() {
        // The flag is cleared before reloading, so a later resume without a new adjust click skips
        // the reload.
        if (!props.isNewStock && props.clickedSkTransaction) {
            // when coming from adjust stock, we need to reload the changes in the props
            props.clickedSkTransaction = false
            p.controller.stocks.refreshStockProps(props)
            p.stock.populateStockViews()
        }
    }

    private fun initializeStockEdit() {
        // Edit listeners are attached only if the item is new stock when this runs.
        if (!props.isNewStock) return
        rowStockEdit.findViewById<View>(R.id.btnSkDate).setOnClickListener {
            MySimpleDatePicker.showDatePicker(activity, props.skDate) { dt ->
                props.skDate = dt
                populateStockViews()
            }
        }
        val vet = ViewExtensions()
        vet.onTextChange(editSkQty) {
            props.skQty = it
            // The stock tab title for new stock shows skQty, so each quantity edit refreshes it.
            p.tabs.updateStockTabText()
        }
        vet.onTextChange(editSkRate) {
            props.skRate = it
        }
        // Fields are filled from props after the listeners are registered.
        editSkQty.setText(props.skQty)
        editSkRate.setText(props.skRate)
    }

    private fun populateStockEdit() {
        rowStockDisplay.visibility = View.GONE
        rowStockEdit.visibility = View.VISIBLE
        rowStockEdit.findViewById<TextView>(R.id.txtEditSkDate).text = DateUtil.getReadableDate(props.skDate)
        // Rewriting the rate here picks up the price copied in by the switch listener; the
        // quantity field is left as typed.
        editSkRate.setText(props.skRate)
    }

    private fun initializeDisplayStock() {
        rowStockDisplay.findViewById<View>(R.id.btnAdjustStock).setOnClickListener {
            // Set before launching so partialRefreshStock reloads props when the user comes back
            // to this screen.
            props.clickedSkTransaction = true
            val i = Intent(activity, StockTransactionsActivity::class.java)
            i.putExtra("item_bucket_id", props.itemBucket._id)
            activity.startActivity(i)
        }
    }

    private fun populateStockDisplay() {
        rowStockDisplay.visibility = View.VISIBLE
        rowStockEdit.visibility = View.GONE
        val txtAvailQty = rowStockDisplay.findViewById<TextView>(R.id.txtAvailQty)
        val txtSkDate = rowStockDisplay.findViewById<TextView>(R.id.txtSkDate)
        val txtSkQty = rowStockDisplay.findViewById<TextView>(R.id.txtSkQty)
        val txtSkRate = rowStockDisplay.findViewById<TextView>(R.id.txtSkRate)
        // Available quantity is shown unformatted, while skQty is trimmed and skRate is formatted
        // as currency.
        txtAvailQty.text = props.availQty
        txtSkDate.text = "Opening: ${DateUtil.getReadableDate(props.skDate)}"
        txtSkQty.text = FormatterUtil3.formatTrimmedNumber(props.skQty)
        txtSkRate.text = " x ${FormatterUtil3.formatCurrency(props.skRate)}"
    }

}

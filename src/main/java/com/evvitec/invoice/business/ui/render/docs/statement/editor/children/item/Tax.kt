/*
 * Drives the item-tax card of the item editor. `initTaxViews` wires the two header taps and the
 * three rate fields; these fields are lateinit, so it must run before `populateTaxViews`. Typing a
 * rate writes it straight into the matching `props.txRate` field. Either header opens
 * `ChildTaxActivity`, and on return the controller reloads the item's tax data into `props` before
 * the labels, rates and visibility are redrawn. `showHideTaxViews` uses `taxMode` to pick the
 * per-item card or the per-invoice link, and `taxType` to pick how many rate rows show.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.editor.children.item

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.enums.statement.TaxMode
import com.evvitec.invoice.business.enums.statement.TaxType
import com.evvitec.invoice.business.helper.ViewExtensions
import com.evvitec.invoice.business.ui.activities.docs.statement.editor.children.ChildTaxActivity
import com.evvitec.invoice.business.utilities.lib.LogUtils

class Tax(parent: ChildInvItemSupport) : HelperChild(parent) {

    private val _tag = Tax::class.java.simpleName

    private val layoutTax: View = activity.findViewById(R.id.layoutTax)
    private val lyLink: View = layoutTax.findViewById(R.id.lyLink)
    private val layoutContent: View = layoutTax.findViewById(R.id.layoutContent)
    private val lyCardHeader: View = layoutTax.findViewById(R.id.lyCardHeader)
    private lateinit var rowPerItemTax1: View
    private lateinit var rowPerItemTax2: View
    private lateinit var rowPerItemTax3: View

    val tag = "ItemTax"
    /**
     * Registered when the object is built, because AndroidX only accepts registration before the
     * activity is started. The result is never inspected, so the reload and redraw also run after
     * a cancel.
     */
    private var startLauncher: ActivityResultLauncher<Intent> = activity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        p.controller.updateItemTaxData(props)
        populateTaxViews()
    }

    enum class TaxLine {
        ONE, TWO, THREE
    }

    fun initTaxViews() {
        //----------- PER-INVOICE ---------------------
        lyLink.findViewById<TextView>(R.id.txtTitle).text = "Item Tax"
        // Per-invoice entry point: the link row is the only part shown when tax is not per item.
        lyLink.setOnClickListener {
            goToChildTaxActivity()
        }
        //-------------- PER ITEM ------------------
        lyCardHeader.findViewById<TextView>(R.id.txtTitle).text = "Item Tax"
        // Per-item entry point: the card header opens the same screen, so tax settings can be
        // edited in either mode.
        lyCardHeader.setOnClickListener {
            goToChildTaxActivity()
        }
        rowPerItemTax1 = layoutTax.findViewById(R.id.taxRow1)
        // `initializeSingleRow` returns the view it was given, so this reassignment keeps the same
        // row.
        rowPerItemTax1 = initializeSingleRow(rowPerItemTax1, TaxLine.ONE)
        rowPerItemTax2 = layoutTax.findViewById(R.id.taxRow2)
        rowPerItemTax2 = initializeSingleRow(rowPerItemTax2, TaxLine.TWO)
        rowPerItemTax3 = layoutTax.findViewById(R.id.taxRow3)
        rowPerItemTax3 = initializeSingleRow(rowPerItemTax3, TaxLine.THREE)
    }

    fun populateTaxViews() {
        populateSingleRow(rowPerItemTax1, TaxLine.ONE)
        populateSingleRow(rowPerItemTax2, TaxLine.TWO)
        populateSingleRow(rowPerItemTax3, TaxLine.THREE)
        showHideTaxViews()
    }

    private fun initializeSingleRow(
        rowView: View,
        taxLine: TaxLine
    ): View {
        rowView.findViewById<EditText>(R.id.editRate).also {
            // The `TaxLine` captured here decides which of the three `props` rate fields this
            // row's edits go to.
            ViewExtensions().onTextChange(it) { userInput ->
                when (taxLine) {
                    TaxLine.ONE -> props.txRate1 = userInput
                    TaxLine.TWO -> props.txRate2 = userInput
                    TaxLine.THREE -> props.txRate3 = userInput
                }
            }
        }
        return rowView
    }

    private fun populateSingleRow(
        rowView: View,
        taxLine: TaxLine,
    ) {
        // Labels are only shown here, never edited; they are refreshed on each populate so names
        // set in the tax screen appear on return.
        rowView.findViewById<TextView>(R.id.txtLabel).also {
            when (taxLine) {
                TaxLine.ONE -> it.text = props.txLabel1
                TaxLine.TWO -> it.text = props.txLabel2
                TaxLine.THREE -> it.text = props.txLabel3
            }
        }
        rowView.findViewById<EditText>(R.id.editRate).also {
            when (taxLine) {
                TaxLine.ONE -> {
                    it.setText(props.txRate1)
                }
                TaxLine.TWO -> it.setText(props.txRate2)
                TaxLine.THREE -> it.setText(props.txRate3)
            }
        }
    }

    private fun showHideTaxViews() {
        // show or hide a view layout
        val perItemViewVisibility: Int
        val perInvoiceViewVisibility: Int
        if (props.taxMode == TaxMode.PER_ITEM) {
            perItemViewVisibility = View.VISIBLE
            perInvoiceViewVisibility = View.GONE
            // show tax-rows per tax type
            rowPerItemTax1.visibility = View.GONE
            rowPerItemTax2.visibility = View.GONE
            rowPerItemTax3.visibility = View.GONE
            when (props.taxType) {
                TaxType.STANDARD -> {
                    rowPerItemTax1.visibility = View.VISIBLE
                }
                TaxType.DUAL -> {
                    rowPerItemTax1.visibility = View.VISIBLE
                    rowPerItemTax2.visibility = View.VISIBLE
                }
                TaxType.TRIPLE -> {
                    rowPerItemTax1.visibility = View.VISIBLE
                    rowPerItemTax2.visibility = View.VISIBLE
                    rowPerItemTax3.visibility = View.VISIBLE
                }
                else -> LogUtils.debug(_tag, "Error: no matching tax-type")
            }
        }
        // tax is per-invoice
        else {
            perItemViewVisibility = View.GONE
            perInvoiceViewVisibility = View.VISIBLE
        }

        // Exactly one of the per-item content and the per-invoice link is visible at a time.
        layoutContent.visibility = perItemViewVisibility
        lyLink.visibility = perInvoiceViewVisibility
    }

    private fun goToChildTaxActivity() {
        Intent(activity, ChildTaxActivity::class.java).also { intent ->
            intent.putExtra("invoice_id", props.stmtId)
            intent.putExtra("statement_type", props.stmtType)
            startLauncher.launch(intent)
        }
    }
}

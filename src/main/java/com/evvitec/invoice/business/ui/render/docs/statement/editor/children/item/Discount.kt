/*
 * Binds the item editor's discount card to the shared props object. The card's views are looked up
 * once at construction, the flat and percent fields are seeded from props, and every edit is
 * written back and refreshes the display bar total. The card shows either the row that matches the
 * discount type or a link. Tapping the link or the card header opens ChildDiscountActivity with
 * the statement id and type. When that activity returns, the controller reloads discount data into
 * props before the card and total are repainted.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.editor.children.item

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.enums.statement.discount.DiscountType
import com.evvitec.invoice.business.helper.ViewExtensions
import com.evvitec.invoice.business.ui.activities.docs.statement.editor.children.ChildDiscountActivity
import com.evvitec.invoice.business.utilities.lib.LogUtils

/**
 * Populates discount views
 */
class Discount(parent: ChildInvItemSupport) : HelperChild(parent) {

    private val lyDiscountBox: View
    private val lyLink: View
    private val layoutContent: View
    private val lyCardHeader: View
    private val rowDiscountPercentage: View
    private val rowDiscountFlat: View
    private var editDiscountFlatAmt: EditText
    private val editDiscountPercentage: EditText
    private var startLauncher: ActivityResultLauncher<Intent>

    val tag: String
        get() = "ItemDiscount"

    init {

        lyDiscountBox = activity.findViewById(R.id.lyDiscountBox)

        lyLink = lyDiscountBox.findViewById(R.id.lyLink)
        layoutContent = lyDiscountBox.findViewById(R.id.layoutContent)
        lyCardHeader = lyDiscountBox.findViewById(R.id.lyCardHeader)

        rowDiscountPercentage = lyDiscountBox.findViewById(R.id.rowDiscountPercentage)
        rowDiscountFlat = lyDiscountBox.findViewById(R.id.rowDiscountFlat)
        editDiscountPercentage = lyDiscountBox.findViewById(R.id.editDiscountPercentage)
        editDiscountFlatAmt = lyDiscountBox.findViewById(R.id.editDiscountFlatAmt)

        // The launcher is registered in init because AndroidX requires registration before the
        // activity reaches STARTED, and launching later through an unregistered launcher fails.
        startLauncher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The callback runs for any result code, and props are refreshed first so that the
            // repaint below reads the returned discount.
            p.controller.updateItemDiscountData(props)
            this.populateDiscountViews()
            parent.displayBar.populateDisplayBar()
        }
    }

    fun initDiscountViews() {
        // Text is set before the change listeners are attached, so seeding the fields does not run
        // the write-back callbacks.
        editDiscountFlatAmt.setText(props.disFlat)
        editDiscountPercentage.setText(props.disPercent)

        ViewExtensions().apply {
            // Each keystroke stores the raw text in props and recomputes the total, so the bar
            // always tracks the typed value.
            onTextChange(editDiscountFlatAmt) { props.disFlat = it
                parent.displayBar.populateDisplayBar()
            }
            onTextChange(editDiscountPercentage) { props.disPercent = it
                parent.displayBar.populateDisplayBar()
            }
        }

        lyLink.findViewById<TextView>(R.id.txtTitle).text = "Item Discount"
        lyLink.setOnClickListener {
            this.goToChildDiscountActivity()
        }

        lyCardHeader.findViewById<TextView>(R.id.txtTitle).text = "Item Discount"
        lyCardHeader.setOnClickListener {
            this.goToChildDiscountActivity()
        }
    }


    fun populateDiscountViews() {
        // Both sections are reset to hidden first, and the branch below decides which one ends up
        // visible.
        lyLink.visibility = View.GONE
        layoutContent.visibility = View.GONE

        if (props.disType == DiscountType.PER_ITEM_FLAT || props.disType == DiscountType.PER_ITEM_PERCENT) {
            //discount content is shown when discount type is per item flat or percentage

            lyLink.visibility = View.GONE
            layoutContent.visibility = View.VISIBLE
            // Both rows are hidden here so that only the row for the current type is shown. For
            // example, PER_ITEM_PERCENT leaves only the percentage row visible.
            rowDiscountPercentage.visibility = View.GONE
            rowDiscountFlat.visibility = View.GONE


                when (props.disType) {
                    DiscountType.PER_ITEM_PERCENT -> {
                        rowDiscountPercentage.visibility = View.VISIBLE
                    }
                    DiscountType.PER_ITEM_FLAT -> {
                        rowDiscountFlat.visibility = View.VISIBLE
                    }
                    else -> {
                        LogUtils.debug("Error", "--Discount type invalid--")
                    }
                }

        } else {
            //otherwise the link to navigate to discount activity is shown
            lyLink.visibility = View.VISIBLE
            layoutContent.visibility = View.GONE
        }
    }

    private fun goToChildDiscountActivity() {
        val intent = Intent(activity, ChildDiscountActivity::class.java)
        // The child activity receives props.stmtId under "invoice_id" and props.stmtType under
        // "statement_type".
        intent.putExtra("invoice_id", props.stmtId)
        intent.putExtra("statement_type", props.stmtType)
        this.startLauncher.launch(intent)
    }


}

/*
 * Builds three tappable rows for purchase orders, purchase records and suppliers, appends them to
 * the layout with id layoutStatements, and opens the matching list screen when a row is tapped.
 * initDocsViews creates the rows and records each row's subtitle TextView in countViews.
 * populateDocsViews later writes DAO record counts into those subtitles. Calling populate before
 * init hits a missing map entry, and the `!!` then throws a NullPointerException.
 */
package com.evvitec.invoice.business.ui.render.home.tabs.options

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.enums.statement.PartyType
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.utilities.PageStarter
import com.evvitec.invoice.business.utilities.lib.ViewUtils
import java.util.EnumMap

class Docs(parent: FrExploreSupportAction) : HelperChild(parent) {

    private val layoutStatements: LinearLayout
    /**
     * Links each row to its subtitle TextView. setupRow fills it and populateDocsViews reads it.
     * Because it is an EnumMap, it can hold at most one view per RowItem.
     */
    private val countViews: MutableMap<RowItem, TextView>


    enum class RowItem {
        PO, PURCHASE,
        SUPPLIERS
    }

    init {
        layoutStatements = p.fr.parentView.findViewById(R.id.layoutStatements)
        countViews = EnumMap(RowItem::class.java)
    }

    /**
     * Rows appear in call order because each one is appended to the layout. A second call would
     * add duplicate rows and point the map at the newer subtitles.
     */
    fun initDocsViews() {
        setupRow("Purchase orders", R.drawable.icon_file_po, RowItem.PO)
        setupRow("Purchase records", R.drawable.icon_file_purchase, RowItem.PURCHASE)
        setupRow("Suppliers", R.drawable.icon_supplier_round, RowItem.SUPPLIERS)
    }


    /**
     * Shows bare numbers: a purchase order count of 5 displays as "5".
     */
    fun populateDocsViews() {
        countViews[RowItem.PO]!!.text = p.commonDAO.myPODao.pOCount().toString()
        countViews[RowItem.PURCHASE]!!.text = p.commonDAO.myPurchaseDao.purchaseRecCount.toString()
        countViews[RowItem.SUPPLIERS]!!.text = p.commonDAO.myClientDao.getSupplierCount().toString()
    }

    private fun setupRow(title: String, imgResId: Int, row: RowItem) {
        val context = p.fr.requireContext()
        // Inflated with no root, so the row only gets its place in the layout through the addView
        // on the next line.
        val `in` = ViewUtils.getInflatedView(context, R.layout.partial_home_tab_options_row, null)
        layoutStatements.addView(`in`)
        val txtTitle = `in`.findViewById<TextView>(R.id.txtTitle)
        val txtSubtitle = `in`.findViewById<TextView>(R.id.txtSubtitle)
        val imgView = `in`.findViewById<ImageView>(R.id.imgView)
        txtTitle.text = title
        imgView.setImageResource(imgResId)
        // The lambda captures the row value, so one click handler serves every row.
        `in`.setOnClickListener { onItemClick(row) }
        countViews[row] = txtSubtitle
    }

    /**
     * A new RowItem value needs its own branch here to lead anywhere.
     */
    private fun onItemClick(row: RowItem) {
        val activity = activity
        when (row) {
            RowItem.PO -> PageStarter.goToStmtList(activity, StatementType.PO)
            RowItem.PURCHASE -> PageStarter.goToStmtList(activity, StatementType.PURCHASE)
            RowItem.SUPPLIERS -> PageStarter.goToPartyList(activity, PartyType.SUPPLIER)
        }
    }
}

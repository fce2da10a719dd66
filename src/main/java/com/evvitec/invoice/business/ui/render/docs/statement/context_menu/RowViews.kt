/*
 * Builds the statement context menu as a list of tappable rows and runs the action behind each
 * row. initRowViews sets the title and adds rows in a fixed order, and some rows appear only for
 * certain statement types or states. Each row is inflated, appended to layoutRows and tied to a
 * request code. A tap waits through DelayUtils.delay300, then onClickMenu sends the code to Tools,
 * the duplicate actions or the PO status picker. Most branches end by dismissing the menu.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.context_menu

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.actions.docs.statement.StatementFlagActions
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.enums.statement.StatusFlagType
import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.lib.utils.DelayUtils
import com.evvitec.invoice.business.utilities.lib.StringUtil
import com.evvitec.invoice.business.utilities.lib.ViewUtils

class RowViews(parent: StatementMenuSupportActions) : HelperChild(parent) {

    /**
     * Looked up once at construction, and every row from initRowView is appended here without
     * clearing, so a second initRowViews call would add each row again.
     */
    private var layoutRows = parent.fr.parentView.findViewById(R.id.layoutRows) as LinearLayout

    fun initRowViews() {
        // The title is the statement type name, then the trimmed statement number in single
        // quotes.
        val s = p.statementTypeName + " '" + StringUtil.trim(p.stmt!!.invoiceNo) + "'"
        p.fr.parentView.findViewById<TextView>(R.id.txtTitle).text = s


        initRowView("Delete", R.drawable.ic_action_trash_black, MENU_DELETE, true)
        initRowView("Duplicate " + p.statementTypeName,
            R.drawable.ic_action_copy, MENU_DUPLICATE)

        // Mark as paid is offered only for invoices and purchases whose status is neither PAID nor
        // DRAFT; payWithDialog checks the same two types again.
        if (listOf(StatementType.INVOICE, StatementType.PURCHASE).contains(p.statementType)) {
            val invoiceStatus = StatementFlagActions.getInvoiceStatus(p.stmt!!)
            if (!listOf(StatusFlagType.PAID, StatusFlagType.DRAFT).contains(invoiceStatus))
                initRowView("Mark as paid", R.drawable.icon_payment, MENU_MARK_PAID)
        }

        if (p.statementType == StatementType.ESTIMATE) {
            initRowView("Convert as New Invoice",
                R.drawable.ic_action_file_convert, MENU_CONVERT_EST_TO_INV)
            // The label comes from estStatusTitle, so it offers the opposite of the estimate's
            // current open or closed state.
            initRowView(p.tools.estStatusTitle,
                R.drawable.ic_action_clock, MENU_TOGGLE_EST_OPEN_CLOSE)
        }

        if (p.statementType == StatementType.PO) {
            initRowView("Change PO status",
                R.drawable.ic_action_clock, MENU_PO_STATUS)

            initRowView("Convert to Purchase record",
                R.drawable.ic_action_file_convert, MENU_CONVERT_PO_TO_PURCHASE)
        }


        // The sent and starred rows appear for every statement type, and their labels flip with
        // the current flag value.
        initRowView(p.tools.sentTitle,
            R.drawable.icon_double_check, MENU_TOGGLE_SENT)

        initRowView(p.tools.starredTitle,
            R.drawable.icon_starred_outline, MENU_TOGGLE_STAR)



        // Select Multiple is always the last row, so this early return drops only that row.
        if (p.hideMultiSelection) // dont allow multi select
            return

        initRowView("Select Multiple",
            R.drawable.ic_action_grid, MENU_SELECT_MULTIPLE)

    }

    /**
     * highlight defaults to false, and only the Delete row passes true, which tints both its text
     * and its icon red.
     */
    private fun initRowView(title: String, iconId: Int, requestCode: Int, highlight: Boolean = false) {
        val context = p.fr.solidContext
        val row = ViewUtils.getInflatedView(context, R.layout.layout_context_menu_row, null)
        layoutRows.addView(row)
        val txtTitle = row.findViewById(R.id.txtTitle) as TextView
        val imgView = row.findViewById(R.id.imgView) as ImageView

        txtTitle.text = title
        imgView.setImageResource(iconId)


        // make text color RED for delete menu
        if (highlight) {
            txtTitle.setTextColor(ContextCompat.getColor(activity, R.color.red_good))
            imgView.setColorFilter(ContextCompat.getColor(activity, R.color.red_good))
        }

        // The click does not run onClickMenu at once but only after DelayUtils.delay300, so the
        // action and the dismissal follow the tap after that delay.
        row.setOnClickListener { DelayUtils.delay300 { onClickMenu(requestCode) } }
    }

    fun populateRowViews() {

    }

    /**
     * The delete, PO status and mark paid branches return early and either close the menu
     * themselves later or keep it showing; every other branch falls through to the final dismiss.
     */
    private fun onClickMenu(requestCode: Int) {
        when (requestCode) {
            MENU_DELETE -> {
                p.tools.deleteInvoiceWithDialog()
                return
            }

            MENU_DUPLICATE -> {
                // When the usage limit is reached, redirectsAccountIfLimitsOver opens the account
                // page and returns true, so no copy is made, and the menu is still dismissed
                // below.
                if (!p.tools.redirectsAccountIfLimitsOver()) {
                    val invoice = p.statementActions.duplicate.duplicateStatement(p.stmt!!)
                    p.tools.startEditActivity(invoice)
                }
            }



            // The estimate becomes a new invoice that opens for editing, and the toast shows the
            // new invoice number.
            MENU_CONVERT_EST_TO_INV -> {
                if (!p.tools.redirectsAccountIfLimitsOver()) {
                    val invoice = p.statementActions.duplicate.convertEstToInvoice(p.stmt!!)
                    p.tools.startEditActivity(invoice)
                    ToastMaker.showToastLong(p.fr.solidContext,
                        "Converted to invoice '" + invoice.invoiceNo + "'. Please see 'Invoice List' page")
                }
            }

            MENU_CONVERT_PO_TO_PURCHASE -> {
                if (!p.tools.redirectsAccountIfLimitsOver()) {
                    val invoice = p.statementActions.duplicate.convertPoToPurchase(p.stmt!!)
                    p.tools.startEditActivity(invoice)
                    ToastMaker.showToastLong(p.fr.solidContext,
                        "Converted to purchase-record '" + invoice.invoiceNo + "'. Please see 'Purchase record list'")
                }
            }

            MENU_PO_STATUS -> {
                // The callback refreshes the caller and closes the menu only once a status is
                // picked, which is why this branch returns instead of dismissing right away.
                p.poStatusActions.selectStatus(p.stmt!!._id) {
                    p.fr.customListener.onRefreshMenuFragment()
                    p.fr.dismissAllowingStateLoss()
                }
                return
            }

            MENU_MARK_PAID -> {
                p.tools.payWithDialog()
                // One second after the payment editor opens, hideContent is set, the views are
                // repopulated and outside touches stop closing the menu; this branch never
                // dismisses it.
                DelayUtils.delayWith(1000) {
                    p.hideContent = true
                    p.views.populateViews()
                    p.fr.setForceOutSideTouchClose(false)
                }
                return
            }

            MENU_TOGGLE_SENT -> {
                p.tools.toggleSent()
            }

            MENU_TOGGLE_STAR -> {
                p.tools.toggleImportant()
            }

            MENU_TOGGLE_EST_OPEN_CLOSE -> {
                p.tools.toggleEstOpenClose()
            }

            MENU_SELECT_MULTIPLE -> {
                p.fr.customListener.startMultiSelectMenuFragment(p.stmt!!._id)
            }
        }
        // This is the shared exit for the sent, star, estimate, select-multiple, duplicate and
        // convert branches, whether or not their limit check let the action run.
        p.fr.dismissAllowingStateLoss()
    }


    /**
     * These request codes link each row to its branch in onClickMenu, so each one must stay
     * distinct.
     */
    companion object {
        private const val MENU_DELETE = 1
        private const val MENU_DUPLICATE = 2

        private const val MENU_CONVERT_EST_TO_INV = 3
        private const val MENU_CONVERT_PO_TO_PURCHASE = 4
        private const val MENU_PO_STATUS = 5

        private const val MENU_MARK_PAID = 6

        private const val MENU_TOGGLE_EST_OPEN_CLOSE = 7
        private const val MENU_TOGGLE_SENT = 8
        private const val MENU_TOGGLE_STAR = 9

        private const val MENU_SELECT_MULTIPLE = 10
    }
}

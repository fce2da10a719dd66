/*
 * Builds and handles the editor's popup options menu for the statement held in p.workData.
 * openOptionsMenu picks an item set by statement type. Each set adds its own items and then the
 * sent and important toggles, and the PDF settings item is added last. This object is also the
 * click listener: every click marks the editor dirty, then dispatches by item id to statement
 * actions, confirmation dialogs or other activities. Copy and convert first pass a usage-limit
 * check, then open the new statement in the editor and finish the current activity.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.editor.workspace.editor

import android.annotation.SuppressLint
import android.content.Intent
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.PopupMenu

import com.evvitec.invoice.business.actions.docs.statement.PoStatusActions
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.enums.statement.StatusFlagType
import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.helper.alert_dialog.RichAlertDialog
import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.ui.activities.account.AccountActivity
import com.evvitec.invoice.business.ui.activities.pref.PdfSettingsActivity
import com.evvitec.invoice.business.utilities.PageStarter
import com.evvitec.invoice.business.utilities.lib.StringUtil

class MenuTools(parent: EditorSupportAction) : HelperChild(parent), PopupMenu.OnMenuItemClickListener {
    //--------------------------------------
    // CONST
    //--------------------------------------
    companion object {
        /**
         * All items share one group id, and onMenuItemClick switches on the ids below. The order
         * argument of each add mostly equals the item id, so the popup sorts items by order rather
         * than by insertion. In the purchase-order set, Convert to Purchase (id 2) is added with
         * order 5.
         */
        private const val MENU_GROUP_ID = 100
        private const val MENU_ITEM_MANAGE_PAYMENTS = 1
        private const val MENU_ITEM_CONVERT_TO_PURCHASE = 2
        private const val MENU_ITEM_PO_STATUS = 3
        private const val MENU_ITEM_DUPLICATE = 4
        private const val MENU_ITEM_CONVERT_INVOICE = 5
        private const val MENU_ITEM_MARK_PAID = 6
        private const val MENU_ITEM_DELETE = 7
        private const val MENU_ITEM_TOGGLE_EST_STATUS = 8
        private const val MENU_ITEM_TOGGLE_SENT = 9
        private const val MENU_ITEM_TOGGLE_IMPORTANT = 10
        private const val MENU_ITEM_PDF_SETTINGS = 11
    }


    //--------------------------------------
    // OPEN OPTIONS MENU
    //--------------------------------------
    @SuppressLint("RestrictedApi")
    fun openOptionsMenu(view: View) {
        // The popup is anchored to the view passed in, usually the button that was tapped.
        val popupMenu = PopupMenu(activity, view)
        val stmtType = p.workData.stmtType

        // Only these four types have menus; any other type throws BusinessException before
        // anything is shown.
        when (stmtType) {
            StatementType.INVOICE -> setInvoiceMenus(popupMenu)
            StatementType.ESTIMATE -> setEstimateMenus(popupMenu)
            StatementType.PO -> setPOMenus(popupMenu)
            StatementType.PURCHASE -> setPurchaseRecordMenus(popupMenu)
            else -> throw BusinessException("Invalid statement")
        }

        // Every statement type gets this item, and its order value of 11 keeps it at the bottom.
        setCommonMenus(popupMenu)

        //show menu
        popupMenu.setOnMenuItemClickListener(this)
        popupMenu.show()
    }


    //--------------------------------------
    // SET MENU: INVOICE
    //--------------------------------------
    private fun setInvoiceMenus(popupMenu: PopupMenu) {
        val workData = p.workData

        popupMenu.menu.run {
            add(MENU_GROUP_ID, MENU_ITEM_MANAGE_PAYMENTS, 1, "Record Payments")
            add(MENU_GROUP_ID, MENU_ITEM_DUPLICATE, 4, "Copy Invoice")
            add(MENU_GROUP_ID, MENU_ITEM_DELETE, 7, "Delete Invoice")
            // Mark as Paid appears only when the card is neither PAID nor DRAFT. For example, a
            // draft invoice shows Record Payments, Copy, Delete and the two flag toggles, but not
            // Mark as Paid.
            if (workData.card.statusFlagType != StatusFlagType.PAID && workData.card.statusFlagType != StatusFlagType.DRAFT) add(
                    MENU_GROUP_ID, MENU_ITEM_MARK_PAID, 6, "Mark as Paid")
        }

        setFlagMenus(popupMenu)
    }


    //--------------------------------------
    // SET MENU: ESTIMATE
    //--------------------------------------
    private fun setEstimateMenus(popupMenu: PopupMenu) {
        val invoice = p.workData.invoice
        popupMenu.menu.run {
            add(MENU_GROUP_ID, MENU_ITEM_DUPLICATE, 4, "Copy Estimate")
            add(MENU_GROUP_ID, MENU_ITEM_CONVERT_INVOICE, 5, "Convert as New Invoice")
            add(MENU_GROUP_ID, MENU_ITEM_DELETE, 7, "Delete")
            // The title offers the opposite of the current estimationStatus, compared
            // case-insensitively with "close". So "Close" gives "Mark status 'open'", and any
            // other value, including null or "open", gives "Mark status 'close'".
            val title = if (StringUtil.equalsIgnoreCase(invoice.estimationStatus, "close"))
                "Mark status 'open'" else "Mark status 'close'"
            add(MENU_GROUP_ID, MENU_ITEM_TOGGLE_EST_STATUS, 8, title)
        }

        setFlagMenus(popupMenu)
    }


    //--------------------------------------
    // SET MENU: PO
    //--------------------------------------
    private fun setPOMenus(popupMenu: PopupMenu) {
        popupMenu.menu.run {
            // Purchase orders get status selection and conversion in place of the payment items.
            add(MENU_GROUP_ID, MENU_ITEM_PO_STATUS, 3, "Change Status")
            add(MENU_GROUP_ID, MENU_ITEM_CONVERT_TO_PURCHASE, 5, "Convert to Purchase")
            add(MENU_GROUP_ID, MENU_ITEM_DUPLICATE, 4, "Copy")
            add(MENU_GROUP_ID, MENU_ITEM_DELETE, 7, "Delete")
        }
        setFlagMenus(popupMenu)
    }


    //--------------------------------------
    // SET MENU: #PURCHASES
    //--------------------------------------
    private fun setPurchaseRecordMenus(popupMenu: PopupMenu) {
        val workData = p.workData
        popupMenu.menu.run {
            add(MENU_GROUP_ID, MENU_ITEM_MANAGE_PAYMENTS, 1, "Record Payments")
            add(MENU_GROUP_ID, MENU_ITEM_DUPLICATE, 4, "Copy")
            add(MENU_GROUP_ID, MENU_ITEM_DELETE, 7, "Delete")

            // Purchase records use PUR_PAID, not PAID, as their paid state, so the check differs
            // from the invoice one.
            if (workData.card.statusFlagType != StatusFlagType.PUR_PAID &&
                    workData.card.statusFlagType != StatusFlagType.DRAFT) add(
                    MENU_GROUP_ID, MENU_ITEM_MARK_PAID, 6, "Mark as Paid")
        }
        setFlagMenus(popupMenu)
    }


    //--------------------------------------
    // SET MENUS: FLAGS
    //--------------------------------------
    private fun setFlagMenus(popupMenu: PopupMenu) {
        val workData = p.workData

        // Both flags count as set only when they equal exactly 1; any other value shows the "Mark
        // as" wording.
        val sentMenuTitle = if (workData.card.statusSent == 1)
            "Remove 'sent' status" else "Mark as 'sent'"
        val importantMenuTitle = if (workData.card.statusStarred == 1)
            "Remove 'Important/star'" else "Mark as 'Important'"

        //set menu
        popupMenu.menu.run {
            add(MENU_GROUP_ID, MENU_ITEM_TOGGLE_SENT, 9, sentMenuTitle)
            add(MENU_GROUP_ID, MENU_ITEM_TOGGLE_IMPORTANT, 10, importantMenuTitle)
        }
    }


    //--------------------------------------
    // SET MENUS: COMMON
    //--------------------------------------
    private fun setCommonMenus(popupMenu: PopupMenu) {
        //set menu
        popupMenu.menu.add(MENU_GROUP_ID, MENU_ITEM_PDF_SETTINGS, 11, "PDF Layout Settings")
    }


    //--------------------------------------
    // OnMenuItemClickListener
    //--------------------------------------
    @SuppressLint("SetTextI18n")
    override fun onMenuItemClick(item: MenuItem): Boolean {
        // This runs before the dispatch, so every click marks the editor dirty, even opening PDF
        // settings.
        parent.fragment.customListener.onDirty()

        val workData = p.workData

        when (item.itemId) {
            MENU_ITEM_MANAGE_PAYMENTS -> {
                this.p.tools.startPaymentActivity()
            }

            MENU_ITEM_CONVERT_TO_PURCHASE -> {
                // redirectIfLimitsOver returns true after it has already sent the user to the
                // account page, so the conversion runs only on false.
                if (!redirectIfLimitsOver()) {
                    val newInvoice = p.statementActions.duplicate
                            .convertPoToPurchase(workData.invoice)
                    // The new statement's editor is started before this activity finishes, so the
                    // user lands in the converted copy. The toast then quotes the new number.
                    startEditActivity(newInvoice)

                    activity.finish()
                    ToastMaker.showToastLong(activity, "Converted to purchase-record '" + newInvoice.invoiceNo + "'. Please see 'Purchase record list'")
                }
            }

            MENU_ITEM_PO_STATUS -> {
                // The lambda repopulates the editor views; PoStatusActions decides when it is
                // called.
                PoStatusActions(p.activity, p.user)
                        .selectStatus(workData.invoice._id) { p.viewsActions.populateViews() }
            }

            MENU_ITEM_DUPLICATE -> {
                if (!redirectIfLimitsOver()) {
                    // Same flow as the conversions: limit check, then open the copy's editor and
                    // close this one.
                    startEditActivity(p.statementActions.duplicate.duplicateStatement(workData.invoice))
                    activity.finish()
                }
            }

            MENU_ITEM_CONVERT_INVOICE -> {
                if (!redirectIfLimitsOver()) {
                    val newInvoice = p.statementActions.duplicate
                            .convertEstToInvoice(workData.invoice)
                    startEditActivity(newInvoice)

                    activity.finish()
                    ToastMaker.showToastLong(activity, "Converted to invoice '" + newInvoice.invoiceNo + "'. Please see 'Invoice List' page")
                }
            }

            // Marking as paid first asks for confirmation in a dialog.
            MENU_ITEM_MARK_PAID -> markAsPaid()

            MENU_ITEM_DELETE -> {
                deleteStatement()
            }

            MENU_ITEM_TOGGLE_EST_STATUS -> {
                // The toggle is stored by id before populateViews, and the message is shown last.
                // It branches on the current estimationStatus, so this order decides which text
                // appears.
                p.statementActions.flags.toggleEstStatus(workData.invoice._id)
                p.viewsActions.populateViews()
                showToggleEstStatusMessage()
            }

            MENU_ITEM_TOGGLE_SENT -> {
                p.statementActions.flags.toggleSent(workData.invoice._id)
                // The flag is set before populateViews, so the repopulated card is drawn with its
                // secondary row shown.
                p.dashCardView.showSecondaryRow = true
                p.viewsActions.populateViews()
                showToggleSentMessage()
            }

            MENU_ITEM_TOGGLE_IMPORTANT -> {
                p.statementActions.flags.toggleImportant(workData.invoice._id)
                p.dashCardView.showSecondaryRow = true
                p.viewsActions.populateViews()
                showToggleImportantMessage()
            }

            MENU_ITEM_PDF_SETTINGS -> {
                val intent = Intent(activity, PdfSettingsActivity::class.java)
                activity.startActivity(intent)
            }
        }

        // The method returns true for every item, even an unmatched id, so the click always counts
        // as handled.
        return true
    }


    //------------------------------------------------------------------------
    // DELETE STATEMENT
    //------------------------------------------------------------------------
    private fun deleteStatement() {
        val workData = p.workData
        val invoice = workData.invoice
        val stmtTypeName = workData.stmtTypeName

        // The dialog title and message use the statement type's display name, for example "Delete
        // Invoice".
        val title = "Delete $stmtTypeName"
        p.richAlertDialog.openWarnDialog(title,
                "Do you want to delete " + StringUtil.toLowerCase(stmtTypeName) + " #" + invoice.invoiceNo + " ?",
                "Delete",
                object : RichAlertDialog.CustomListener {
                    override fun onClickPositive() {
                        // Deletion happens only on the positive button; negative and back do
                        // nothing. The activity is finished afterwards because the statement it
                        // was editing is gone.
                        p.statementActions.trash.deleteInvoice(invoice._id)
                        ToastMaker.showToastLong(activity, "$stmtTypeName #${invoice.invoiceNo} Deleted")
                        activity.finish()
                    }

                    override fun onClickNegative() {}
                    override fun onBackPressed() {}
                })
    }


    //------------------------------------------------------------------------
    // MARK AS PAID
    //------------------------------------------------------------------------
    private fun markAsPaid() {
        val stmtTypeName = p.workData.stmtTypeName

        p.richAlertDialog.openWarnDialog("Payment",
                "Do you want to apply full payment for this " + StringUtil.toLowerCase(stmtTypeName) + "?",
                "Add payment",
                object : RichAlertDialog.CustomListener {
                    override fun onClickPositive() {
                        // p.workData is read again when the button is pressed, not captured when
                        // the dialog opens.
                        p.statementActions.payment.markInvoiceAsPaid(p.workData.invoice._id)

                        ToastMaker.showToastSuccess(activity, "This " + StringUtil.toLowerCase(stmtTypeName) + " #" + p.workData.invoice.invoiceNo + " has been paid")
                        // Unlike delete, the editor stays open and is repopulated to show the paid
                        // state.
                        p.viewsActions.populateViews()
                    }

                    override fun onClickNegative() {}
                    override fun onBackPressed() {}
                })
    }


    //--------------------------------------
    // SHOW MESSAGE
    //--------------------------------------
    private fun showToggleSentMessage() {
        val workData = p.workData

        // This is called after the toggle and populateViews. A statusSent of 1 gives the "marked"
        // message; anything else gives the "removed" one.
        if (workData.card.statusSent == 1) {
            Toast.makeText(activity, workData.stmtTypeName + " marked as 'sent'",
                    Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(activity, "Removed 'sent' flag.",
                    Toast.LENGTH_SHORT).show()
        }
    }

    private fun showToggleEstStatusMessage() {

        val workData = p.workData
        val invoice = workData.invoice

        // The same case-insensitive "close" test as the menu title, read after the toggle.
        if (StringUtil.equalsIgnoreCase(invoice.estimationStatus, "close")) {
            Toast.makeText(activity, workData.stmtTypeName + " marked as 'closed'",
                    Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(activity, workData.stmtTypeName + " marked as 'open'",
                    Toast.LENGTH_SHORT).show()
        }
    }

    private fun showToggleImportantMessage() {
        val workData = p.workData

        // Important-flag messages use LENGTH_LONG, while the sent and estimate-status messages use
        // LENGTH_SHORT.
        if (workData.card.statusStarred == 1) {
            Toast.makeText(activity, workData.stmtTypeName + " marked as 'important'",
                    Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(activity, "Removed 'important' flag.",
                    Toast.LENGTH_LONG).show()
        }
    }


    //--------------------------------------
    // HELPERS
    //--------------------------------------
    private fun redirectIfLimitsOver(): Boolean {
        // When the limit is over, the method shows a toast, opens AccountActivity and returns
        // true; the current editor is left open. Otherwise it returns false and does nothing.
        return if (p.localBillingManager.usageRestrictionsActions.isLimitsOver()) {
            ToastMaker.showToastLong(activity, "You have used 7 FREE statements for this month. Upgrade premium plan & GET Unlimited invoices.")

            val intent = Intent(activity, AccountActivity::class.java)
            activity.startActivity(intent)
            true
        } else
            false
    }

    private fun startEditActivity(invoice: Invoice) {
        // When activity is null, no editor is started.
        if (activity != null) {
            PageStarter.editWorkSpace(activity, invoice._id)
        }
    }
}

/*
 * Confirms and then carries out leaving, removing or deleting the party being edited, behind a
 * warning dialog. The case depends on props.isNew and props.requestFrom. A new party is discarded,
 * a party opened from a statement is detached from that statement, and any other party's client
 * record is deleted. The dialog title, message and button text are built for each case. The
 * positive button runs deleteOrRemoveParty, which finishes the activity in every branch.
 */
package com.evvitec.invoice.business.ui.render.docs.party.edit

import com.evvitec.invoice.business.enums.statement.PartyRequestFrom
import com.evvitec.invoice.business.helper.alert_dialog.RichAlertDialog
import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.utilities.PartyUtil
import com.evvitec.invoice.business.utilities.StatementUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

class Tools (parent: EditPartySupportAction) : HelperChild(parent) {

    fun openDeleteDialog() {
        val delMessageTxt = getDelMessageText()
        var titleText: String
        val positiveBtnTxt:String
        // Passed as false, so the negative button stays enabled.
        val isDisableBtnNeg = false

        if (props.isNew) {
            titleText = "Discard"
            positiveBtnTxt = "Discard"
        } else {
            if (props.requestFrom == PartyRequestFrom.STMT) {
                titleText = "Remove ${PartyUtil.getPartyDisplayName(props.partyType)}"
                positiveBtnTxt = "Remove"
            } else {
                titleText = "Delete ${PartyUtil.getPartyDisplayName(props.partyType)}"
                positiveBtnTxt = "Delete"
            }
        }

        p.richAlertDialog.openWarnDialog(titleText, delMessageTxt, positiveBtnTxt, isDisableBtnNeg,
                object : RichAlertDialog.CustomListener {
                    override fun onClickPositive() {
                        this@Tools.deleteOrRemoveParty()
                    }

                    // Cancel and back only close the dialog, and nothing is changed.
                    override fun onClickNegative() {  }

                    override fun onBackPressed() {  }
                })
    }

    private fun getDelMessageText(): String{
        return if (props.isNew) {
            "Do you want to discard all the changes?"
        } else {
            // In this branch props.stmtType and props.stmt must be non-null, or the !! operators
            // throw.
            if (props.requestFrom == PartyRequestFrom.STMT) {
                "Do you want to remove (not delete) ${StringUtil.toLowerCase(PartyUtil.getPartyDisplayName(props.partyType))} " +
                        "for ${StringUtil.toUpperCase(StatementUtil.getStatementTypeName(props.stmtType!!))} - " +
                        "#${props.stmt!!.invoiceNo}?"
            } else {
                "Do you want to delete this ${StringUtil.toLowerCase(PartyUtil.getPartyDisplayName(props.partyType))}?"
            }
        }
    }

    private fun deleteOrRemoveParty() {
        val partyDisplayName = PartyUtil.getPartyDisplayName(props.partyType)
        if (props.isNew) {
            // A new party has nothing stored yet, so only a toast is shown before the screen
            // closes.
            ToastMaker.showToastShort(activity,
                    "No changes made.")
        } else {
            if (props.requestFrom == PartyRequestFrom.STMT) {
                // Only a statement that is already saved is changed here: its clientId is cleared
                // and it is saved again. For an unsaved statement, only the toast is shown.
                if (p.statementActions.initialize.isInvoiceSaved(props.stmt!!._id)) {
                    props.stmt!!.clientId = ""  //remove from already saved statement
                    p.statementActions.save.saveRegularInvoice(props.stmt!!)
                    ToastMaker.showToastShort(activity,
                            "$partyDisplayName removed from " +
                                    "${StringUtil.toLowerCase(StatementUtil.getStatementTypeName(props.stmtType!!))} " +
                                    "#${props.stmt!!.invoiceNo}")
                } else {
                    ToastMaker.showToastShort(activity, "$partyDisplayName removed")
                }
            } else {
                // The client record is deleted by props.clientId.
                p.commonDAO.myClientDao.deleteClient(props.clientId)
                ToastMaker.showToastShort(activity, "$partyDisplayName deleted")
            }
        }

        // This runs after every branch, so the edit screen closes whichever action was taken.
        activity.finish()
    }

}

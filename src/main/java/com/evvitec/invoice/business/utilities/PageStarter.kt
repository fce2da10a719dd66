/*
 * Builds explicit intents for the app's screens and launches them, packing extras under string
 * keys that each target activity has to read back with the same key and type. Most helpers end in
 * the two startActivity overloads. chooseItem and requestCustomFields instead launch for a result.
 * restartApp and googleSignOn finish the calling activity right after starting the next one. No
 * state is kept between calls.
 */
package com.evvitec.invoice.business.utilities

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.evvitec.invoice.business.enums.account.AuthActionType
import com.evvitec.invoice.business.enums.pref.TermsRequestFrom
import com.evvitec.invoice.business.enums.statement.PartyRequestFrom
import com.evvitec.invoice.business.enums.statement.PartyType
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.ui.activities.account.GoogleSignInActivity
import com.evvitec.invoice.business.ui.activities.docs.inventory.ChooseItemBucketActivity
import com.evvitec.invoice.business.ui.activities.docs.inventory.StockAddEditActivity
import com.evvitec.invoice.business.ui.activities.docs.party.EditPartyActivity
import com.evvitec.invoice.business.ui.activities.docs.party.PartyListActivity
import com.evvitec.invoice.business.ui.activities.docs.statement.StatementListActivity
import com.evvitec.invoice.business.ui.activities.docs.statement.WorkspaceActivity
import com.evvitec.invoice.business.ui.activities.pref.PrefItemBucketActivity
import com.evvitec.invoice.business.ui.activities.pref.TermsListActivity

class PageStarter {

    companion object {

        /**
         * Adds no flags, so the task the new activity joins is decided by the caller's context and
         * any flags already on the intent.
         */
        fun startActivity(context: Context, intent: Intent) {
            context.startActivity(intent)
        }

        fun startActivity(context: Context, clazz: Class<*>) {
            startActivity(context, Intent(context, clazz))
        }

        /**
         * CLEAR_TASK together with NEW_TASK empties the current task, so clazz becomes its only
         * activity; the EXIT extra is set to true for the target to read.
         */
        fun restartApp(context: Activity, clazz: Class<*>) {
            val intent = Intent(context, clazz).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("EXIT", true)
            }
            context.startActivity(intent)
            // Called after startActivity so the caller is closed once the new task has been
            // requested.
            context.finish()
        }

        /**
         * Passes the token under token_id and the enum under action_type, then finishes the caller
         * so Back does not lead to it.
         */
        fun googleSignOn(activity: Activity, tokenId: String, actionType: AuthActionType) {
            val intent = Intent(activity, GoogleSignInActivity::class.java)
            intent.putExtra("token_id", tokenId)
            intent.putExtra("action_type", actionType)
            activity.startActivity(intent)
            activity.finish()
        }

        /**
         * Opens the workspace with only statement_type set; editWorkSpace opens the same activity
         * with only invoice_id.
         */
        fun newWorkSpace(context: Context, statementType: StatementType) {
            val intent = Intent(context, WorkspaceActivity::class.java)
            intent.putExtra("statement_type", statementType)
            startActivity(context, intent)
        }

        fun editWorkSpace(context: Context, stmtId: String) {
            val intent = Intent(context, WorkspaceActivity::class.java)
            intent.putExtra("invoice_id", stmtId)
            startActivity(context, intent)
        }

        fun chooseItem(activity: Activity, stmtId: String, statementType: StatementType) {
            val intent = Intent(activity, ChooseItemBucketActivity::class.java)
            intent.putExtra("invoice_id", stmtId)
            intent.putExtra("statement_type", statementType)
            // The result comes back to activity's onActivityResult with request code REQUEST_ITEM_BUCKET, and the
            // caller has to match that code.
            activity.startActivityForResult(intent, CommonUtilities.REQUEST_CODES.REQUEST_ITEM_BUCKET)
        }

        /**
         * A null stockId is still put under stock_id, so the target reads it back as null.
         */
        fun editStock(context: Context, bucketId: String, stockId: String?) {
            val intent = Intent(context, StockAddEditActivity::class.java)
            intent.putExtra("item_bucket_id", bucketId)
            intent.putExtra("stock_id", stockId)
            startActivity(context, intent)
        }

        /**
         * The result arrives in activity's onActivityResult under REQUEST_CUSTOM_FIELDS.
         */
        fun requestCustomFields(activity: Activity) {
            activity.startActivityForResult(
                Intent(activity, PrefItemBucketActivity::class.java),
                CommonUtilities.REQUEST_CODES.REQUEST_CUSTOM_FIELDS
            )
        }

        /**
         * Both standalone party helpers mark from_activity as STANDALONE; the new one sends
         * party_type, the edit one sends client_id instead.
         */
        fun newPartyStd(context: Context, partyType: PartyType) {
            val intent = Intent(context, EditPartyActivity::class.java)
            intent.putExtra("from_activity", PartyRequestFrom.STANDALONE)
            intent.putExtra("party_type", partyType)
            startActivity(context, intent)
        }

        fun editPartyStd(context: Context, clientId: String) {
            val intent = Intent(context, EditPartyActivity::class.java)
            intent.putExtra("from_activity", PartyRequestFrom.STANDALONE)
            intent.putExtra("client_id", clientId)
            startActivity(context, intent)
        }

        /**
         * Passes a null clientId, so client_id reads back as null in EditPartyActivity.
         */
        fun newPartyFromStmt(activity: Activity, stmtId: String, statementType: StatementType) {
            partyFromStatement(activity, stmtId, statementType, null)
        }

        fun editPartyFromStmt(context: Context, stmtId: String, statementType: StatementType, clientId: String) {
            partyFromStatement(context, stmtId, statementType, clientId)
        }

        /**
         * Marks from_activity as STMT and carries the statement's id and type along with the
         * optional client id.
         */
        private fun partyFromStatement(context: Context, stmtId: String, statementType: StatementType, clientId: String?) {
            val intent = Intent(context, EditPartyActivity::class.java)
            intent.putExtra("from_activity", PartyRequestFrom.STMT)
            intent.putExtra("invoice_id", stmtId)
            intent.putExtra("statement_type", statementType)
            intent.putExtra("client_id", clientId)
            startActivity(context, intent)
        }

        fun goToPartyList(context: Context, partyType: PartyType) {
            val intent = Intent(context, PartyListActivity::class.java)
            intent.putExtra("party_type", partyType)
            startActivity(context, intent)
        }

        /**
         * Both terms entry points use the from_activity key, here holding a TermsRequestFrom value
         * rather than the PartyRequestFrom used by the party screens.
         */
        fun termsListFromPreference(context: Context) {
            startTermsList(context, TermsRequestFrom.PREF)
        }

        fun startTermsListFromStatement(context: Context) {
            startTermsList(context, TermsRequestFrom.STATEMENT)
        }

        private fun startTermsList(context: Context, frm: TermsRequestFrom) {
            val intent = Intent(context, TermsListActivity::class.java)
            intent.putExtra("from_activity", frm)
            startActivity(context, intent)
        }

        //statements
        fun goToStmtList(context: Context, statementType: StatementType) {
            val intent = Intent(context, StatementListActivity::class.java)
            intent.putExtra("statement_type", statementType)
            startActivity(context, intent)
        }

    }
}

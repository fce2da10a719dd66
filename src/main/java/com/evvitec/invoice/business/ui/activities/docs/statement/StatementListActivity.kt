/*
 * Shows the statement list for one statement type and refreshes it when the user comes back to it.
 * StatementListActivitySupportAction owns the views, params, tabs and search box, and the activity
 * only forwards lifecycle hooks to it. Flags in StatementListHelper are set elsewhere and read on
 * each later resume. They can replace a PO list with the purchase list, or trigger a delayed
 * repopulate.
 */
package com.evvitec.invoice.business.ui.activities.docs.statement

import android.os.Bundle
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.SimpleDelayedActivityAbstract
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.lib.utils.DelayUtils
import com.evvitec.invoice.business.ui.render.docs.statement.list.stmt_list_act.StatementListActivitySupportAction
import com.evvitec.invoice.business.utilities.PageStarter
import com.evvitec.invoice.business.utilities.StatementListHelper
import com.evvitec.invoice.business.utilities.lib.LogUtils

class StatementListActivity : SimpleDelayedActivityAbstract() {

    private lateinit var supportAction: StatementListActivitySupportAction

    /**
     * True until the first onResume finishes, so the flag checks run only on resumes after the
     * first one.
     */
    private var onLoad = true

    override fun initObjects() {
        supportAction = StatementListActivitySupportAction(this)
    }

    override fun initViews() {
        supportAction.views.initViews()
    }

    override fun populateViews() {
        supportAction.views.populateViews()
    }

    override fun getActivityTitle(): String {
        return "Statement"
    }

    override fun refreshViews() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeInterfaces(
            R.layout.activity_statement_list,
            false
        )

        // Clears a leftover redirect flag when a PO list opens, so its next resume does not jump
        // straight to the purchase list.
        if (StatementType.PO == supportAction.params.statementType) {
            StatementListHelper.moveToPurRecordList = false
        }

    }

    override fun onResume() {
        super.onResume()
        LogUtils.debug("stmt list - on resume - 98585")

        if (!onLoad) {
            if (StatementType.PO == supportAction.params.statementType) {
                if (StatementListHelper.moveToPurRecordList) {
                    // Cleared before leaving so that the new purchase list and later PO lists do
                    // not redirect again.
                    StatementListHelper.moveToPurRecordList = false

                    PageStarter.goToStmtList(this, StatementType.PURCHASE)

                    finish()
                    return
                }
            }

            if (StatementType.PO == supportAction.params.statementType) {
                if (StatementListHelper.forceRefreshPoTab) {
                    // Repopulates after a 300 ms delay, and the flag is reset only when that
                    // delayed refresh actually runs.
                    DelayUtils.delay300 {
                        StatementListHelper.forceRefreshPoTab = false
                        supportAction.views.populateViews()
                    }


                }
            }


            if (StatementType.PURCHASE == supportAction.params.statementType) {
                if (StatementListHelper.forceRefreshPurchaseTab) {
                    DelayUtils.delay300 {
                        StatementListHelper.forceRefreshPurchaseTab = false
                        supportAction.views.populateViews()
                    }


                }
            }

        }

        onLoad = false
    }

    override fun onBackPressed() {
        // Back first cancels an active multi-selection and stays on the screen; only after that
        // can the search box allow the activity to close.
        if (supportAction.tabViews.forceCancelMultiSelection()) {
            return
        }

        if (supportAction.searchBox.canCloseActivity()) {
            super.onBackPressed()
        }
    }

}

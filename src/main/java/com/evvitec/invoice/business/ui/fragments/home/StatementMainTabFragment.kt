/*
 * Shows a statement list tab for the StatementType given to newInstance and delegates its work to
 * StatementTabSupportActions. A back press first closes multi-selection, then leaves the decision
 * to the search box. On resume or unhide, shared flags in StatementListHelper ask for a hard tab
 * refresh, which runs only in a visible tab whose type matches the flag.
 */
package com.evvitec.invoice.business.ui.fragments.home

import android.os.Bundle

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.fragments.HomeTabFragmentAbstract
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.lib.utils.DelayUtils
import com.evvitec.invoice.business.ui.render.home.tabs.statement_tab.StatementTabSupportActions
import com.evvitec.invoice.business.utilities.StatementListHelper
import com.evvitec.invoice.business.utilities.lib.LogUtils

class StatementMainTabFragment : HomeTabFragmentAbstract() {
    private lateinit var supportActions: StatementTabSupportActions

    override fun onCreate(savedInstanceState: Bundle?) {
        initializeLayoutId(R.layout.fragment_home_tab_statement2)
        super.onCreate(savedInstanceState)
    }

    override fun initObjects() {
        supportActions = StatementTabSupportActions(this)
    }

    override fun initViews() {
        supportActions.views.initViews()
    }

    override fun populateViews() {
        supportActions.views.populateViews()
    }


    override fun canGoBack(): Boolean {
        // When forceCancelMultiSelection returns true, this back press is used up here and false
        // is returned. Otherwise the search box decides whether the activity may close.
        if (supportActions.tabs.forceCancelMultiSelection()) {
            return false
        }

        return supportActions.searchBox.canCloseActivity()
    }



    override fun onResume() {
        super.onResume()
        LogUtils.debug("---101 on--refresh--parent-tab")
        forceOptionalRefreshTabs()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        LogUtils.debug("101 - 2 on-hidden-changed")

        forceOptionalRefreshTabs()
    }

    /**
     * Each flag is acted on only while the tab is visible and only by the matching tab. For
     * example, with forceRefreshInvoiceTab true in an ESTIMATE tab nothing happens, and the flag
     * stays set for an INVOICE tab. The flag is cleared inside the delay300 block after
     * hardRefreshTabs runs, not when the refresh is scheduled.
     */
    private fun forceOptionalRefreshTabs() {
        if (!isHidden && StatementListHelper.forceRefreshInvoiceTab) {
            if (supportActions.statementType == StatementType.INVOICE) {
                LogUtils.debug("101 Force refresh invoices")
                DelayUtils.delay300 {
                    supportActions.tabs.hardRefreshTabs()
                    StatementListHelper.forceRefreshInvoiceTab = false
                }
            }
        }

        if (!isHidden && StatementListHelper.forceRefreshEstimateTab) {
            if (supportActions.statementType == StatementType.ESTIMATE) {
                LogUtils.debug("101 Force refresh estimates")
                DelayUtils.delay300 {
                    supportActions.tabs.hardRefreshTabs()
                    StatementListHelper.forceRefreshEstimateTab = false
                }
            }
        }
    }
    
    companion object {
        fun newInstance(statementType: StatementType): StatementMainTabFragment {
            val fragment = StatementMainTabFragment()
            val bundle = Bundle()
            // The type is stored under "statement_type" in the arguments bundle, so it survives
            // fragment recreation.
            bundle.putSerializable("statement_type", statementType)
            fragment.arguments = bundle
            return fragment
        }
    }
}

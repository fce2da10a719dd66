/*
 * Shows the accounts home tab and hands object creation, view setup and data filling to
 * FrAccountTabSupportAction. Its data is filled again each time the tab becomes visible, and back
 * navigation is always allowed.
 */
package com.evvitec.invoice.business.ui.fragments.home

import android.os.Bundle

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.fragments.HomeTabFragmentAbstract
import com.evvitec.invoice.business.ui.render.home.tabs.accounts_tab.FrAccountTabSupportAction

class AccountMainTabFragment(
) : HomeTabFragmentAbstract() {
    private lateinit var supportAction: FrAccountTabSupportAction

    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout id is set before super.onCreate, so it is already in place when the base
        // onCreate runs.
        initializeLayoutId(R.layout.fragment_home_tab_account)
        super.onCreate(savedInstanceState)
    }

    override fun initObjects() {
        supportAction = FrAccountTabSupportAction(this)
    }

    override fun initViews() {
        supportAction.views.initViews()
    }

    override fun populateViews() {
        supportAction.views.populateViews()
    }


    override fun onResume() {
        super.onResume()
        // A resume while the tab is hidden skips the refresh, and onHiddenChanged refills the tab
        // once it is shown.
        if (!isHidden()) {
            populateViews()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (!hidden) {
            populateViews()
        }
    }


    override fun canGoBack(): Boolean {
        return true
    }
}

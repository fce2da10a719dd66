/*
 * Shows the options home tab and delegates the setup and filling of its views to
 * FrExploreSupportAction. The views are filled again whenever the tab is visible after a resume or
 * an unhide, and back navigation is never blocked.
 */
package com.evvitec.invoice.business.ui.fragments.home

import android.os.Bundle

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.fragments.HomeTabFragmentAbstract
import com.evvitec.invoice.business.ui.render.home.tabs.options.FrExploreSupportAction

class OptionsMainTabFragment() : HomeTabFragmentAbstract() {
    private lateinit var supportAction: FrExploreSupportAction

    override fun onCreate(savedInstanceState: Bundle?) {
        initializeLayoutId(R.layout.fragment_home_tab_options2)
        super.onCreate(savedInstanceState)
    }

    override fun initObjects() {
        supportAction = FrExploreSupportAction(this)
    }

    override fun initViews() {
        supportAction.views.initViews()
    }

    override fun populateViews() {
        supportAction.views.populateViews()
    }


    override fun onResume() {
        super.onResume()
        if (!isHidden()) {
            populateViews()
        }
    }

    /**
     * Tabs switched with hide and show get no onResume call, so un-hiding is the other point where
     * the views are refilled.
     */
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

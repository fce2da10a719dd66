/*
 * Passes init and populate calls on to the action bar, tabs, add and user icon helpers in a fixed
 * order. partialRefreshMultiSelection leaves the user icon alone and only toggles the tabs.
 */
package com.evvitec.invoice.business.ui.render.home.tabs.statement_tab

class Views(parent: StatementTabSupportActions): HelperChild(parent) {

	fun initViews() {
		p.actionBar.initActionbarViews()
		p.tabs.initTabFragmentsViews()
		p.add.initAddViews()
		p.userIcon.initUserIconViews()
	}

	fun populateViews() {
		p.actionBar.populateActionbarViews()
		p.tabs.populateTabFragmentsViews()
		p.add.populateAddViews()
		p.userIcon.populateUserIconViews()
	}

	fun partialRefreshMultiSelection() {
		p.actionBar.populateActionbarViews()
		p.add.populateAddViews()
		p.tabs.toggleTabsOnly()
	}
}

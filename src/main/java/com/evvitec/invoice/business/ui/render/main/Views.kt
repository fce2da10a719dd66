/*
 * Sets up the navigation bar before adding the fragments, and populates only the navigation bar.
 */
package com.evvitec.invoice.business.ui.render.main

class Views(parent: MainSupportActions): HelperChild(parent) {

	fun initViews() {
		p.navigationView.initNavigationViews()
		p.tab.initFragments()
	}

	fun populateViews() {
		p.navigationView.populateNavigationViews()
	}
}

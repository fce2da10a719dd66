/*
 * Wires the bottom navigation bar so each of its five menu items switches Tab to the matching home
 * tab.
 */
package com.evvitec.invoice.business.ui.render.main

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.evvitec.invoice.business.R

class NavigationView(parent: MainSupportActions): HelperChild(parent) {

	val bottomNavigation: BottomNavigationView = activity.findViewById(R.id.bottomNavigation)

	fun initNavigationViews() {
		// A null tint list shows the icons in their own drawable colours instead of one tint.
		bottomNavigation.itemIconTintList = null

		bottomNavigation.setOnNavigationItemSelectedListener { menu ->
			if (menu.isChecked) {
				return@setOnNavigationItemSelectedListener false
			}

			when (menu.itemId) {
				R.id.navInvoice -> {
					p.tab.loadFragment(Tab.HomeTab.INVOICE)
					return@setOnNavigationItemSelectedListener true
				}
				R.id.navEstimate -> {
					p.tab.loadFragment(Tab.HomeTab.ESTIMATE)
					return@setOnNavigationItemSelectedListener true
				}
				R.id.navReports -> {
					p.tab.loadFragment(Tab.HomeTab.REPORTS)
					return@setOnNavigationItemSelectedListener true
				}
				R.id.navMore -> {
					p.tab.loadFragment(Tab.HomeTab.OPTIONS)
					return@setOnNavigationItemSelectedListener true
				}
				R.id.navAccount -> {
					p.tab.loadFragment(Tab.HomeTab.ACCOUNT)
					return@setOnNavigationItemSelectedListener true
				}
			}

			// Unknown item ids are not selected.
			false
		}
	}

	fun populateNavigationViews() {

	}


}

/*
 * Adds five home tab fragments to one container at once and switches between them by hiding and
 * showing them, so each fragment keeps its state. currentTab and lastTab track where the user has
 * been. A back press first returns from Account to the tab it was opened from, then goes to
 * Invoice, and only then lets the activity exit. initFragments adds all five instances, and every
 * other method acts on those same instances.
 */
package com.evvitec.invoice.business.ui.render.main

import androidx.fragment.app.Fragment
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.fragments.HomeTabFragmentAbstract
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.interfaces.listeners.account.UserIconListener
import com.evvitec.invoice.business.ui.fragments.home.AccountMainTabFragment
import com.evvitec.invoice.business.ui.fragments.home.OptionsMainTabFragment
import com.evvitec.invoice.business.ui.fragments.home.ReportsMainTabFragment
import com.evvitec.invoice.business.ui.fragments.home.StatementMainTabFragment

class Tab(parent: MainSupportActions): HelperChild(parent), UserIconListener {

	private val fm = activity.supportFragmentManager
	/**
	 * Starts as INVOICE to match the fragment that initFragments leaves visible.
	 */
	private var currentTab = HomeTab.INVOICE
	/**
	 * Non-null only while ACCOUNT is current, and then it holds the tab that Account was opened
	 * from.
	 */
	private var lastTab: HomeTab? = null

	private var fragmentInvoice: HomeTabFragmentAbstract = StatementMainTabFragment.newInstance(StatementType.INVOICE)
	private var fragmentEstimate: HomeTabFragmentAbstract = StatementMainTabFragment.newInstance(StatementType.ESTIMATE)
	private var fragmentReports: HomeTabFragmentAbstract = ReportsMainTabFragment()
	private var fragmentOptions: HomeTabFragmentAbstract = OptionsMainTabFragment()
	private var fragmentAccount: HomeTabFragmentAbstract = AccountMainTabFragment()
	private var fragmentActive: Fragment? = null

	enum class HomeTab {
		INVOICE, ESTIMATE, REPORTS, OPTIONS, ACCOUNT
	}

	/**
	 * Every fragment reports user icon clicks and back presses back to this object.
	 */
	init {
		fragmentInvoice.userIconListener = this
		fragmentEstimate.userIconListener = this
		fragmentReports.userIconListener = this
		fragmentOptions.userIconListener = this
		fragmentAccount.userIconListener = this
	}

	fun initFragments() {
		// Every fragment except Invoice is hidden as soon as it is added. commitAllowingStateLoss
		// lets these commits go through even after the activity state has been saved.
		fm.beginTransaction().add(R.id.frameContainer, fragmentAccount, "5")
			.hide(fragmentAccount).commitAllowingStateLoss()

		fm.beginTransaction().add(R.id.frameContainer, fragmentReports, "4")
			.hide(fragmentReports).commitAllowingStateLoss()

		fm.beginTransaction().add(R.id.frameContainer, fragmentOptions, "3")
			.hide(fragmentOptions).commitAllowingStateLoss()

		fm.beginTransaction().add(R.id.frameContainer, fragmentEstimate, "2")
			.hide(fragmentEstimate).commitAllowingStateLoss()

		fm.beginTransaction().add(R.id.frameContainer, fragmentInvoice, "1")
			.commitAllowingStateLoss()

		// Marks Invoice as active, so the loadFragment call below hides and shows it in the same
		// transaction and leaves it visible while setting currentTab and lastTab.
		fragmentActive = fragmentInvoice

		loadFragment(HomeTab.INVOICE)
	}

	fun loadFragment(tab: HomeTab) {
		val transaction = fm.beginTransaction()
		val fragment = getFragment(tab)

		// The fade animations apply to the hide and show operations in this transaction.
		transaction.setCustomAnimations(R.animator.fragment_animation_fade_in, R.animator.fragment_animation_fade_out)

		if (fragmentActive != null) {
			transaction.hide(fragmentActive!!).show(fragment).commitAllowingStateLoss()
		} else {
			transaction.show(fragment).commitAllowingStateLoss()
		}

		// Example: on ESTIMATE, opening ACCOUNT sets lastTab to ESTIMATE and currentTab to
		// ACCOUNT. Moving to any other tab clears lastTab.
		lastTab = if (tab == HomeTab.ACCOUNT) currentTab else null
		currentTab = tab
		fragmentActive = fragment
	}

	/**
	 * Only fragments that are visible and loaded get repopulated. Options and Account are never
	 * refreshed here.
	 */
	fun oneTapRefresh() {
		if (!fragmentInvoice.isHidden && fragmentInvoice.isLoaded) {
			fragmentInvoice.populateViews()
		}

		if (!fragmentEstimate.isHidden && fragmentEstimate.isLoaded) {
			fragmentEstimate.populateViews()
		}

		if (!fragmentReports.isHidden && fragmentReports.isLoaded) {
			fragmentReports.populateViews()
		}
	}

	fun softRefreshReports() {
		if (!fragmentReports.isHidden && fragmentReports.isLoaded) {
			fragmentReports.populateViews()
		}
	}

	private fun getFragment(tab: HomeTab): Fragment {
		return when(tab) {
			HomeTab.INVOICE -> fragmentInvoice
			HomeTab.ESTIMATE -> fragmentEstimate
			HomeTab.OPTIONS -> fragmentOptions
			HomeTab.REPORTS -> fragmentReports
			HomeTab.ACCOUNT -> fragmentAccount
		}
	}

	/**
	 * These positions index menu.getItem, so they must follow the order of items in the bottom
	 * navigation menu.
	 */
	private fun getItemPosition(tab: HomeTab): Int {
		var itemPosition = 0

		when (tab) {
			HomeTab.INVOICE -> itemPosition = 0
			HomeTab.ESTIMATE -> itemPosition = 1
			HomeTab.OPTIONS -> itemPosition = 2
			HomeTab.REPORTS -> itemPosition = 3
			HomeTab.ACCOUNT -> itemPosition = 4
		}

		return itemPosition
	}

	/**
	 * Returns true only when a back press may close the activity. Example: after REPORTS then
	 * ACCOUNT, the first back press goes to REPORTS and loadFragment clears lastTab. The second
	 * goes to INVOICE, and the third returns true.
	 */
	fun canExitActivityByTabs(): Boolean {
		if (lastTab != null && lastTab != currentTab) {

			val menu = p.navigationView.bottomNavigation.menu

			// The menu item is checked directly and the fragment is loaded separately, so the bar
			// stays in step with the tab that is shown.
			menu.getItem(getItemPosition(lastTab!!)).isChecked = true

			loadFragment(lastTab!!)

			return false
		}

		if (currentTab != HomeTab.INVOICE) {
			p.navigationView.bottomNavigation.menu.getItem(getItemPosition(HomeTab.INVOICE)).isChecked = true

			loadFragment(HomeTab.INVOICE)

			return false
		}

		return true
	}

	/**
	 * Hands the back press to whichever statement fragment is visible and loaded, and returns true
	 * when neither is.
	 */
	fun canGoBackBySoftKeyboards(): Boolean {
		if (!fragmentInvoice.isHidden && fragmentInvoice.isLoaded) {
			return fragmentInvoice.canGoBack()
		}

		if (!fragmentEstimate.isHidden && fragmentEstimate.isLoaded) {
			return fragmentEstimate.canGoBack()
		}

		return true
	}

	override fun onImageClick() {
		p.navigationView.bottomNavigation.menu.getItem(getItemPosition(HomeTab.ACCOUNT)).isChecked = true
		loadFragment(HomeTab.ACCOUNT)
	}

	/**
	 * The result is discarded, so a back press coming from a fragment can switch tabs but never
	 * closes the activity.
	 */
	override fun onUserBackPressed() {
		canExitActivityByTabs()
	}
}

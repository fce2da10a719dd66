/*
 * Sets up the fixed menu rows of the accounts tab. Each row view is found in the fragment's
 * parentView and given a title, an icon and an optional new-feature badge. Each row is also given
 * a click handler that dispatches on an ItemRow value. The account row also shows the user's email
 * as its subtitle. Most rows open an activity, while contact, share and privacy call static
 * helpers.
 */
package com.evvitec.invoice.business.ui.render.home.tabs.accounts_tab

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.config.ConfigUtils
import com.evvitec.invoice.business.ui.activities.account.AccountActivity
import com.evvitec.invoice.business.ui.activities.account.AccountSyncActivity
import com.evvitec.invoice.business.ui.activities.account.SwitchAccountsActivity
import com.evvitec.invoice.business.ui.activities.settings.SettingsIndexActivity
import com.evvitec.invoice.business.ui.activities.trash.TrashCanListActivity
import com.evvitec.invoice.business.utilities.PageStarter
import com.evvitec.invoice.business.utilities.StaticUtilities
import com.evvitec.invoice.business.utilities.lib.StringUtil

class Rows(parent: FrAccountTabSupportAction) : HelperChild(parent) {

    /**
     * This must run after the fragment's view exists, because every row is found by id in
     * parentView.
     */
    fun initRowViews() {

        val rowAccount = p.fr.parentView.findViewById<View>(R.id.rowAccount)
        setUpRow(rowAccount, "My Account", R.drawable.ic_nav_account, ItemRow.ACCOUNT)

        val rowSettings = p.fr.parentView.findViewById<View>(R.id.rowSettings)
        setUpRow(rowSettings, "Settings", R.drawable.ic_nav_settings, ItemRow.SETTINGS)

        val rowSubscription =
            p.fr.parentView.findViewById<View>(R.id.rowSubscription)
        setUpRow(
            rowSubscription,
            "Subscription",R.drawable.ic_action_highlight_black, ItemRow.SUBSCRIPTION
        )

        val rowSync = p.fr.parentView.findViewById<View>(R.id.rowSync)
        setUpRow(
            rowSync,
            "Sync / backup",
            R.drawable.ic_action_sync_black,
            ItemRow.SYNC
        )

        // The trash can row is the only one passing true, so it alone shows the new-feature badge.
        val rowTrashCan = p.fr.parentView.findViewById<View>(R.id.rowTrashCan)
        setUpRow(
            rowTrashCan, "Trash Can", R.drawable.ic_action_trash_black, ItemRow.TRASH_CAN, true
        )

        val rowSwitchAccounts = p.fr.parentView.findViewById<View>(R.id.rowSwitchAccounts)
        setUpRow(
            rowSwitchAccounts,
            "Switch Accounts",
            R.drawable.ic_action_people,
            ItemRow.SWITCH_ACCOUNTS
        )

        val rowContactUs = p.fr.parentView.findViewById<View>(R.id.rowContactUs)
        setUpRow(rowContactUs, "Contact Us", R.drawable.ic_action_email_black, ItemRow.CONTACT)

        val rowShareApp = p.fr.parentView.findViewById<View>(R.id.rowShareApp)
        setUpRow(rowShareApp, "Share App", R.drawable.ic_action_share_black, ItemRow.SHARE)

        val rowPrivacy = p.fr.parentView.findViewById<View>(R.id.rowPrivacy)
        setUpRow(rowPrivacy, "Privacy", R.drawable.ic_action_lock, ItemRow.PRIVACY)


        // The email subtitle is set on the account row only, after its title and icon are in
        // place.
        setUserEmail(rowAccount)
    }

    /**
     * The row layout must contain txtTitle, imgView and imgNewFeature ids, since each lookup
     * result is used directly.
     */
    private fun setUpRow(
        view: View,
        title: String,
        iconId: Int,
        row: ItemRow,
        isNewFeature: Boolean = false
    ) {
        val txtTitle = view.findViewById<TextView>(R.id.txtTitle)
        val imgView = view.findViewById<ImageView>(R.id.imgView)
        txtTitle.text = title
        imgView.setImageResource(iconId)

        val imgNewFeature = view.findViewById<ImageView>(R.id.imgNewFeature)
        // The badge is hidden first and shown only when flagged, so a reused row view never keeps
        // a stale badge.
        imgNewFeature.visibility = View.GONE
        if (isNewFeature) {
            imgNewFeature.visibility = View.VISIBLE
        }
        // Each click listener captures its own row value, so one shared handler can serve all
        // rows.
        view.setOnClickListener { onItemClick(row) }
    }

    private fun onItemClick(row: ItemRow) {
        when (row) {
            ItemRow.ACCOUNT -> PageStarter.startActivity(activity, AccountActivity::class.java)
            ItemRow.SETTINGS -> PageStarter.startActivity(
                activity,
                SettingsIndexActivity::class.java
            )

            // The subscription row opens the same AccountActivity as the account row.
            ItemRow.SUBSCRIPTION -> PageStarter.startActivity(activity, AccountActivity::class.java)
            ItemRow.SYNC -> PageStarter.startActivity(activity, AccountSyncActivity::class.java)
            ItemRow.TRASH_CAN -> PageStarter.startActivity(activity, TrashCanListActivity::class.java)
            ItemRow.SWITCH_ACCOUNTS -> PageStarter.startActivity(
                activity,
                SwitchAccountsActivity::class.java
            )

            ItemRow.CONTACT -> StaticUtilities.contactThroughEmail(activity)
            ItemRow.SHARE -> StaticUtilities.shareApp(activity)
            // The privacy row opens the PRIVACY URL taken from the app config's otherUrls.
            ItemRow.PRIVACY -> StaticUtilities.openLink(activity, ConfigUtils.CONFIG.otherUrls.PRIVACY)
            else -> {}
        }
    }

    /**
     * StringUtil.trim is applied to the user's email before it is shown in the subtitle.
     */
    private fun setUserEmail(view: View) {
        val txtSubtitle = view.findViewById<TextView>(R.id.txtSubtitle)
        txtSubtitle.text = StringUtil.trim(p.user.email)
    }

    /**
     * No per-refresh work for rows; everything is set once in initRowViews.
     */
    fun populateRowViews() {

    }

    /**
     * LOGOUT is not bound to any row in initRowViews, and onItemClick sends it to the empty else
     * branch.
     */
    enum class ItemRow {
        ACCOUNT,
        SETTINGS,
        SUBSCRIPTION,
        SYNC,
        TRASH_CAN,
        SWITCH_ACCOUNTS,
        LOGOUT,
        CONTACT,
        SHARE,
        PRIVACY,
    }
}

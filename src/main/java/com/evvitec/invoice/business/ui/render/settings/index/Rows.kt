/*
 * Builds the settings index menu. Each initializeRowView call inflates one row from a shared
 * layout, fills in its title, subtitle and icon, and appends it to the groupRows container, so
 * rows appear in call order. Every row remembers its RowItem, and a tap passes that value to
 * onClick, which opens the matching settings screen through PageStarter or, for Privacy, opens the
 * configured privacy link. The container is looked up once, when the helper is built, and rows are
 * only added after that.
 */
package com.evvitec.invoice.business.ui.render.settings.index

import android.widget.ImageView
import android.widget.TextView

import com.google.android.flexbox.FlexboxLayout
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.config.ConfigUtils
import com.evvitec.invoice.business.ui.activities.account.AccountActivity
import com.evvitec.invoice.business.ui.activities.pref.BusinessProfileActivity
import com.evvitec.invoice.business.ui.activities.pref.PdfSettingsActivity
import com.evvitec.invoice.business.ui.activities.pref.PrefPayInstrActivity
import com.evvitec.invoice.business.ui.activities.pref.PrefSecurityActivity
import com.evvitec.invoice.business.ui.activities.pref.PrefSignatureActivity
import com.evvitec.invoice.business.ui.activities.pref.PrefTaxActivity
import com.evvitec.invoice.business.ui.activities.settings.GeneralSettingsActivity
import com.evvitec.invoice.business.utilities.PageStarter
import com.evvitec.invoice.business.utilities.StaticUtilities
import com.evvitec.invoice.business.utilities.lib.ViewUtils

class Rows : HelperChild {

    /**
     * Container that receives every inflated row, in the order initializeRowView is called.
     */
    private val groupRows: FlexboxLayout

    /**
     * Identifies each menu row so the one shared click handler can tell which destination to open;
     * the order of entries here does not set display order.
     */
    @Suppress("EnumEntryName")
    private enum class RowItem {
        GENERAL,
        BUS_SETTINGS,
        TAX,
        PAY_INSTR,
        SIGNATURE,
        TERMS,
        PDF_LAYOUT,
        ACCOUNT,
        SECURITY,
        PRIVACY
    }

    /**
     * Resolves the row container from the activity's current layout during construction, so this
     * helper has to be created after that layout is in place.
     */
    constructor(parent: SettingsIndexSupportActions) : super(parent) {
        groupRows = activity.findViewById(R.id.groupRows)
    }

    /**
     * Adds all ten rows in a fixed order, which is the order they show on screen. Each call
     * appends, so calling this twice would add a second copy of every row.
     */
    fun initRowsViews() {
        initializeRowView(
            RowItem.GENERAL,
            "General",
            "Currency, Date format, Number format",
            R.drawable.icon_settings_general
        )
        initializeRowView(
            RowItem.BUS_SETTINGS,
            "Business Settings",
            "Business Name, Company Logo, Address, Business No, Contact",
            R.drawable.icon_business
        )
        initializeRowView(
            RowItem.TAX,
            "Tax",
            "Tax changes will be affected on future invoices.",
            R.drawable.icon_tax
        )
        initializeRowView(
            RowItem.PAY_INSTR,
            "Payment Instructions",
            "Bank information, Paypal, Wallet details",
            R.drawable.icon_payment_instruction
        )
        initializeRowView(
            RowItem.SIGNATURE,
            "Signature",
            "This changes will be affected on future invoices.",
            R.drawable.icon_signed
        )
        initializeRowView(
            RowItem.TERMS,
            "Terms and conditions",
            "The terms changes will be affected on future invoices",
            R.drawable.icon_terms
        )

        initializeRowView(
            RowItem.PDF_LAYOUT,
            "PDF Layout",
            "Change PDF theme, layout, font size",
            R.drawable.ic_action_pdf
        )
        initializeRowView(
            RowItem.ACCOUNT,
            "Account",
            "Account management, Sync backup, restore",
            R.drawable.icon_settings_account
        )
        initializeRowView(
            RowItem.SECURITY,
            "Security",
            "App Lock",
            R.drawable.icon_settings_account
        )
        initializeRowView(
            RowItem.PRIVACY,
            "Privacy",
            "View app privacy details",
            R.drawable.ic_action_lock
        )
    }

    fun populateRowsViews() {

    }

    /**
     * Maps a tapped row to its destination. Most entries start a settings activity by class, TERMS
     * goes through a dedicated PageStarter helper, and PRIVACY opens the privacy address from the
     * app config instead of an activity.
     */
    private fun onClick(rowItem: RowItem) {
        when (rowItem) {
            RowItem.GENERAL -> PageStarter.startActivity(activity, GeneralSettingsActivity::class.java)

            RowItem.BUS_SETTINGS -> PageStarter.startActivity(activity, BusinessProfileActivity::class.java)

            RowItem.TAX -> PageStarter.startActivity(activity, PrefTaxActivity::class.java)

            RowItem.PAY_INSTR -> PageStarter.startActivity(activity, PrefPayInstrActivity::class.java)

            RowItem.SIGNATURE -> PageStarter.startActivity(activity, PrefSignatureActivity::class.java)

            RowItem.TERMS -> PageStarter.termsListFromPreference(activity)

            RowItem.PDF_LAYOUT -> PageStarter.startActivity(activity, PdfSettingsActivity::class.java)

            RowItem.ACCOUNT -> PageStarter.startActivity(activity, AccountActivity::class.java)

            RowItem.SECURITY -> PageStarter.startActivity(activity, PrefSecurityActivity::class.java)

            RowItem.PRIVACY -> StaticUtilities.openLink(activity, ConfigUtils.CONFIG.otherUrls.PRIVACY)
        }
    }

    /**
     * Inflates one row without a parent view and appends it to groupRows before filling it in;
     * icon is a drawable resource id set on the row's image view.
     */
    private fun initializeRowView(rowItem: RowItem, title: String, subTitle: String, icon: Int) {
        val inflatedView = ViewUtils.getInflatedView(activity, R.layout.layout_pref_icon_list_in_item, null)
        groupRows.addView(inflatedView)
        val titleView = inflatedView.findViewById<TextView>(R.id.txtTitle)
        val subTitleView = inflatedView.findViewById<TextView>(R.id.txtSubtitle)
        val iconView = inflatedView.findViewById<ImageView>(R.id.imgView)
        titleView.text = title
        subTitleView.text = subTitle
        iconView.setImageResource(icon)

        // The listener captures this row's RowItem, so all rows share onClick yet each routes to
        // its own destination.
        inflatedView.setOnClickListener {
            onClick(rowItem)
        }
    }
}

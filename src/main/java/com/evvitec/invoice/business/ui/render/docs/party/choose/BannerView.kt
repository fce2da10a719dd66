/*
 * Shows a banner with the selected party's name and first address line, and hides it when no party
 * is selected. Its clear button drops the selection through tools and then redraws the banner.
 * initBannerView sets up the banner, and populateBannerView reads props.selectedParty again on
 * each call, so it must be called after any change to the selection.
 */
package com.evvitec.invoice.business.ui.render.docs.party.choose

import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import com.evvitec.invoice.business.R

class BannerView(parent: ChoosePartySupportAction) : HelperChild(parent) {
    private val layoutSelectedBanner: LinearLayout = activity.findViewById(R.id.layoutBanner)
    private val txtTitle: TextView = layoutSelectedBanner.findViewById(R.id.txtTitle)
    private val txtSubtitle: TextView = layoutSelectedBanner.findViewById(R.id.txtSubtitle)
    private val btnClear: ImageButton = layoutSelectedBanner.findViewById(R.id.btnClear)

    /**
     * The banner starts hidden, and populateBannerView alone decides when it becomes visible.
     */
    fun initBannerView() {
        layoutSelectedBanner.visibility = View.GONE

        btnClear.setOnClickListener {
            p.tools.clearClientSelection()
            // The banner is redrawn right after clearing, so it hides at once instead of showing
            // the party that was just removed.
            populateBannerView()
        }
    }

    fun populateBannerView() {
        val selectedClient = parent.props.selectedParty
        // With no selection the banner is hidden, so it never shows the text of an earlier party.
        if (selectedClient == null) {
            layoutSelectedBanner.visibility = View.GONE
            return
        }

        layoutSelectedBanner.visibility = View.VISIBLE
        txtTitle.text = selectedClient.partyName
        txtSubtitle.text = selectedClient.address1
    }
}

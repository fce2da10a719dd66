/*
 * Wires the accounts tab's back button to the fragment's user icon listener. Both views are looked
 * up when the helper is constructed, so the fragment's parentView must already exist by then.
 * Populating does nothing.
 */
package com.evvitec.invoice.business.ui.render.home.tabs.accounts_tab

import android.view.View
import android.widget.ImageButton
import com.evvitec.invoice.business.R

class Actionbar(parent: FrAccountTabSupportAction) : HelperChild(parent) {
    private val layoutActionbar: View =
        p.fr.parentView.findViewById(R.id.layoutActionbar)
    private val btnBack: ImageButton = layoutActionbar.findViewById(R.id.btnBack)

    fun initActionbarViews() {
        btnBack.setOnClickListener {
            // The listener is optional; when it is null a back tap does nothing.
            if (p.fr.userIconListener != null) {
                p.fr.userIconListener!!.onUserBackPressed()
            }
        }
    }

    fun populateActionbarViews() {

    }
}

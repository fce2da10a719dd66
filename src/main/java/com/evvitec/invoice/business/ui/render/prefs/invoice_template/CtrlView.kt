/*
 * Switches the chooser between its theme list and its preview so that exactly one of the two
 * panels is visible.
 */
package com.evvitec.invoice.business.ui.render.prefs.invoice_template

import android.view.View

import com.evvitec.invoice.business.R

class CtrlView(parent: ChooseInvTemplateSupportActions) : HelperChild(parent) {
    val layoutList: View = activity.findViewById<View>(R.id.layoutList)
    val layoutPreview: View = activity.findViewById<View>(R.id.layoutPreview)

    fun initCrlViews() {

    }


    fun populateCrlViews() {
        // Both panels are hidden first so the branch only reveals one. A set preview flag with no
        // tempTheme falls back to the list.
        layoutList.visibility = View.GONE
        layoutPreview.visibility = View.GONE
        // The preview is only shown once a theme has been picked from the list
        if (p.props.showPreview && p.props.tempTheme != null) {
            layoutPreview.visibility = View.VISIBLE
        } else {
            layoutList.visibility = View.VISIBLE
        }
    }
}

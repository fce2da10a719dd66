package com.evvitec.invoice.business.ui.render.prefs.receipt_template

import android.view.View

import com.evvitec.invoice.business.R

class CtrlView(parent: ChooseReceiptTemplateSupportActions) : HelperChild(parent) {

    val layoutList: View = activity.findViewById(R.id.layoutList)
    val layoutPreview: View = activity.findViewById(R.id.layoutPreview)

    /**
     * Empty, kept so Views can initialise every child the same way.
     */
    fun initCrlViews() {}

    // Shows the preview only when it was requested and a theme is picked, otherwise the list
    fun populateCrlViews() {
        // Both layouts are hidden first so exactly one ends up visible.
        layoutList.visibility = View.GONE
        layoutPreview.visibility = View.GONE
        if (p.props.showPreview && p.props.tempTheme != null) {
            layoutPreview.visibility = View.VISIBLE
        } else {
            layoutList.visibility = View.VISIBLE
        }
    }

}

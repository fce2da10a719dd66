/*
 * Shows the item bucket's trimmed description and a live available-quantity figure. The
 * description is set once, while the quantity is recomputed by the controller from the current
 * props on each populateTopBarViews call.
 */
package com.evvitec.invoice.business.ui.render.docs.inventory.sk_edit

import android.view.View
import android.widget.TextView

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.utilities.lib.StringUtil

class TopBar(parent: SkEditSupportActions) : HelperChild(parent) {

    private val layoutTopBar: View
    private val txtDescription: TextView
    private val txtAvailQty: TextView

    init {
        layoutTopBar = activity.findViewById(R.id.layoutTopBar)
        // Subviews are looked up inside layoutTopBar rather than across the whole activity.
        txtDescription = layoutTopBar.findViewById(R.id.txtDescription)
        txtAvailQty = layoutTopBar.findViewById(R.id.txtAvailQty)
    }

    fun initTopBarViews() {
        txtDescription.text = StringUtil.trim(props.itemBucket.description)
    }

    fun populateTopBarViews() {
        txtAvailQty.text = p.controller.calcDynamicAvailQty(props)
    }
}

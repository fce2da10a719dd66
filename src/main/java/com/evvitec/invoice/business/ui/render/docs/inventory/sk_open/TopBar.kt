/*
 * Fills the stock-opening header. The item description is set once from the bucket. The available
 * quantity is recalculated by the controller from the current props each time populateTopBarViews
 * runs, including on every quantity edit in Content.
 */
package com.evvitec.invoice.business.ui.render.docs.inventory.sk_open

import android.view.View
import android.widget.TextView
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.utilities.lib.StringUtil

class TopBar(parent: SkOpenSupportActions) : HelperChild(parent) {

    private val layoutTopBar: View = activity.findViewById(R.id.layoutTopBar)
    private val txtDescription: TextView = layoutTopBar.findViewById(R.id.txtDescription)
    private val txtAvailQty: TextView = layoutTopBar.findViewById(R.id.txtAvailQty)

    fun initTopBarViews(){
        txtDescription.text = StringUtil.trim(props.itemBucket.description)
    }

    fun populateTopBarViews(){
        txtAvailQty.text = p.controller.calcDynamicAvailQty(props)
    }
}

/*
 * Binds the shipping section of the party edit screen to the shared props. Typing in the name and
 * three address fields writes straight into props.shipName and props.shAddr1 to shAddr3. The
 * switch stores props.showShip and hides or shows the content block. The import and clear buttons
 * rewrite those props and then call populateShippingViews, because the fields are only refreshed
 * from props when that method runs. initShippingViews wires the listeners, and
 * populateShippingViews fills the fields from props.
 */
package com.evvitec.invoice.business.ui.render.docs.party.edit

import android.view.View
import android.widget.Button
import android.widget.EditText

import androidx.appcompat.widget.SwitchCompat

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.enums.statement.PartyType
import com.evvitec.invoice.business.helper.ViewExtensions
import com.evvitec.invoice.business.utilities.lib.StringUtil

class Shipping (parent: EditPartySupportAction) : HelperChild(parent) {
    /**
     * The outer layout is looked up on the activity, and every other view is looked up inside it.
     */
    private val layoutShipping: View = activity.findViewById(R.id.layoutShipping)
    private val layoutShContent: View = layoutShipping.findViewById(R.id.layoutShContent)
    private val switchShipping: SwitchCompat = layoutShipping.findViewById(R.id.switchShipping)
    private val editShContName: EditText = layoutShipping.findViewById(R.id.editShContName)
    private val editShAddr1: EditText = layoutShipping.findViewById(R.id.editShAddr1)
    private val editShAddr2: EditText = layoutShipping.findViewById(R.id.editShAddr2)
    private val editShAddr3: EditText = layoutShipping.findViewById(R.id.editShAddr3)
    private val btnImport: Button = layoutShipping.findViewById(R.id.btnImport)
    private val btnClearShip: Button = layoutShipping.findViewById(R.id.btnClearShip)


    fun initShippingViews() {
        val viewExt = ViewExtensions()

        viewExt.onTextChange(editShContName) { props.shipName = it}
        viewExt.onTextChange(editShAddr1) { props.shAddr1 = it }
        viewExt.onTextChange(editShAddr2) { props.shAddr2 = it  }
        viewExt.onTextChange(editShAddr3) { props.shAddr3 = it  }

        // The switch state is set before its listener is attached, so restoring the saved value
        // does not fire the listener.
        switchShipping.isChecked = props.showShip
        switchShipping.setOnCheckedChangeListener { _, isChecked ->
            props.showShip = isChecked
            showHideShippingLayout()
        }

        // The import button label comes from props.shImport rather than a fixed string.
        btnImport.text = props.shImport
        btnImport.setOnClickListener {
            this.importShippingAddress()
        }

        // The props are blanked first and then pushed to the fields, which empties the visible
        // text as well.
        btnClearShip.setOnClickListener {
            props.shipName  = ""
            props.shAddr1  = ""
            props.shAddr2  = ""
            props.shAddr3  = ""
            this.populateShippingViews()
        }
    }

    fun populateShippingViews() {
        editShContName.setText(props.shipName)
        editShAddr1.setText(props.shAddr1)
        editShAddr2.setText(props.shAddr2)
        editShAddr3.setText(props.shAddr3)
        showHideShippingLayout()
    }

    private fun showHideShippingLayout() {
        // GONE also frees the space the block takes in the layout, unlike INVISIBLE.
        layoutShContent.visibility = if (props.showShip) View.VISIBLE else View.GONE
    }

    /**
     * Copies an address into the shipping props. For a supplier it uses the business details in
     * dataHolderSafe, and for any other party type it uses the party's own props. The name prefers
     * the contact name and falls back to the business or party name when isEmptyStrict reports it
     * empty. For example, contName "" and name " Acme " gives shipName "Acme" after trimming.
     */
    private fun importShippingAddress() {
        val dataHolderSafe = p.dataHolderActions.dataHolderSafe

        // Suppliers ship to the own business address, other parties to their own address
        if (props.partyType == PartyType.SUPPLIER) {
            props.shipName = StringUtil.trim(if (!StringUtil.isEmptyStrict(dataHolderSafe.busContactName)) {
                dataHolderSafe.busContactName
            } else {
                dataHolderSafe.busName
            })

            props.shAddr1 = StringUtil.trim(dataHolderSafe.busAddr1)
            props.shAddr2 = StringUtil.trim(dataHolderSafe.busAddr2)
            props.shAddr3 = StringUtil.trim(dataHolderSafe.busAddr3)
        } else {
            props.shipName = StringUtil.trim(if (!StringUtil.isEmptyStrict(props.contName)) {
                props.contName
            } else {
                props.name
            })

            props.shAddr1 = StringUtil.trim(props.addr1)
            props.shAddr2 = StringUtil.trim(props.addr2)
            props.shAddr3 = StringUtil.trim(props.addr3)
        }

        // Without this call the props would change but the edit fields would still show the old
        // text.
        this.populateShippingViews()
    }

}

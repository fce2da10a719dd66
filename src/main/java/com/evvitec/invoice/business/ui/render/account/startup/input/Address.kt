/*
 * Binds the business name and three address fields to the shared AccountInputProps.
 * initAddressViews registers text listeners that copy every edit into props. populateAddressViews
 * pushes the stored props values back into the fields. validateView checks the stored props rather
 * than the field text, so it relies on the listeners having kept props current.
 */
package com.evvitec.invoice.business.ui.render.account.startup.input

import android.view.View
import android.widget.EditText

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.helper.ViewExtensions
import com.evvitec.invoice.business.utilities.lib.StringUtil

class Address(parent: AccountInitSupportActions) : HelperChild(parent) {

  private val layoutContent: View = activity.findViewById(R.id.layoutContent)
  private val layoutAddress: View = layoutContent.findViewById(R.id.layoutAddress)

  private val editBusName: EditText = layoutAddress.findViewById(R.id.editBusName)
  private val editAddr1: EditText = layoutAddress.findViewById(R.id.editAddr1)
  private val editAddr2: EditText = layoutAddress.findViewById(R.id.editAddr2)
  private val editAddr3: EditText = layoutAddress.findViewById(R.id.editAddr3)

  fun initAddressViews() {

    val viewExtensions = ViewExtensions()
    // Each edit overwrites the matching props field directly, so props always reflects the latest
    // text without a separate save step.
    viewExtensions.onTextChange(editBusName) { props.busName = it }
    viewExtensions.onTextChange(editAddr1) { props.addr1 = it }
    viewExtensions.onTextChange(editAddr2) { props.addr2 = it }
    viewExtensions.onTextChange(editAddr3) { props.addr3 = it }
  }

  fun populateAddressViews() {

    editBusName.setText(props.busName)
    editAddr1.setText(props.addr1)
    editAddr2.setText(props.addr2)
    editAddr3.setText(props.addr3)
  }

  fun validateView(): Boolean {
    // Check --- business name is not empty
    val defaultError = "Please provide a business name."


    // Only the business name is required; the three address lines may stay blank. On failure the
    // message is attached to the name field and false is returned.
    if (StringUtil.isEmptyStrict(props.busName)) {
      editBusName.error = defaultError
      return false
    }


    return true
  }


}

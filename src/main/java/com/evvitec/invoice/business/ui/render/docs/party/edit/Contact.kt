/*
 * Manages the party's name, email, mobile and telephone fields and their suggestions. Edits to
 * these fields feed EditPartyProps. For a new party, contacts are fetched in the background into
 * the name field's suggestions. Picking one fills the name, the mobile and, through the Address
 * helper, the first address field. A second background fetch of that contact's emails fills the
 * email field. isErrorsExist flags a missing name on the name field.
 */
package com.evvitec.invoice.business.ui.render.docs.party.edit

import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.adapters.filter.ContactsFilterAdapter
import com.evvitec.invoice.business.adapters.filter.EmailListFilterAdapter
import com.evvitec.invoice.business.helper.ViewExtensions
import com.evvitec.invoice.business.helper.contacts.ContactDTO
import com.evvitec.invoice.business.helper.contacts.FetchContactAsync
import com.evvitec.invoice.business.helper.contacts.FetchContactEmailsAsync
import com.evvitec.invoice.business.utilities.PartyUtil
import com.evvitec.invoice.business.utilities.lib.ArrayUtils
import com.evvitec.invoice.business.utilities.lib.StringUtil

class Contact(parent: EditPartySupportAction) :
  HelperChild(parent) {

  private val txtPartyName = activity.findViewById<TextView>(R.id.txtPartName)
  private val editClientName = activity.findViewById<AutoCompleteTextView>(R.id.editClientName)
  private val editEmail = activity.findViewById<AutoCompleteTextView>(R.id.editEmail)
  private val editMobile = activity.findViewById<EditText>(R.id.editMobile)
  private val editTelephone = activity.findViewById<EditText>(R.id.editTelephone)

  /**
   * Both adapters start with null data and get their lists later through refreshData from the
   * async fetches.
   */
  private val contactsFilterAdapter = ContactsFilterAdapter(
    activity,
    R.layout.layout_simple_suggestion_list_in_item, null
  )

  private val emailListFilterAdapter = EmailListFilterAdapter(
    activity,
    R.layout.layout_simple_suggestion_list_in_item, null
  )

  fun initContactViews() {
    val extensions = ViewExtensions()

    extensions.onTextChange(editClientName) { props.name = it }
    extensions.onTextChange(editEmail) { props.email = it }
    extensions.onTextChange(editMobile) { props.mobile = it }
    extensions.onTextChange(editTelephone) { props.telephone = it }

    // On Contact Pick
    editClientName.setAdapter(contactsFilterAdapter)
    editEmail.setAdapter(emailListFilterAdapter)
    // Negative positions are ignored. The clicked item is cast to ContactDTO, so the name adapter
    // must hold only ContactDTO items.
    editClientName.onItemClickListener = AdapterView.OnItemClickListener { parent, _, position, _ ->
      if (position < 0) return@OnItemClickListener
      val item = parent.getItemAtPosition(position) as ContactDTO
      applyContact(item)
    }
    // Set Party Name
    txtPartyName.text = PartyUtil.getPartyDisplayName(props.partyType) + " name"
  }

  fun populateContactViews() {
    editClientName.setText(props.name)
    editEmail.setText(props.email)
    editMobile.setText(props.mobile)
    editTelephone.setText(props.telephone)
  }

  fun loadContactAsync() {
    // Contacts load only when creating a party, so when editing, the name field offers no
    // suggestions.
    if (props.isNew) {
      FetchContactAsync { list ->
        contactsFilterAdapter.refreshData(list)
      }.execute()
    }
  }

  private fun applyContact(item: ContactDTO?) {
    if (item == null) return

    editClientName.setText(StringUtil.trim(item.name))

    val mobile = StringUtil.trim(item.mobile)
    // Every whitespace character is removed, so "+1 555 123 4567" becomes "+15551234567".
    // Characters such as '+' or '-' stay.
    val numbersOnly = mobile.replace("\\s".toRegex(), "")
    editMobile.setText(numbersOnly)

    // The emails come from a separate async fetch, so the email field may change after the other
    // fields are already set.
    updateEmailAddress(item)

    // Set Address
    p.address.applyAddressFromContact(item.address)
  }

  private fun updateEmailAddress(item: ContactDTO) {
    FetchContactEmailsAsync { list ->
      if (!ArrayUtils.isEmpty(list)) {
        editEmail.setText(StringUtil.trim(list[0]))
        emailListFilterAdapter.refreshData(list)
      }
    }.execute(item.contactId)
  }

  fun isErrorsExist(): Boolean {
    // Only the stored name is checked. If it is empty, the error is set on the name field using
    // the party type's display name, and the method returns true.
    when {
      StringUtil.isEmptyStrict(props.name) -> {
        val message = PartyUtil.getPartyDisplayName(props.partyType)
        editClientName.error = message + " name should not be empty."
        return true
      }
      else -> return false
    }
  }

}

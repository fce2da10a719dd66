/*
 * Loads and saves a single payment-terms entry for the edit screen. getProps looks the term up by
 * the fragment's "item_id" argument and falls back to a new SubPref when none is found.
 * saveTermItem stores the trimmed description through DataHolderActions. isValidToSave should be
 * checked first, because it rejects an empty description.
 */
package com.evvitec.invoice.business.controller.prefs.terms.edit

import android.content.Context

import androidx.fragment.app.Fragment

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.actions.prefs.data_holder.DataHolderActions
import com.evvitec.invoice.business.db.entity.SubPref
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.models.props.prefs.TermEditProps
import com.evvitec.invoice.business.utilities.lib.StringUtil

class TermsEditController(context: Context, val user: User)
	: SimpleHelperParent(context)
{
	private val dataHolderActions = DataHolderActions(context, user)

	fun getProps(fr: Fragment): TermEditProps
	{
		// requireArguments throws if the fragment was created without arguments.
		val id = fr.requireArguments().getString("item_id")

		var isNew: Boolean
		var termItem: SubPref? = dataHolderActions.term.getTermItem(id)

		// No stored term for this id means the screen creates a new one, flagged by isNew.
		if (termItem == null)
		{
			isNew = true
			termItem = SubPref()
		}
		else
		{
			isNew = false
		}

		val description = StringUtil.trim(termItem.description)

		return TermEditProps(isNew, id, termItem, description)
	}

	fun saveTermItem(props: TermEditProps)
	{
		val item = props.termItem
		item.description = StringUtil.trim(props.description)

		// The edited SubPref instance from the props is saved, so a new item is the object created
		// in getProps.
		dataHolderActions.term.saveTermAndRefreshDataHolder(item)
	}

	fun isValidToSave(props: TermEditProps): Boolean
	{
		var boo = true

		// Validity depends only on the description; StringUtil.isEmptyStrict decides what counts
		// as empty.
		if (StringUtil.isEmptyStrict(props.description))
			boo = false

		return boo
	}
}

/*
 * Reads the tax preferences from the user's data holder into a PrefTaxProps for editing, and owns
 * the Mapping and Persist helpers that trim and save them. getProps resolves the stored tax mode
 * and fills only that mode's field set through getPrefTaxFields. Labels are trimmed there, and
 * rates are normalised by trimTaxPercent. The other set is left as a blank TaxFields.
 */
package com.evvitec.invoice.business.controller.prefs.tax

import android.content.Context

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.tools.StatementActions
import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.utils.TaxUtil
import com.evvitec.invoice.business.actions.prefs.data_holder.DataHolderActions
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.enums.statement.TaxMode
import com.evvitec.invoice.business.helper.decimal.BigUtils
import com.evvitec.invoice.business.models.props.prefs.PrefTaxProps
import com.evvitec.invoice.business.models.props.prefs.TaxFields
import com.evvitec.invoice.business.utilities.lib.StringUtil

import java.math.BigDecimal

/**
 * This controller deals with pref_tax save action, mapping, persist
 */
class PrefTaxController(context: Context, user: User)
	: SimpleHelperParent(context)
{
	/**
	 * Persist reaches both dataHolderAction and mapping through this controller, so these must
	 * exist before any save.
	 */
	val statementActions = StatementActions(context, user)
	val dataHolderAction = DataHolderActions(context, user)

	val mapping = Mapping(this)
	val persist = Persist(this)

	fun getProps(): PrefTaxProps
	{
		val i_dataHolder = dataHolderAction.dataHolderSafe

		val i_taxMode = TaxUtil.getTaxMode(i_dataHolder.taxMode)

		// The global and per-item sets are read from the same stored fields; the mode decides
		// which one receives them.
		val i_fields_global =
				if (i_taxMode == TaxMode.GLOBAL) getPrefTaxFields()
				else TaxFields()

		val i_fields_perItem =
				if (i_taxMode == TaxMode.PER_ITEM) getPrefTaxFields()
				else TaxFields()

		return PrefTaxProps(i_dataHolder, i_taxMode, i_fields_perItem, i_fields_global)
	}

	private fun getPrefTaxFields(): TaxFields
	{
		val i_dataHolder = dataHolderAction.dataHolderSafe

		val i_props = TaxFields()

		i_props.taxType = TaxUtil.getTaxType(i_dataHolder.taxType)
		i_props.lab1 = StringUtil.trim(i_dataHolder.taxLabel1)
		i_props.lab2 = StringUtil.trim(i_dataHolder.taxLabel2)
		i_props.lab3 = StringUtil.trim(i_dataHolder.taxLabel3)
		i_props.val1 = trimTaxPercent(StringUtil.trim(i_dataHolder.taxRate1))
		i_props.val2 = trimTaxPercent(StringUtil.trim(i_dataHolder.taxRate2))
		i_props.val3 = trimTaxPercent(StringUtil.trim(i_dataHolder.taxRate3))

		return i_props
	}

	/**
	 * A rate equal to zero becomes an empty string so the field shows blank, and any other rate is
	 * formatted with trailing zeros trimmed.
	 */
	private fun trimTaxPercent(num: String): String
	{
		var i_result: String

		val i_val = BigUtils.getBigDecimalNo(num)

		// compareTo is used because BigDecimal.equals also compares scale. With equals, "0.00"
		// would not match ZERO and would not be blanked.
		i_result = if (i_val.compareTo(BigDecimal.ZERO) == 0) "" else {
			BigUtils.getTextDecimal4TrimZeros(i_val)
		}

		return i_result
	}
}

/*
 * Binds the item editor's name, quantity and rate fields and the save-item checkbox to props, and
 * offers inventory suggestions for the name. Typing writes each field into props, and quantity and
 * rate edits also refresh the display bar total. Picking a suggestion loads the stored item by
 * bucket id into props and then asks the parent's views to repopulate. initProductViews attaches
 * the listeners, populateProductViews copies props into the fields, and isValidViews checks the
 * name and quantity.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.editor.children.item

import android.view.MotionEvent
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.adapters.filter.FilterInventoryItemListAdapter
import com.evvitec.invoice.business.helper.ViewExtensions
import com.evvitec.invoice.business.helper.decimal.BigUtils
import com.evvitec.invoice.business.helper.views.InstantAutoComplete
import com.evvitec.invoice.business.models.docs.inventory.InventoryItem
import com.evvitec.invoice.business.utilities.lib.StringUtil

import java.math.BigDecimal

/**
 * Populates Product views
 */
class Product(parent: ChildInvItemSupport) : HelperChild(parent) {

	private val filterAdapter: FilterInventoryItemListAdapter
	private val txtLabelPrice: TextView
	private val editDescription: InstantAutoComplete
	private var editQuantity: EditText
	private val editRate: EditText
	private val checkBoxSaveItem: CheckBox

	init {

		// The suggestion adapter is built once and starts with suggestions enabled.
		filterAdapter = FilterInventoryItemListAdapter(activity, p.user, R.layout.layout_simple_suggestion_list_in_item)
		filterAdapter.showSuggestion = true

		txtLabelPrice = activity.findViewById(R.id.txtLabelPrice)
		editDescription = activity.findViewById(R.id.editDescription)
		editQuantity = activity.findViewById(R.id.editQuantity)
		editRate = activity.findViewById(R.id.editRate)
		checkBoxSaveItem = activity.findViewById(R.id.checkBoxSaveItem)

	}

	fun initProductViews() {

		initProductDescription()

		val currencySymbol = p.props.currencySymbol

		editRate.setHint(currencySymbol + " 0.00")

		// With an empty symbol the label is "Rate", and with "$" it is "Rate ($)".
		val labelPrice = if (StringUtil.isEmptyStrict(currencySymbol)) "Rate" else "Rate ($currencySymbol)"
		txtLabelPrice.text = labelPrice

		ViewExtensions().apply {

			onTextChange(editQuantity) { props.qty = it
				parent.displayBar.populateDisplayBar()
			}
			onTextChange(editRate) { props.price = it
				parent.displayBar.populateDisplayBar()
			}
			// The checkbox only records its state and does not affect the total.
			checkBoxSaveItem.onChange { props.checked = it
			}
		}
	}

	fun populateProductViews() {
		this.setDescriptionAuto(props.desc)
		editQuantity.setText(props.qty)
		editRate.setText(props.price)

	}

	fun isValidViews(): Boolean {

		// A blank quantity is accepted as 1, so an empty field passes validation.
		val qty = if (StringUtil.isEmpty(props.qty)) "1" else props.qty

		val quantity = BigUtils.getBigDecimalNo(qty)

		// Checks stop at the first failure, so only one field shows an error at a time, and the
		// name is checked first.
		if (StringUtil.isEmptyStrict(props.desc)) {
			editDescription.error = "Item Name should not be blank"
			return false
		}

		// compareTo ignores scale, so "0", "0.00" and negative quantities are all rejected.
		if (quantity.compareTo(BigDecimal.ZERO) <= 0) {
			editQuantity.error = "Quantity should be more than zero"
			return false
		}

		return true
	}

	/**
	 * Initialises description auto complete edit text
	 */
	private fun initProductDescription() {
		
		// The listener stores the description for both typed and programmatic changes.
		ViewExtensions().onTextChange(editDescription) {props.desc = it

				//if invoked from code, do not show suggestions
				if (editDescription.tag == null) {
					filterAdapter.showSuggestion = true
				}
		}

		editDescription.setAdapter(filterAdapter)

		editDescription.onItemClickListener =
			AdapterView.OnItemClickListener { parent, view, position, id ->
				if (position < 0)
					return@OnItemClickListener

				val item = parent.getItemAtPosition(position) as InventoryItem

				// suggestion clicked
				setItemFromBucket(item.bucketId)
			}
		
		// Touching the field opens the dropdown and stops the scrolling parent from stealing the
		// gesture until the finger lifts. Returning false lets the text field still handle the
		// touch for focus and cursor.
		editDescription.setOnTouchListener { v, event ->
			if (v.id == R.id.editDescription) {
				editDescription.showDropDown()
				v.parent.requestDisallowInterceptTouchEvent(true)
				when (event.action and MotionEvent.ACTION_MASK) {
					MotionEvent.ACTION_UP -> v.parent
						.requestDisallowInterceptTouchEvent(false)
				}
			}
			
			false
		}
	}

	/**
	 * sets the description to the auto complete text view
	 * @param description description
	 */
	private fun setDescriptionAuto(description: String?) {
		
		// The tag marks this setText as a change from code for the text listener and is cleared
		// afterwards so that later typing counts as user input. The cursor is then moved to the
		// end.
		editDescription.tag = "machine"
		editDescription.setText(StringUtil.trim(description))
		editDescription.setSelection(editDescription.text.length)
		editDescription.tag = null
	}

	/**
	 * Sets the item values from bucket Id to invoice item views
	 * @param itemBucketId itemBucketId
	 */
	fun setItemFromBucket(itemBucketId: String) {
		
		// An unknown bucket id returns without changing anything.
		val itemBucket = parent.commonDAO.myItemBucketDao.getItemBucket(itemBucketId) ?: return
		
		val quantityNo = BigUtils.getBigDecimalNo(itemBucket.quantity)
		props.desc = StringUtil.trim(itemBucket.description)
		
		// A stored quantity of 0 or 1 becomes blank, which the total and validation then treat as
		// 1. For example, a stored 0 ends up counted as quantity 1.
		val qty = if (quantityNo.compareTo(BigDecimal.ZERO) == 0 || quantityNo.compareTo(BigDecimal.ONE) == 0) {
			""
		} else {
			BigUtils.getTextDecimal3TrimZeros(quantityNo)
		}
		
		props.qty = qty
		props.price = BigUtils.getTextDecimal3TrimZeros(itemBucket.unitCost)
		
		// Custom fields are overwritten only when the stored item has a value, so existing entries
		// otherwise remain.
		if (!StringUtil.isEmpty(itemBucket.f1)) {
			props.customField1.value = StringUtil.trim(itemBucket.f1)
		}
		
		if (!StringUtil.isEmpty(itemBucket.f2)) {
			props.customField2.value = StringUtil.trim(itemBucket.f2)
		}
		
		// Props are filled in before the repaint so that every field shows the loaded item.
		p.views.populateViews()
	}
	
}

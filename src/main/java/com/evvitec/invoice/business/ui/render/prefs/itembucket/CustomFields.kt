/*
 * Manages two optional custom item columns on the item-bucket preferences screen, keeping each row
 * in sync with column1 or column2 in props. Each row gets a fixed title, a switch that sets
 * isActive and shows or hides the row's text field, and a text field whose edits set value.
 * initCustomFieldViews must run before validateCustomColumnViews, which reads the fields that
 * initialization collected. Validation reports only the first active column with a blank name.
 */
package com.evvitec.invoice.business.ui.render.prefs.itembucket

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.helper.ViewExtensions
import com.evvitec.invoice.business.models.props.prefs.ColumnHolder
import com.evvitec.invoice.business.utilities.lib.StringUtil
import java.util.ArrayList

class CustomFields(parent: PrefItemBucketSupportAction) : HelperChild(parent) {

    /**
     * Container for both column rows, looked up when the helper is constructed, so the activity
     * layout must already be set by then.
     */
    private val customColumns = activity.findViewById<View>(R.id.layoutCustomColumns)
    /**
     * Filled in initialization order, so index 0 is column ONE and index 1 is column TWO;
     * validateCustomColumnViews relies on this order.
     */
    private val editFields = ArrayList<EditText>()

    enum class ColumnType { ONE, TWO }

    fun initCustomFieldViews() {
        val columnTypeOne = customColumns.findViewById<View>(R.id.itemField1)
        initializeSingleColumn(columnTypeOne, ColumnType.ONE, "New Column (1)", p.props.column1)
        val columnTypeTwo = customColumns.findViewById<View>(R.id.itemField2)
        initializeSingleColumn(columnTypeTwo, ColumnType.TWO, "New Column (2)", p.props.column2)
    }

    private fun initializeSingleColumn(parentView: View, columnType: ColumnType, title: String, holder: ColumnHolder) {
        val txtTitle: TextView = parentView.findViewById(R.id.txtTitle)
        val switchBtn: SwitchCompat = parentView.findViewById(R.id.switchBtn)
        val editField = parentView.findViewById<EditText>(R.id.editField)
        // Hidden by default; only a checked switch reveals it, so a column that is inactive and
        // whose switch never changes keeps its field hidden.
        editField.visibility = View.GONE
        txtTitle.text = title

        switchBtn.setOnCheckedChangeListener { _, isChecked ->
            when (columnType) {
                ColumnType.ONE -> p.props.column1.isActive = isChecked
                ColumnType.TWO -> p.props.column2.isActive = isChecked
            }

            populateFieldView(editField, isChecked)
        }

        ViewExtensions().onTextChange(editField) {
            when (columnType) {
                ColumnType.ONE -> p.props.column1.value = it
                ColumnType.TWO -> p.props.column2.value = it
            }
        }

        // Set after the listener is attached, so a stored active state fires it, which writes
        // isActive back and makes the field visible.
        switchBtn.isChecked = holder.isActive
        editField.setText(holder.value)
        editFields.add(editField)
    }

    private fun populateFieldView(editField: EditText, isChecked: Boolean) {
        editField.visibility = if (isChecked) View.VISIBLE else View.GONE
    }

    fun validateCustomColumnViews(): Boolean {
        val column1 = p.props.column1
        val column2 = p.props.column2

        // Example: if column1 is active with a blank value, the first field gets the error and
        // false is returned without checking column2.
        if (column1.isActive && StringUtil.isEmptyStrict(column1.value)) {
            editFields[0].error = "Column name should not be blank"
            return false
        }

        if (column2.isActive && StringUtil.isEmptyStrict(column2.value)) {
            editFields[1].error = "Column name should not be blank"
            return false
        }

        return true
    }

    fun populateCustomFieldViews() {

    }

}

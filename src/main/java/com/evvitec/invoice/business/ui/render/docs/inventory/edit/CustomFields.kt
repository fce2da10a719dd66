/*
 * Binds the two optional custom-column rows of the item bucket edit screen to props.customField1
 * and props.customField2. Typing or a barcode scan writes the value into props, and
 * populateCustomFieldViews copies each label and value back into its row. initCustomFieldViews
 * must run first because it assigns the lateinit rows and the scan launcher. requestField holds
 * the target row between startScanner and the scan result callback. When neither field is active,
 * only the link to the column settings page is shown.
 */
package com.evvitec.invoice.business.ui.render.docs.inventory.edit

import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.helper.ViewExtensions
import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.models.props.docs.stmt.children.CustomFieldHolder
import com.evvitec.invoice.business.utilities.PageStarter
import com.evvitec.invoice.business.utilities.lib.StringUtil

class CustomFields(p: EditItemBucketSupportAction) : HelperChild(p) {

    /**
     * Tells the shared handlers which props field a row writes to.
     */
    private enum class FieldType { FIELD_1, FIELD_2 }

    private val layoutCustomFields: View =
        activity.findViewById(R.id.layoutCustomFields)
    private val lyLink: View =
        layoutCustomFields.findViewById(R.id.lyLink)
    private val layoutContent: View =
        layoutCustomFields.findViewById(R.id.layoutContent)
    private val lyCardHeader: View =
        layoutCustomFields.findViewById(R.id.lyCardHeader)

    /**
     * Assigned only in initCustomFieldViews, so populating before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var row1: View
    private lateinit var row2: View

    // Field that the pending barcode scan result is written to
    private var requestField: FieldType? = null
    /**
     * Must be registered before the activity reaches STARTED, as AndroidX requires, so
     * initCustomFieldViews has to run early in the activity's setup.
     */
    private lateinit var barcodeLauncher: ActivityResultLauncher<ScanOptions>

    fun initCustomFieldViews() {

        row1 = initializeCustomFieldRow(
            layoutCustomFields.findViewById(R.id.row1),
            FieldType.FIELD_1
        )

        row2 = initializeCustomFieldRow(
            layoutCustomFields.findViewById(R.id.row2),
            FieldType.FIELD_2
        )

        lyLink.findViewById<TextView>(R.id.txtTitle)
            .setText("Add/Remove Columns")

        // The link and the card header both open the same column settings page.
        lyLink.setOnClickListener {
            PageStarter.requestCustomFields(activity)
        }

        lyCardHeader.findViewById<TextView>(R.id.txtTitle)
            .setText("Custom Columns")

        lyCardHeader.setOnClickListener {
            PageStarter.requestCustomFields(activity)
        }

        // A null contents value means the user left the scanner without a result.
        barcodeLauncher = activity.registerForActivityResult(ScanContract()) { result ->
            if (result.contents == null) {
                ToastMaker.showToastShort(activity, "Cancelled")
            } else {
                ToastMaker.showToastShort(activity, "Scanned: ${result.contents}")
                // requestField is not cleared afterwards, so it keeps pointing at the last row
                // scanned into.
                setBarCodeText(requestField, result.contents)
            }
        }
    }

    fun populateCustomFieldViews() {

        // Both views are hidden first, so exactly one of layoutContent and lyLink ends up visible.
        layoutContent.visibility = View.GONE
        lyLink.visibility = View.GONE

        if (!props.customField1.isActive &&
            !props.customField2.isActive
        ) {
            lyLink.visibility = View.VISIBLE
        } else {
            layoutContent.visibility = View.VISIBLE
        }

        // For example, with field 1 active and field 2 inactive, layoutContent is visible, row1 is
        // shown and row2 is gone.
        row1.visibility =
            if (props.customField1.isActive) View.VISIBLE else View.GONE

        row2.visibility =
            if (props.customField2.isActive) View.VISIBLE else View.GONE

        // Hidden rows are still filled, so a row that becomes active already shows its stored
        // value.
        populateSingleRow(row1, FieldType.FIELD_1, props.customField1)
        populateSingleRow(row2, FieldType.FIELD_2, props.customField2)
    }

    /**
     * Lets the controller update the custom field part of props, then re-renders the rows from the
     * result.
     */
    fun forceRefreshCustomFields() {
        p.controller.updateCustomFieldsOnly(props)
        populateCustomFieldViews()
    }

    private fun initializeCustomFieldRow(row: View, field: FieldType): View {

        val editValue = row.findViewById<EditText>(R.id.editValue)

        // Each edit is written straight into props, so props always holds the current text.
        ViewExtensions().onTextChange(editValue) {
            when (field) {
                FieldType.FIELD_1 -> props.customField1.value = it
                FieldType.FIELD_2 -> props.customField2.value = it
            }
        }

        row.findViewById<ImageButton>(R.id.btnBarcode).setOnClickListener {
            startScanner(field)
        }

        return row
    }

    private fun populateSingleRow(
        row: View,
        field: FieldType,
        custom: CustomFieldHolder
    ) {
        row.findViewById<TextView>(R.id.txtLabel).text = custom.label

        val editValue = row.findViewById<EditText>(R.id.editValue)
        // Replaces whatever is in the field with the value stored in props.
        editValue.setText(custom.value)
        editValue.hint = custom.label
    }

    private fun startScanner(field: FieldType) {
        // Stored before launching because the result callback receives only the scan contents, not
        // the row.
        requestField = field

        val options = ScanOptions().apply {
            setPrompt("Scan a barcode")
            setBarcodeImageEnabled(true)
            addExtra("field", "aaa")
        }

        barcodeLauncher.launch(options)
    }

    private fun setBarCodeText(field: FieldType?, text: String?) {

        // A null field means this instance never started a scan; a null text means nothing was
        // read.
        if (field == null || text == null) return

        when (field) {
            FieldType.FIELD_1 -> props.customField1.value = StringUtil.trim(text)
            FieldType.FIELD_2 -> props.customField2.value = StringUtil.trim(text)
        }

        // Re-render so the EditText shows the trimmed scanned value.
        populateCustomFieldViews()
    }
}

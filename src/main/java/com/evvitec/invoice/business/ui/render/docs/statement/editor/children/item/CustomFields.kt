/*
 * Handles the two optional custom-field rows of the item editor. Typing in a row writes into
 * props.customField1 or customField2, and each row's barcode button starts a scan whose trimmed
 * result fills that same field. initCustomFieldViews must run before populateCustomFieldViews,
 * because row1, row2 and barcodeLauncher are lateinit and assigned there. The launcher is
 * registered there too, and the Activity Result API needs that before the activity is started. A
 * single launcher serves both rows, so requestField records which row began the scan.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.editor.children.item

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

class CustomFields(parent: ChildInvItemSupport) : HelperChild(parent) {
    private val layoutCustomFields = activity.findViewById<View>(R.id.layoutCustomFields)
    private val lyLink = layoutCustomFields.findViewById<View>(R.id.lyLink)
    private val layoutContent = layoutCustomFields.findViewById<View>(R.id.layoutContent)
    private val lyCardHeader = layoutCustomFields.findViewById<View>(R.id.lyCardHeader)

    private lateinit var row1: View
    private lateinit var row2: View
    private lateinit var barcodeLauncher: ActivityResultLauncher<ScanOptions>
    /**
     * Records the row that started the latest scan. It stays null until the first scan, and a
     * result that arrives while it is null is dropped.
     */
    private var requestField: FieldType? = null

    fun initCustomFieldViews() {
        row1 = initializeCustomFieldRow(layoutCustomFields.findViewById(R.id.row1), FieldType.FIELD_1)
        row2 = initializeCustomFieldRow(layoutCustomFields.findViewById(R.id.row2), FieldType.FIELD_2)

        lyLink.findViewById<TextView>(R.id.txtTitle).text = "Add/Remove Columns"
        lyLink.setOnClickListener {
            PageStarter.requestCustomFields(activity)
        }

        lyCardHeader.findViewById<TextView>(R.id.txtTitle).text = "Add/Remove Columns"
        lyCardHeader.setOnClickListener {
            PageStarter.requestCustomFields(activity)
        }

        // ScanContract reports null contents when the user leaves the scanner without a result.
        // Only a non-null result is written to a field.
        barcodeLauncher = activity.registerForActivityResult(ScanContract()) { result ->
            if (result.contents == null) {
                ToastMaker.showToastShort(activity, "Cancelled")
            } else {
                ToastMaker.showToastShort(activity, "Scanned: ${result.contents}")
                setBarCodeText(requestField, result.contents)
            }
        }
    }

    fun populateCustomFieldViews() {
        // Both views are hidden first, and then exactly one is shown: the link when no field is
        // active, or the content when at least one is.
        layoutContent.visibility = View.GONE
        lyLink.visibility = View.GONE

        if (!props.customField1.isActive && !props.customField2.isActive) {
            lyLink.visibility = View.VISIBLE
        } else {
            layoutContent.visibility = View.VISIBLE
        }

        // For example, if only customField2 is active, the content shows with row1 gone and row2
        // visible.
        row1.visibility = if (props.customField1.isActive) View.VISIBLE else View.GONE
        row2.visibility = if (props.customField2.isActive) View.VISIBLE else View.GONE

        populateSingleRow(row1, FieldType.FIELD_1, props.customField1)
        populateSingleRow(row2, FieldType.FIELD_2, props.customField2)
    }

    /**
     * The controller updates the custom fields held in props, and then both rows are redrawn from
     * the new values.
     */
    fun forceRefreshCustomFields() {
        p.controller.updateCustomFieldsOnly(props)
        populateCustomFieldViews()
    }

    private fun initializeCustomFieldRow(rowView: View, field: FieldType): View {
        val editValue = rowView.findViewById<EditText>(R.id.editValue)

        // The field is fixed for each row when it is set up, so each watcher always writes into
        // the same holder.
        ViewExtensions().onTextChange(editValue) {
            when (field) {
                FieldType.FIELD_1 -> props.customField1.value = it
                FieldType.FIELD_2 -> props.customField2.value = it
            }
        }

        val btnBarcode = rowView.findViewById<ImageButton>(R.id.btnBarcode)
        btnBarcode.setOnClickListener {
            startScanner(field)
        }

        return rowView
    }

    private fun populateSingleRow(rowView: View, field: FieldType, holder: CustomFieldHolder) {
        val txtLabel = rowView.findViewById<TextView>(R.id.txtLabel)
        val editValue = rowView.findViewById<EditText>(R.id.editValue)

        txtLabel.text = holder.label
        editValue.setText(holder.value)
        editValue.hint = holder.label
    }

    // --- Scanner Logic ---

    private fun startScanner(requestField: FieldType) {
        // The field is stored before launching because the result callback receives only the scan
        // result, not the row that asked.
        this.requestField = requestField

        val options = ScanOptions().apply {
            setPrompt("Scan a barcode")
            setBarcodeImageEnabled(true)
            addExtra("field", "aaa")
        }
        barcodeLauncher.launch(options)
    }

    private fun setBarCodeText(field: FieldType?, text: String?) {
        // A missing field or missing text leaves props and the views unchanged.
        if (field == null || text == null) return

        when (field) {
            FieldType.FIELD_1 -> props.customField1.value = StringUtil.trim(text)
            FieldType.FIELD_2 -> props.customField2.value = StringUtil.trim(text)
        }

        // The redraw copies the trimmed value from props into the row's editValue, so the scanned
        // text appears in the box.
        populateCustomFieldViews()
    }

    enum class FieldType {
        FIELD_1, FIELD_2
    }
}

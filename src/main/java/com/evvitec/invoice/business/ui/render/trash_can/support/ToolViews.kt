/*
 * Connects the trash-can screen's search box, clear button and type dropdown to the shared props,
 * and refreshes the screen when they change. The views are looked up once, at construction.
 * initSearchViews attaches the listeners, and populateToolViews redraws the dropdown label and
 * search hint from the current props. Typing refreshes only the list, while picking a type
 * repopulates the whole screen.
 */
package com.evvitec.invoice.business.ui.render.trash_can.support

import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.helper.ViewExtensions
import com.evvitec.invoice.business.helper.alert_dialog.RadioDialogPicker
import com.evvitec.invoice.business.models.trash.TrashType
import com.evvitec.invoice.business.utilities.lib.StringUtil

class ToolViews(parent: TrashCanListSupportAction): HelperChild(parent) {

    private val editSearch: EditText
    private val btnClear: ImageButton

    private val layoutDropdown: LinearLayout
    private val txtDropdown: TextView
    /**
     * trashNames and trashTypes are parallel arrays: the label at index i belongs to the type at
     * index i, so reordering one without the other mislabels both the picker and the dropdown.
     */
    private val trashNames = arrayOf("Invoices", "Estimates", "Purchase orders", "Purchases", "Clients", "Suppliers", "Items")
    private val trashTypes = arrayOf(
        TrashType.INVOICE,
        TrashType.ESTIMATE,
        TrashType.PO,
        TrashType.PUR,
        TrashType.CLIENT,
        TrashType.SUPPLIER,
        TrashType.ITEM
    )

    init {
        editSearch = activity.findViewById(R.id.editSearch)
        btnClear = activity.findViewById(R.id.btnClear)

        layoutDropdown = activity.findViewById(R.id.layoutDropdown)
        txtDropdown = layoutDropdown.findViewById(R.id.txtDropdown)
    }

    fun initSearchViews(){
        // The button starts hidden and is shown again only from the text-change handler below.
        btnClear.visibility = View.GONE
        btnClear.setOnClickListener {
            editSearch.setText("")
        }

        // The text is stored in props before the list is repopulated, so the list filters by the
        // new text.
        ViewExtensions().onTextChange(editSearch){ text ->
            p.props.searchText = text
            p.listViews.populateListViews()
            showHideClearBtn()
        }

        // The picker opens with the current type preselected.
        layoutDropdown.setOnClickListener {
            p.radioDialogPicker.openPicker(
                "Deleted Type",
                trashNames,
                trashTypes,
                p.props.trashType,
                object : RadioDialogPicker.OnchangeListener<TrashType> {
                    override fun onChange(name: String, value: TrashType) {
                        p.props.trashType = value
                        p.views.populateViews()
                    }
                }
            )
        }
    }

    fun populateToolViews(){
        // Example: for ESTIMATE, at index 1, the label is "Estimates (3)" when fetchCountInfo
        // gives 3.
        txtDropdown.text = trashNames[trashTypes.indexOf(p.props.trashType)] + " (" + p.trashActions.fetch.fetchCountInfo(p.props) + ")"
        editSearch.hint = getHintText(p.props.trashType)
    }

    private fun showHideClearBtn(){
        if (!StringUtil.isEmpty(p.props.searchText)){
            btnClear.visibility = View.VISIBLE
        } else {
            btnClear.visibility = View.GONE
        }
    }

    /**
     * This when has no else, so it must list every TrashType, and a new enum value will not
     * compile until it gets a hint here.
     */
    private fun getHintText(trashType: TrashType): String {
        return when(trashType){
            TrashType.INVOICE -> "Invoice no., client name, amount"
            TrashType.ESTIMATE -> "Estimate no., client name, amount"
            TrashType.PO -> "PO no., supplier name, amount"
            TrashType.PUR -> "Purchase no., supplier name, amount"
            TrashType.CLIENT -> "Client name, address, email"
            TrashType.SUPPLIER -> "Supplier name, address, email"
            TrashType.ITEM -> "Item name, amount"
        }
    }
}

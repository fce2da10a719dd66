/*
 * Shows a single-choice list dialog built from parallel arrays of labels and values, passes the
 * tapped label and value to the listener, then closes itself. The row checked at first comes from
 * findIndex.
 */
package com.evvitec.invoice.business.helper.alert_dialog

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.evvitec.invoice.business.exception.BusinessException

class RadioDialogPicker<VALUE>(val context: Context) {
    @Throws(IndexOutOfBoundsException::class)
    fun openPicker(
            title: String,
            displayNames: Array<String>,
            values: Array<VALUE>,
            selectedValue: VALUE?,
            listener: OnchangeListener<VALUE>
    ) {
        // Labels and values are matched by position, so arrays of unequal length are rejected
        // before any dialog is built.
        if (displayNames.size != values.size) {
            throw BusinessException("Invalid array size")
        }
        var alertDialog: AlertDialog? = null
        val builder = AlertDialog.Builder(context)
        builder.setTitle(title)
        builder.setSingleChoiceItems(displayNames, findIndex(values, selectedValue)) { dialog: DialogInterface?, which: Int ->
            listener.onChange(displayNames[which], values[which])
            // alertDialog is assigned before show(), and a click can only happen after show(), so
            // it is set by the time this runs.
            alertDialog!!.dismiss()
        }
        alertDialog = builder.create()
        alertDialog.show()
    }

    private fun findIndex(values: Array<VALUE>, selectedValue: VALUE?): Int {
        return if (selectedValue == null)
            0
        else {
            val index = values.indexOf(selectedValue)
            // A null or absent selection checks row 0; for example values [a, b] with c selected
            // gives 0.
            if (index == -1) 0 else index
        }
    }

    interface OnchangeListener<V> {
        fun onChange(name: String, value: V)
    }

}

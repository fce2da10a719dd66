/*
 * Extension helpers that pass EditText text changes and CheckBox toggles to plain lambdas. They
 * are members of an open class, so they are only reachable inside its scope.
 */
package com.evvitec.invoice.business.helper

import android.text.Editable
import android.text.TextWatcher
import android.widget.CheckBox
import android.widget.EditText

open class ViewExtensions {
    fun EditText.onTextChange(_onChange: (String) -> Unit){
        addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            // Runs on every edit with the full current text; a null CharSequence arrives as the
            // string "null" through String.valueOf.
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) { _onChange(java.lang.String.valueOf(s)) }
        })
    }

    /**
     * Without JvmName this would clash with the extension's identical JVM signature; Java callers
     * use onTextChangeOf.
     */
    @JvmName("onTextChangeOf") fun onTextChange(editText: EditText, _onChange: (String) -> Unit) = editText.onTextChange(_onChange)

    fun CheckBox.onChange(_onChange: (Boolean) -> Unit){
        setOnCheckedChangeListener { buttonView, isChecked -> _onChange(isChecked)  }
    }
}

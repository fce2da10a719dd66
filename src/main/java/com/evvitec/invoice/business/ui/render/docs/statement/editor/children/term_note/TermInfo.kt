/*
 * Binds the terms and notes edit fields to the shared props, and lets the user import terms from
 * TermsListActivity. Typed text flows into props. populateTermInfoViews pushes props back into the
 * fields. An imported result overwrites the terms field.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.editor.children.term_note

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.enums.pref.TermsRequestFrom
import com.evvitec.invoice.business.helper.ViewExtensions
import com.evvitec.invoice.business.ui.activities.pref.TermsListActivity
import com.evvitec.invoice.business.utilities.GeneralMethods
import com.evvitec.invoice.business.utilities.lib.LogUtils
import com.evvitec.invoice.business.utilities.lib.StringUtil

class TermInfo(parent: ChildTermSupportAction) : HelperChild(parent) {

    val tag = "Terms Info"
    /**
     * Looked up when this object is constructed, so the activity's layout must already be set at
     * that point.
     */
    private val editTerms = activity.findViewById<EditText>(R.id.editTerms)
    private val editNotes = activity.findViewById<EditText>(R.id.editNotes)


    private val layoutBtnImport = activity.findViewById<View>(R.id.layoutBtnImport)


    fun initTermInfoViews() {
        ViewExtensions().apply {
            // Each edit writes straight into the shared props, so props always hold the latest
            // typed text.
            onTextChange(editTerms) { props.terms = it }
            onTextChange(editNotes) { props.notes = it }
        }

        layoutBtnImport.setOnClickListener {
            // The from_activity extra tells the list which screen made the request.
            val intent = Intent(activity, TermsListActivity::class.java).apply {
                putExtra("from_activity", TermsRequestFrom.STATEMENT)
            }

            startLauncher.launch(intent)
        }
    }


    fun populateTermInfoViews() {
        editTerms.setText(props.terms)
        editNotes.setText(props.notes)
    }


    /**
     * Registered as a property initializer, so it runs at construction. AndroidX requires
     * registration before the activity is started.
     */
    private val startLauncher = activity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    )
    { result: ActivityResult? ->

        when (result?.resultCode) {
            Activity.RESULT_OK -> {
                LogUtils.debug(tag, "Successful")

                val message = result.data?.getStringExtra("message")
                // Only a non-empty message replaces the terms; it is trimmed first. A missing
                // result or missing data leaves the field untouched.
                if (!StringUtil.isEmptyStrict(message)) {
                    val terms = StringUtil.trim(message)
                    editTerms.setText(terms)

                    // Places the cursor after the imported text.
                    GeneralMethods.setEdittextCursorLast(editTerms)
                }
            }

            Activity.RESULT_CANCELED -> LogUtils.debug(tag, "Canceled")
            else -> LogUtils.debug(tag, "Others")
        }
    }


}

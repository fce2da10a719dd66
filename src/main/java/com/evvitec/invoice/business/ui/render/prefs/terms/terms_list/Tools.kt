/*
 * Opens the term editor and the delete confirmation for the terms list, and returns the chosen
 * term to the calling screen. New terms and edits share TermsEditFragment, with a null item
 * meaning a new term. A confirmed delete removes the term through the data holder and then
 * repopulates the views.
 */
package com.evvitec.invoice.business.ui.render.prefs.terms.terms_list

import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.evvitec.invoice.business.db.entity.SubPref
import com.evvitec.invoice.business.helper.alert_dialog.RichAlertDialog
import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.ui.fragments.prefs.TermsEditFragment
import com.evvitec.invoice.business.utilities.lib.StringUtil

class Tools(parent: TermsListSupportActions) : HelperChild(parent) {

    fun openNewEditorDialog() {
        openEditorDialog(null)
    }

    fun openEditorDialog(item: SubPref?) {
        val editFragment = TermsEditFragment.newInstance(item)
        // commitAllowingStateLoss lets the dialog be added even after the activity state is saved,
        // where commit would throw; in that case the transaction may be lost on restore.
        activity.supportFragmentManager.beginTransaction()
                .add(editFragment, "term_edit_dialog")
                .commitAllowingStateLoss()
    }

    fun openDeleteDialog(itemToDelete: SubPref) {
        p.richAlertDialog.openWarnDialog("Delete", "Do you want to delete this 'terms & condition'?",
                "Delete", object : RichAlertDialog.CustomListener {
            override fun onClickPositive() {
                // The term is deleted before populateViews, so the redraw reads the updated data.
                p.dataHolderActions.term.deleteTermItemAndRefreshDataHolder(itemToDelete)
                p.views.populateViews()
                ToastMaker.showToastShort(activity, "Terms deleted!")
            }

            override fun onBackPressed() {

            }

            override fun onClickNegative() {

            }
        })
    }

    /**
     * RESULT_OK is set even when nothing is selected; the caller reads the trimmed description
     * under "message".
     */
    fun setResultOnBackPressed() {
        val selectedItem = p.listView.listAdapter.selectedItem

        val returnIntent = Intent()
        returnIntent.putExtra("message", StringUtil.trim(selectedItem?.description))
        activity.setResult(AppCompatActivity.RESULT_OK, returnIntent)
        activity.finish()
    }
}

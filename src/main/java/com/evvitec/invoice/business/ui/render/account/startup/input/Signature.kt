/*
 * Lets the user set the company signature image and its designation text. The text field writes
 * each change straight into props.sigDesign. The image comes from a signature pad dialog, and its
 * saved path is handed back through setSignatureFromSignPad. That call stores the trimmed path,
 * clears props.sigUrl and redraws. Deletion asks for confirmation and then clears both the path
 * and the URL. populateSignatureViews shows the delete button only when the file at the stored
 * path exists.
 */
package com.evvitec.invoice.business.ui.render.account.startup.input

import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.actions.ResourceAction
import com.evvitec.invoice.business.helper.ViewExtensions
import com.evvitec.invoice.business.helper.alert_dialog.MyAlertDialog
import com.evvitec.invoice.business.ui.fragments.general.SignaturePadFragment
import com.evvitec.invoice.business.utilities.FileUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

class Signature(parent: AccountInitSupportActions) : HelperChild(parent) {

    private val layoutContent: View = activity.findViewById(R.id.layoutContent)
    private val layoutSignature: View = layoutContent.findViewById(R.id.layoutSignature)
    private val imgSign: ImageView = layoutSignature.findViewById(R.id.imgSign)
    private val editDesign: EditText = layoutSignature.findViewById(R.id.editDesign)
    private val btnDelete: ImageButton = layoutSignature.findViewById(R.id.btnDelete)

    /**
     * The text listener copies every edit into props.sigDesign, so nothing has to be read back
     * from the field when saving.
     */
    fun initSignatureViews() {

        // Title design field text change listener
        ViewExtensions().onTextChange(editDesign) { props.sigDesign = it }

        // Add signature to image click
        imgSign.setOnClickListener { openSignaturePad() }
        btnDelete.setOnClickListener { openDeleteSignature() }
    }

    fun populateSignatureViews() {

        // Update signature design and image
        editDesign.setText(props.sigDesign)
        // The image is loaded from props.sigPath each time, so any change to the path shows after
        // the next call.
        ResourceAction.loadSignature(activity, imgSign, props.sigPath)

        // Update button layout status
        btnDelete.visibility = View.GONE
        if (FileUtil.checkFileExist(props.sigPath)) {
            btnDelete.visibility = View.VISIBLE
        }
    }

    /**
     * Takes the path of a signature image, keeps it trimmed and clears the URL so the two fields
     * never point at different signatures.
     */
    fun setSignatureFromSignPad(imgPath: String) {

        // Set new signature path and clear url
        props.sigPath = StringUtil.trim(imgPath)
        props.sigUrl = ""

        // Update display
        populateSignatureViews()
    }

    private fun openSignaturePad() {

        // Open signature option dialog fragment
        val signatureDialogFragment = SignaturePadFragment(SignaturePadFragment.SignatureRequest.COMPANY)
        // The dialog fragment is added by tag with no container. commitAllowingStateLoss lets the
        // commit go through even after the activity state is saved, at the risk of the transaction
        // being lost on restore.
        activity.supportFragmentManager
            .beginTransaction()
            .add(signatureDialogFragment, "show_signature_pad_input")
            .commitAllowingStateLoss()
    }

    private fun openDeleteSignature() {

        // Show confirmation of data delete
        p.myAlertDialog.openWarnDialog(
            activity,
            "Delete Signature",
            "Do you want to delete this signature?",
            object :
                MyAlertDialog.CustomListener {

                override fun onClickPositive() {

                    // Clear selected signature path and url
                    props.sigPath = ""
                    // Only props is cleared; the image file at the old path is not deleted here.
                    props.sigUrl = ""

                    // Update display
                    populateSignatureViews()
                }

                override fun onClickNegative() {
                    // Not implemented
                }
            })
    }
}

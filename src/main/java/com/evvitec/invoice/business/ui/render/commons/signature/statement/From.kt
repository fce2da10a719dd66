/*
 * Manages the company's own signature section of the statement signature screen, editing signPath,
 * signUrl and design in the shared signatureProp. After initFromViews attaches listeners,
 * populateFromViews redraws the image and decides which of the delete and import buttons to show.
 * Every path that changes state ends by calling populateFromViews again. After a confirmation, the
 * section can also copy the stored default signature (defaultPath, defaultUrl, defaultDesign) over
 * the current one.
 */
package com.evvitec.invoice.business.ui.render.commons.signature.statement

import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.actions.ResourceAction
import com.evvitec.invoice.business.enums.SigSourceType
import com.evvitec.invoice.business.helper.ViewExtensions
import com.evvitec.invoice.business.helper.alert_dialog.RichAlertDialog
import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.ui.fragments.general.SignaturePadFragment
import com.evvitec.invoice.business.utilities.FileUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

class From(parent: StatementSigSupportActions) : HelperChild(parent) {

    /**
     * Lookups are scoped to layoutFrom, so ids shared with the client section resolve to this
     * section's views.
     */
    private val layoutFrom: View = activity.findViewById(R.id.layoutFrom)
    private val imgSign: ImageView = layoutFrom.findViewById(R.id.imgSign)
    private val editDesign: EditText = layoutFrom.findViewById(R.id.editDesign)
    private val btnEdit: ImageButton = layoutFrom.findViewById(R.id.btnEdit)
    private val btnDelete: ImageButton = layoutFrom.findViewById(R.id.btnDelete)
    private val btnImport: ImageButton = layoutFrom.findViewById(R.id.btnImport)

    fun initFromViews() {
        imgSign.setOnClickListener {
            p.openSigTypeChooser(SigSourceType.COMPANY)
        }

        with(ViewExtensions()) {
            editDesign.onTextChange {
                signatureProp.design = it
            }
        }

        btnDelete.setOnClickListener {
            openDeleteSignature()
        }
        btnImport.setOnClickListener {
            openImportSignature()
        }

        btnEdit.setOnClickListener {
            p.openSigTypeChooser(SigSourceType.COMPANY)
        }
    }

    fun populateFromViews() {
        // Unlike the client section, there is no enable switch and the image is always loaded;
        // both optional buttons are hidden first and then shown again only by the checks below.
        ResourceAction.loadSignature(
            this.activity,
            imgSign,
            signatureProp.signPath
        )
        btnDelete.visibility = View.GONE
        btnImport.visibility = View.GONE

        // Delete appears only when the current signature file exists. In the import check, paths
        // that differ only in letter case count as the same, so import stays hidden for them.
        if (FileUtil.checkFileExist(signatureProp.signPath)) btnDelete.visibility = View.VISIBLE

        // Offer importing the default signature only when it exists and differs from the current one
        if (FileUtil.checkFileExist(signatureProp.defaultPath)
            && !StringUtil.equalsIgnoreCase(signatureProp.defaultPath, signatureProp.signPath)
        ) btnImport.visibility = View.VISIBLE

        editDesign.setText(StringUtil.trim(signatureProp.design))
    }

    fun updateNewSignatureAndRefresh(sigPath: String) {
        // A new local image replaces the path, and signUrl is emptied so it no longer pairs with
        // the old image.
        signatureProp.signPath = sigPath
        signatureProp.signUrl = ""
        populateFromViews()
    }

    private fun openDeleteSignature() {
        p.richAlertDialog.openWarnDialog(
            "Delete Signature",
            "Do you want to delete this signature?",
            "Delete",
            object : RichAlertDialog.CustomListener {
                override fun onClickPositive() {
                    // Confirming clears path and URL but keeps the typed design; the redraw then
                    // hides delete because no file exists any more.
                    signatureProp.signPath = ""
                    signatureProp.signUrl = ""
                    populateFromViews()
                    ToastMaker.showToastShort(activity, "Signature deleted!")
                }

                override fun onClickNegative() {
                }

                override fun onBackPressed() {
                }
            })
    }

    private fun openImportSignature() {
        p.richAlertDialog.openWarnDialog(
            "Default signature",
            "Do you want to replace with default signature?",
            "Import",
            object : RichAlertDialog.CustomListener {
                override fun onClickPositive() {
                    // Import copies all three default fields, so it overwrites the typed design as
                    // well. Afterwards signPath equals defaultPath, so the redraw hides the import
                    // button again.
                    signatureProp.signPath = signatureProp.defaultPath
                    signatureProp.signUrl = signatureProp.defaultUrl
                    signatureProp.design = signatureProp.defaultDesign
                    populateFromViews()
                    ToastMaker.showToastShort(activity, "Default signature added.")
                }

                override fun onClickNegative() {
                }

                override fun onBackPressed() {
                }

            })
    }

    fun openCompanySignaturePad() {
        // Same synchronous, state-loss-tolerant add as the client pad, but with the COMPANY
        // request and its own tag.
        val fragment = SignaturePadFragment(SignaturePadFragment.SignatureRequest.COMPANY)
        activity.supportFragmentManager.beginTransaction()
            .add(fragment, "show_sign_pad_from_company")
            .commitNowAllowingStateLoss()
    }
}

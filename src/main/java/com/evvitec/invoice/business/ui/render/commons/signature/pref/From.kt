/*
 * Manages the company's default signature: its preview image, designation text, edit and delete
 * buttons. Tapping the image or the edit button defers to the parent's signature type chooser. A
 * newly created image path comes back through updateNewSignatureAndRefresh, and deleting clears
 * the stored references. In every case populateFromViews redraws the preview and the delete button
 * from defaultPath, so defaultPath and defaultUrl in the shared props are the only state this
 * section depends on.
 */
package com.evvitec.invoice.business.ui.render.commons.signature.pref

import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.actions.ResourceAction
import com.evvitec.invoice.business.helper.ViewExtensions
import com.evvitec.invoice.business.helper.alert_dialog.RichAlertDialog
import com.evvitec.invoice.business.ui.fragments.general.SignaturePadFragment
import com.evvitec.invoice.business.utilities.FileUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

class From(parent: PrefSigSupportActions) : HelperChild(parent) {
    private val layoutFrom = activity.findViewById<View>(R.id.layoutFrom)

    private val imgSign: ImageView = layoutFrom.findViewById(R.id.imgSign)
    private val editDesign: EditText = layoutFrom.findViewById(R.id.editDesign)
    private val btnDelete: ImageButton = layoutFrom.findViewById(R.id.btnDelete)
 private val btnEdit: ImageButton = layoutFrom.findViewById(R.id.btnEdit)
 
 fun initFromViews() {
 // Both the preview and the edit button lead to the same chooser; neither edits the image here.
 imgSign.setOnClickListener {
 p.openSigTypeChooserPopup()
 }
 
 btnEdit.setOnClickListener {
 p.openSigTypeChooserPopup()
 }

        btnDelete.setOnClickListener {
            openDeleteSignature()
        }

        ViewExtensions().onTextChange(editDesign) {
            signatureProp.defaultDesign = it
        }
    }

    fun populateFromViews() {
        // The delete button starts out hidden and is shown only when a file exists at defaultPath,
        // so it cannot be offered for a missing image.
        ResourceAction.loadSignature(activity, imgSign, signatureProp.defaultPath)
        btnDelete.visibility = View.GONE
        if(FileUtil.checkFileExist(signatureProp.defaultPath)){
            btnDelete.visibility = View.VISIBLE
        }

        // Rewrites the field from the props on each refresh, trimming the stored designation for
        // display.
        editDesign.setText(StringUtil.trim(signatureProp.defaultDesign))
    }

    /**
     * Receives a new local file path. Clearing defaultUrl leaves the local path as the only
     * reference to the new signature.
     */
    fun updateNewSignatureAndRefresh(sigPath: String) {
        signatureProp.defaultPath = sigPath
        signatureProp.defaultUrl = ""
        populateFromViews()
    }

    private fun openDeleteSignature() {
        p.richAlertDialog.openWarnDialog("Delete Signature", "Do you want to delete this signature?", "Delete", object : RichAlertDialog.CustomListener {
            override fun onClickPositive() {
                // Confirming the dialog clears both references and redraws, which hides the delete
                // button again. Back and cancel leave the props untouched.
                signatureProp.defaultPath = ""
                signatureProp.defaultUrl = ""
                populateFromViews()
            }

            override fun onBackPressed() {}
            override fun onClickNegative() {}

        })
    }

    fun openSignaturePadCompany() {
        val f = SignaturePadFragment(SignaturePadFragment.SignatureRequest.COMPANY)
        // commitNowAllowingStateLoss adds the fragment synchronously and does not throw if the
        // activity's state has already been saved.
        activity.supportFragmentManager.beginTransaction().add(f, "show_sign_pad_company").commitNowAllowingStateLoss()
    }
    
    }

/*
 * Drives the optional counterparty signature section of a statement's signature screen, reading
 * and writing the signatureProp object that HelperChild takes from the parent. initClientSigViews
 * runs first to attach listeners and set the party-specific labels. After that,
 * populateClientSigViews redraws the section from signatureProp and runs again after each change:
 * toggle, new image or delete. Adding or editing a signature goes through the parent's
 * openSigTypeChooser with SigSourceType.CLIENT, and the resulting file path comes back through
 * updateNewSignatureAndRefresh.
 */
package com.evvitec.invoice.business.ui.render.commons.signature.statement

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.actions.ResourceAction
import com.evvitec.invoice.business.enums.SigSourceType
import com.evvitec.invoice.business.helper.ViewExtensions
import com.evvitec.invoice.business.helper.alert_dialog.RichAlertDialog
import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.ui.fragments.general.SignaturePadFragment
import com.evvitec.invoice.business.utilities.FileUtil
import com.evvitec.invoice.business.utilities.PartyUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

class ClientSig(parent: StatementSigSupportActions) : HelperChild(parent) {

    /**
     * Child views are looked up inside layoutClientSig rather than the activity, so ids such as
     * imgSign or btnDelete that the From section also uses resolve to this section's copies.
     */
    private val layoutClientSig: View = activity.findViewById(R.id.layoutClientSig)
    private val txtPartyHeader: TextView = layoutClientSig.findViewById(R.id.txtPartyHeader)
    private val imgSign: ImageView = layoutClientSig.findViewById(R.id.imgSign)
    private val editDesign: EditText = layoutClientSig.findViewById(R.id.editDesign)
    private val layoutContent: LinearLayout = layoutClientSig.findViewById(R.id.layoutContent)
    private val layoutPreview: LinearLayout = layoutClientSig.findViewById(R.id.layoutPreview)
    private val layoutAdd: LinearLayout = layoutClientSig.findViewById(R.id.layoutAdd)
    private val switchBtn: SwitchCompat = layoutClientSig.findViewById(R.id.switchBtn)

    fun initClientSigViews() {
        // The toggle writes straight into signatureProp and redraws; populate then assigns the
        // same checked value back, and CompoundButton only notifies listeners on an actual change,
        // so this does not loop.
        switchBtn.setOnCheckedChangeListener { _, isChecked ->
            signatureProp.isPartyEnabled = isChecked
            populateClientSigViews()
        }

        imgSign.setOnClickListener {
            p.openSigTypeChooser(SigSourceType.CLIENT)
        }

        with(ViewExtensions()) {
            // Each edit is stored in partyDesign exactly as typed; trimming happens only when the
            // text is shown again in populate.
            editDesign.onTextChange {
                signatureProp.partyDesign = it
            }
        }

        layoutClientSig.findViewById<ImageButton>(R.id.btnDelete).setOnClickListener {
            openDeleteSignature()
        }

        layoutClientSig.findViewById<ImageButton>(R.id.btnEdit).setOnClickListener {
            p.openSigTypeChooser(SigSourceType.CLIENT)
        }

        val btnAdd = layoutClientSig.findViewById<Button>(R.id.btnAdd)
        // Button text, header and hint all take the party name from PartyUtil for p.statementType,
        // so they change with the statement type.
        btnAdd.text = "Get ${PartyUtil.getPartyDisplayName(p.statementType)} Signature"
        btnAdd.setOnClickListener {
            p.openSigTypeChooser(SigSourceType.CLIENT)
        }
        txtPartyHeader.text = "${PartyUtil.getPartyDisplayName(p.statementType)} Signature (Optional)"
        editDesign.hint = "${PartyUtil.getPartyDisplayName(p.statementType)} Signatory"
    }

    fun populateClientSigViews() {
        // When disabled, the whole content block is hidden and the method stops early, but
        // partyPath and partyDesign stay in signatureProp, so turning the switch back on shows
        // them again.
        switchBtn.isChecked = signatureProp.isPartyEnabled
        if (!signatureProp.isPartyEnabled) {
            layoutContent.visibility = View.GONE
            return
        }

        layoutContent.visibility = View.VISIBLE
        layoutAdd.visibility = View.GONE
        layoutPreview.visibility = View.GONE

        // Exactly one of preview or add ends up visible: preview when partyPath names an existing
        // file, otherwise the add button, which is what appears after a delete clears partyPath.
        if (FileUtil.checkFileExist(signatureProp.partyPath)) {
            layoutPreview.visibility = View.VISIBLE
            ResourceAction.loadSignature(
                this.activity,
                imgSign,
                signatureProp.partyPath
            )
        } else {
            layoutAdd.visibility = View.VISIBLE
        }
        editDesign.setText(StringUtil.trim(signatureProp.partyDesign))
    }

    fun updateNewSignatureAndRefresh(sigPath: String) {
        // The new local path replaces the old one, partySigUrl is emptied, and the redraw then
        // shows the preview because the file exists.
        signatureProp.partyPath = sigPath
        signatureProp.partySigUrl = ""
        populateClientSigViews()
    }

    private fun openDeleteSignature() {
        p.richAlertDialog.openWarnDialog(
            "Delete Signature",
            "Do you want to delete ${PartyUtil.getPartyDisplayName(p.statementType)} signature?",
            "Delete",
            object : RichAlertDialog.CustomListener {
                // Only the positive button changes anything; clearing both path and URL makes
                // populate fall back to the add button. Negative and back do nothing.
                override fun onClickPositive() {
                    signatureProp.partyPath = ""
                    signatureProp.partySigUrl = ""
                    populateClientSigViews()
                    ToastMaker.showToastShort(activity, "Signature deleted!")
                }

                override fun onClickNegative() {
                }

                override fun onBackPressed() {
                }
            })
    }

    fun openClientSignaturePad() {
        // The pad fragment is added by tag with no container; commitNowAllowingStateLoss runs the
        // transaction at once and does not throw if the activity state was already saved.
        val fragment = SignaturePadFragment(SignaturePadFragment.SignatureRequest.CLIENT)
        activity.supportFragmentManager.beginTransaction()
            .add(fragment, "show_sign_pad_client")
            .commitNowAllowingStateLoss()
    }
}

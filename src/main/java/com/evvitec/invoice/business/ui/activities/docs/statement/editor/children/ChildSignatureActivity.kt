/*
 * Edits the company and client signatures of a statement and listens to both the signature pad
 * fragment and the signature-type chooser fragment. User choices arrive through drawSignature and
 * pickImage, which pass them to the helper's pad or gallery routines. Finished drawings come back
 * through onSignatureSaved and go to the client or company side. Snapshots and saving all work on
 * the helper's signatureProps, so the helper created in initObjects must exist before any of these
 * callbacks runs.
 */
package com.evvitec.invoice.business.ui.activities.docs.statement.editor.children

import android.os.Bundle

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.InvoiceChildTemplate
import com.evvitec.invoice.business.enums.SigSourceType
import com.evvitec.invoice.business.ui.fragments.general.SignaturePadFragment
import com.evvitec.invoice.business.ui.fragments.signature.SignatureTypeChooseFragment
import com.evvitec.invoice.business.ui.render.commons.signature.statement.StatementSigSupportActions

class ChildSignatureActivity : InvoiceChildTemplate(), SignaturePadFragment.CustomListener, SignatureTypeChooseFragment.CustomListener{

    private lateinit var supportActions: StatementSigSupportActions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedAlertMsg = "Signature Saved."
        initializeInterfaces(R.layout.activity_signature2)
    }

    override fun initObjects() {
        supportActions = StatementSigSupportActions(this)
    }

    override fun initViews() {
        supportActions.views.initViews()
    }

    override fun populateViews() {
        supportActions.views.populateViews()
    }

    override fun refreshViews() {

    }

    override fun setNonDirtyItems(nonDirtyMap: MutableMap<Int, String>) {
        val signatureProps = supportActions.signatureProps
        // The same mapping call fills both the non-dirty map and the recent map from the current
        // signatureProps.
        supportActions.controller.mapping.populateStatementSigMap(signatureProps, nonDirtyMap)
    }

    override fun setRecentItems(tempMap: MutableMap<Int, String>) {
        val signatureProps = supportActions.signatureProps
        supportActions.controller.mapping.populateStatementSigMap(signatureProps, tempMap)
    }

    override fun saveItems(): Boolean {
        val signatureProps = supportActions.signatureProps
        supportActions.controller.persist.saveStatementSignature(signatureProps)
        return true
    }

    override fun getActivityTitle(): String {
        return "Signature"
    }

    override fun onSignatureSaved(imgPath: String, signatureRequest: SignaturePadFragment.SignatureRequest) {
        // Only CLIENT goes to the client side. Every other request value updates the company
        // (from) signature.
        if (signatureRequest == SignaturePadFragment.SignatureRequest.CLIENT) {
            supportActions.clientSig.updateNewSignatureAndRefresh(imgPath)
        } else {
            supportActions.from.updateNewSignatureAndRefresh(imgPath)
        }
    }

    override fun drawSignature(signatureSourceType: SigSourceType) {
        // Source types other than COMPANY and CLIENT fall into the empty branch, so no pad opens
        // for them.
        when (signatureSourceType) {
            SigSourceType.COMPANY -> supportActions.from.openCompanySignaturePad()
            SigSourceType.CLIENT -> supportActions.clientSig.openClientSignaturePad()
            else -> {
            }
        }
    }

    override fun pickImage(signatureSourceType: SigSourceType) {
        // Unlike drawSignature, this passes every source type to the gallery picker without
        // filtering.
        supportActions.imgPick.pickImageFromGallery(signatureSourceType)
    }
}

/*
 * Edits the default signature preference. A single PrefSigSupportActions, built in initObjects,
 * does the view setup, view population, map filling and saving, and every later hook reads it, so
 * initObjects must run first. The activity also answers the signature-type chooser, routing draw
 * requests to the signature pad and pick requests to the gallery. A finished drawing returns
 * through onSignatureSaved, which updates the signature and refreshes the screen.
 */
package com.evvitec.invoice.business.ui.activities.pref

import android.os.Bundle
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.EditActivityAbstract
import com.evvitec.invoice.business.enums.SigSourceType
import com.evvitec.invoice.business.ui.fragments.general.SignaturePadFragment
import com.evvitec.invoice.business.ui.fragments.signature.SignatureTypeChooseFragment
import com.evvitec.invoice.business.ui.render.commons.signature.pref.PrefSigSupportActions

class PrefSignatureActivity : EditActivityAbstract(), SignaturePadFragment.CustomListener,
    SignatureTypeChooseFragment.CustomListener {

    private lateinit var supportActions: PrefSigSupportActions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeInterfaces(R.layout.activity_signature_pref)
    }

    override fun getActivityTitle(): String {
        return "Default Signature"
    }

    override fun initObjects() {
        supportActions = PrefSigSupportActions(this)
    }

    override fun initViews() {
        supportActions.views.initViews()
    }

    override fun refreshViews() {

    }

    override fun populateViews() {
        supportActions.views.populateViews()
    }

    /**
     * This and setRecentItems fill the map from signatureProps with the same mapping, so the two
     * maps differ only if the props changed between the calls.
     */
    override fun setNonDirtyItems(map: MutableMap<Int, String>) {
        supportActions.controller.mapping.populatePrefSigMap(supportActions.signatureProps, map)
    }

    override fun setRecentItems(map: MutableMap<Int, String>) {
        supportActions.controller.mapping.populatePrefSigMap(supportActions.signatureProps, map)
    }

    /**
     * Saves without any input check and always reports success.
     */
    override fun saveItems(): Boolean {
        supportActions.controller.persist.savePrefSignature(supportActions.signatureProps)
        return true
    }

    /**
     * The source type is not read, so every draw request opens the company signature pad.
     */
    override fun drawSignature(signatureSourceType: SigSourceType) {
        supportActions.from.openSignaturePadCompany()
    }

    override fun pickImage(signatureSourceType: SigSourceType) {
        supportActions.imgPick.pickImageFromGallery()
    }

    override fun onSignatureSaved(imgPath: String, signatureRequest: SignaturePadFragment.SignatureRequest) {
        supportActions.from.updateNewSignatureAndRefresh(imgPath)
    }


}

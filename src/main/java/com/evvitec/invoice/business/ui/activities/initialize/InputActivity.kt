/*
 * Hosts an initial input screen whose views, exit check and signature handling all live in one
 * AccountInitSupportActions helper, so the activity only forwards lifecycle hooks to it. It also
 * receives signature-pad results and hands the saved image path to the helper's signature part.
 */
package com.evvitec.invoice.business.ui.activities.initialize

import android.os.Bundle
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.InvoiceInitInputAbstract
import com.evvitec.invoice.business.ui.fragments.general.SignaturePadFragment
import com.evvitec.invoice.business.ui.render.account.startup.input.AccountInitSupportActions

class InputActivity : InvoiceInitInputAbstract(), SignaturePadFragment.CustomListener {

    /**
     * Assigned only in initObjects, yet initViews, populateViews, onBackPressed and
     * onSignatureSaved all read it, so any of them running first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var supportActions: AccountInitSupportActions

    override fun initObjects() {
        supportActions = AccountInitSupportActions(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeViews(R.layout.activity_input, false)
    }

    override fun initViews() {
        supportActions.views.initViews()
    }

    override fun populateViews() {
        supportActions.views.populateViews()
    }

    override fun getActivityTitle() = ""

    override fun onBackPressed() {
        // When canExit returns false the back press is swallowed and the screen stays open.
        if (supportActions.index.canExit()) {
            super.onBackPressed()
        }
    }

    /**
     * signatureRequest is ignored; imgPath is passed on unchanged.
     */
    override fun onSignatureSaved(imgPath: String, signatureRequest: SignaturePadFragment.SignatureRequest) {
        supportActions.signature.setSignatureFromSignPad(imgPath)
    }
}

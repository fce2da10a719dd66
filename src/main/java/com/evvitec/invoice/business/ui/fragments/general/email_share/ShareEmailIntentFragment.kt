/*
 * Opens a bottom sheet for sharing by email. sendEmailIntent packs recipients, subject, body and
 * an optional file into EmailIntentParams, and newInstance stores them in the arguments under
 * common_params. The fragment is then added to the given FragmentManager, and from there
 * ShareEmailIntentFrSupportAction builds and populates the views.
 */
package com.evvitec.invoice.business.ui.fragments.general.email_share

import android.os.Bundle

import androidx.fragment.app.FragmentManager

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.fragments.BottomSheetMaxFragmentAbstract
import com.evvitec.invoice.business.ui.fragments.general.email_share.models.EmailIntentParams
import com.evvitec.invoice.business.ui.fragments.general.email_share.render.ShareEmailIntentFrSupportAction

import java.io.File

class ShareEmailIntentFragment : BottomSheetMaxFragmentAbstract() {
    companion object {
        fun newInstance(params: EmailIntentParams): ShareEmailIntentFragment {
            val fragment = ShareEmailIntentFragment()
            val bundle = Bundle()
            bundle.putSerializable("common_params", params)
            fragment.arguments = bundle
            return fragment
        }

        fun sendEmailIntent(
                fm: FragmentManager,
                toAddresses: Array<String>?,
                bcc: Array<String>?,
                subject: String,
                body: String,
                attachFile: File?) {
            val params = EmailIntentParams()
            // Null toAddresses, bcc or attachFile are stored in the params as given, with no
            // checks made here.
            params.toAddresses = toAddresses
            params.bcc = bcc
            params.subject = subject
            params.body = body
            params.attachFile = attachFile

            val fragment = newInstance(params)
            // The fragment is added by tag with no container. commitAllowingStateLoss lets this
            // run even after the activity has saved its state, but the transaction can then be
            // lost on restore. Repeated calls add separate fragments under the same tag.
            fm.beginTransaction()
                    .add(fragment, "email_intent_share")
                    .commitAllowingStateLoss()
        }
    }

    private lateinit var supportAction: ShareEmailIntentFrSupportAction

    override fun onCreate(savedInstanceState: Bundle?) {
        initializeLayoutId(R.layout.fragment_share_email_intent)
        super.onCreate(savedInstanceState)
    }

    override fun initObjects() {
        supportAction = ShareEmailIntentFrSupportAction(this)
    }

    override fun initViews() {
        supportAction.views.initViews()
    }

    override fun populateViews() {
        supportAction.views.populateViews()
    }
}

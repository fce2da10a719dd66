/*
 * Shows a two-row dialog that asks how a signature should be supplied, either by drawing it or by
 * picking an image. The SigSourceType passed to newInstance is read back in initObjects and handed
 * unchanged to whichever listener method matches the tapped row. Each row's click goes through
 * DelayUtils.delay150 to onClickMenu, which calls the listener and then dismisses the dialog.
 */
package com.evvitec.invoice.business.ui.fragments.signature

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.fragments.BasicDialogFragmentAbstract
import com.evvitec.invoice.business.enums.SigSourceType
import com.evvitec.invoice.business.lib.utils.DelayUtils

class SignatureTypeChooseFragment : BasicDialogFragmentAbstract() {

    interface CustomListener {
        fun drawSignature(signatureSourceType: SigSourceType)
        fun pickImage(signatureSourceType: SigSourceType)
    }

    lateinit var customListener: CustomListener
    private lateinit var signatureSourceType: SigSourceType
    private lateinit var layoutContainer: View

    private lateinit var txtTitle: TextView

    companion object {
        fun newInstance(
            signatureSourceType: SigSourceType
        ): SignatureTypeChooseFragment {
            val bundle = Bundle()
            bundle.putSerializable("signature_source", signatureSourceType)

            val fragment = SignatureTypeChooseFragment()
            fragment.arguments = bundle

            return fragment
        }

        /**
         * These request codes are bound to the rows in initViews and matched again in onClickMenu,
         * so the two places must use the same values.
         */
        const val MENU_DRAW_SIGNATURE = 0x01
        const val MENU_PICK_IMAGE = 0x02
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        initializeLayoutId(R.layout.fragment_signature_type_chooser)
        super.onCreate(savedInstanceState)
    }

    override fun initObjects() {
        // requireArguments throws if the fragment was built without newInstance, and the cast
        // fails if the stored value is not a SigSourceType.
        signatureSourceType = requireArguments().getSerializable("signature_source") as SigSourceType
    }

    override fun initViews() {
        txtTitle = parentView.findViewById(R.id.txtTitle)
        txtTitle.text = "Signature"
        layoutContainer = parentView.findViewById(R.id.layoutContainer)

        initRowView(
            layoutContainer.findViewById(R.id.itemSignaturePick),
            "Draw signature (recommended)",
            R.drawable.icon_signature,
            MENU_DRAW_SIGNATURE
        )
        initRowView(
            layoutContainer.findViewById(R.id.itemImagePick),
            "Image from gallery",
            R.drawable.ic_action_image,
            MENU_PICK_IMAGE
        )
    }

    override fun populateViews() {
        // The row container is only made visible here, after initViews has bound both rows.
        layoutContainer.visibility = View.VISIBLE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        customListener = if (parentFragment != null) {
            parentFragment as CustomListener
        } else {
            context as CustomListener
        }
    }

    /**
     * v must contain views with the ids txtTitle and imgView, or findViewById returns null and the
     * non-null access fails.
     */
    private fun initRowView(v: View, title: String, iconId: Int, requestCode: Int) {
        val txtTitle = v.findViewById<TextView>(R.id.txtTitle)
        val imgView = v.findViewById<ImageView>(R.id.imgView)

        txtTitle.text = title
        imgView.setImageResource(iconId)

        // The action runs later through DelayUtils.delay150 instead of right away, so the fragment
        // may have been detached by then, which is why onClickMenu checks its state first.
        v.setOnClickListener {
            DelayUtils.delay150 { onClickMenu(requestCode) }
        }
    }


    private fun onClickMenu(requestCode: Int) {
        // If the fragment is detached, nothing happens: no listener call and no dismiss.
        if (activity != null && solidContext != null && isAdded) {
            when (requestCode) {
                MENU_DRAW_SIGNATURE -> customListener.drawSignature(signatureSourceType)
                MENU_PICK_IMAGE -> customListener.pickImage(signatureSourceType)
            }
            // dismissAllowingStateLoss avoids the IllegalStateException a plain dismiss would
            // throw after the state has been saved, and it also runs for an unknown request code.
            dismissAllowingStateLoss()
        }
    }
}

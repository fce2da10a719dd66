/*
 * Shows a non-full-height dialog for editing a term preference, identified only by its id in the
 * arguments. A PaymentEditSupportActions-style helper, TermEditSupportActions, does the view setup
 * and filling. The listener is resolved on attach and gets a single save callback.
 */
package com.evvitec.invoice.business.ui.fragments.prefs

import android.content.Context
import android.os.Bundle

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.fragments.BasicDialogFragmentAbstract
import com.evvitec.invoice.business.db.entity.SubPref
import com.evvitec.invoice.business.ui.render.prefs.terms.edit.TermEditSupportActions

class TermsEditFragment : BasicDialogFragmentAbstract() {

    lateinit var customListener: CustomListener
    lateinit var supportActions: TermEditSupportActions

    companion object {
        @JvmStatic
        fun newInstance(subPref: SubPref?): TermsEditFragment {
            val bundle = Bundle()
            // A null subPref leaves item_id null, so the helper reads no id for it.
            bundle.putString("item_id", subPref?._id)

            val fragment = TermsEditFragment()
            fragment.arguments = bundle

            return fragment
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        initializeLayoutId(R.layout.fragment_terms_edit)
        // Both flags must be set before super.onCreate so the base class sees them.
        setShowFullHeight(false)
        setOutSideTouchClose(false)

        super.onCreate(savedInstanceState)
    }

    override fun initObjects() {
        supportActions = TermEditSupportActions(this)
    }

    override fun initViews() {
        supportActions.views.initViews()
    }

    override fun populateViews() {
        supportActions.views.populateViews()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The parent fragment wins over the host context, and whichever is chosen must implement
        // CustomListener or the cast throws.
        this.customListener = if (parentFragment != null) {
            parentFragment as CustomListener
        } else {
            context as CustomListener
        }
    }

    interface CustomListener {
        fun onTermItemSaved()
    }
}

/*
 * Shows the editable workspace for one invoice and hands view setup and population to
 * EditorSupportAction. The first onResume is skipped, and each later one goes through
 * partialRefresh, which repopulates views inside DelayUtils.delay300. When the rearrange dialog
 * closes, this fragment refreshes the same way and then calls onDirty on customListener. This
 * class never assigns customListener, so outside code must set it before that callback arrives.
 */
package com.evvitec.invoice.business.ui.fragments.statement.workplace

import android.os.Bundle

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.fragments.BasicFragmentAbstract
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.lib.utils.DelayUtils
import com.evvitec.invoice.business.ui.render.docs.statement.editor.workspace.editor.EditorSupportAction
import com.evvitec.invoice.business.utilities.StatementUtil

import kotlin.jvm.JvmStatic

class EditorFragment: BasicFragmentAbstract(),ItemRearrangeFragment.CustomListener{
    private lateinit var supportAction : EditorSupportAction
    private var onLoad = true

    override fun onCreate(savedInstanceState: Bundle?) {
        initializeLayoutId(R.layout.fragment_work)
        super.onCreate(savedInstanceState)
    }

    companion object {

        @JvmStatic
        fun newInstance(invoice: Invoice): EditorFragment {
            val fragment = EditorFragment()
            val args = Bundle()
            args.putString("invoice_id", invoice._id)
            args.putSerializable(
                "statement_type",
                StatementUtil.getStatementType(invoice)

            )
            fragment.arguments = args
            return fragment
        }
    }


    override fun onResume() {
        super.onResume()
        // Skips the first resume; every later resume schedules a delayed repopulate.
        if(!onLoad){
            partialRefresh()
        }
        onLoad = false

    }

    override fun initObjects() {
        supportAction= EditorSupportAction(this)
    }

    override fun initViews() {
        supportAction.viewsActions.initViews()
    }

    override fun populateViews() {

        supportAction.viewsActions.populateViews()
    }

    private fun partialRefresh(){

        DelayUtils.delay300 {
            populateViews()
        }
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, for example
     * in onCloseReArrange.
     */
    lateinit var customListener: CustomListener

    interface CustomListener {
        fun onDirty()

    }

    override fun onCloseReArrange() {
        partialRefresh()
        customListener.onDirty()
    }
}

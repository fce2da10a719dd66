/*
 * A full-height dialog, closable by an outside touch, for rearranging a statement's invoice items;
 * ItemReArrangeSupportActions builds and fills its views. newInstance puts the invoice id, derived
 * statement type, optional item id, action type and position into the arguments. onAttach resolves
 * the host listener from the parent fragment, or else the context. That listener's
 * onCloseReArrange is what EditorFragment implements to refresh and report the invoice as dirty.
 */
package com.evvitec.invoice.business.ui.fragments.statement.workplace

import android.content.Context
import android.os.Bundle

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.fragments.BasicDialogFragmentAbstract
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.db.entity.InvoiceItem
import com.evvitec.invoice.business.enums.statement.workspace.RearrangeActionType
import com.evvitec.invoice.business.ui.render.docs.statement.editor.workspace.item_rearrange.ItemReArrangeSupportActions
import com.evvitec.invoice.business.utilities.StatementUtil

import kotlin.jvm.JvmStatic

class ItemRearrangeFragment : BasicDialogFragmentAbstract (){
    /**
     * Public and assigned in initObjects; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var supportActions: ItemReArrangeSupportActions

    override fun onCreate(savedInstanceState: Bundle?) {

        // Full height and outside-touch closing are set before super.onCreate, so the base class
        // sees them when its onCreate runs.
        initializeLayoutId(R.layout.fragment_inv_item_re_arrange)
        setShowFullHeight(true)
        setOutSideTouchClose(true)
        super.onCreate(savedInstanceState)

    }

    companion object {

        @JvmStatic
        fun newInstance(
            invoice: Invoice, invItem: InvoiceItem?,
            actionType: RearrangeActionType,
            itemPosition: Int
        ): ItemRearrangeFragment {
            val fragment = ItemRearrangeFragment()
            val args = Bundle()
            args.putString("invoice_id", invoice._id)
            args.putSerializable(
                "statement_type",
                StatementUtil.getStatementType(invoice)

            )
            args.putString("invoice_item_id", invItem?._id)
            args.putSerializable("action_type", actionType)
            args.putInt("position", itemPosition)

            fragment.arguments = args
            return fragment
        }
    }

    override fun initObjects() {
        supportActions = ItemReArrangeSupportActions(this)
    }

    override fun initViews() {
        supportActions.views.initViews()
    }

    override fun populateViews() {
        supportActions.views.populateViews()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The parent fragment takes precedence; the cast throws ClassCastException if the chosen
        // object does not implement CustomListener.
        customListener = if (parentFragment != null) parentFragment as CustomListener else context as CustomListener
    }
    lateinit var customListener: CustomListener

    interface CustomListener {
        fun onCloseReArrange()
    }
}

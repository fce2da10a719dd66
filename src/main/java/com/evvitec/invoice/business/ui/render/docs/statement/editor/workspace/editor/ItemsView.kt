/*
 * Drives the editor's item list and totals section. It binds the recycler view to an item adapter,
 * sends row clicks to child activities or the payment screen, and renders the amounts from the
 * shared workspace data. View references are looked up once at construction, so the parent view
 * must already exist then. initViews attaches the layout manager, the adapter and the listeners.
 * populateViews can run again each time workData is refreshed. Item callbacks from the adapter
 * lead to the delete, edit, copy-insert or reorder flows.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.editor.workspace.editor

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.adapters.InvoiceItemListAdapter
import com.evvitec.invoice.business.db.entity.InvoiceItem
import com.evvitec.invoice.business.enums.statement.workspace.RearrangeActionType
import com.evvitec.invoice.business.helper.alert_dialog.RichAlertDialog
import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.ui.activities.docs.statement.editor.children.ChildDiscountActivity
import com.evvitec.invoice.business.ui.activities.docs.statement.editor.children.ChildEditInvItemActivity
import com.evvitec.invoice.business.ui.activities.docs.statement.editor.children.ChildShippingActivity
import com.evvitec.invoice.business.ui.activities.docs.statement.editor.children.ChildTaxActivity
import com.evvitec.invoice.business.ui.fragments.statement.workplace.ItemRearrangeFragment
import com.evvitec.invoice.business.utilities.lib.ArrayUtils

class ItemsView(parent: EditorSupportAction) : HelperChild(parent) {
    /**
     * Created with a null third argument; items arrive later through refreshData in populateViews.
     */
    private var invoiceItemListAdapter: InvoiceItemListAdapter = InvoiceItemListAdapter(getActivity(), p.user, null)

    /**
     * The !! makes construction throw if getParentView returns null.
     */
    private val recyclerView: RecyclerView = p.fr.getParentView()!!.findViewById(R.id.list)

    private val txtSubTotal: TextView = p.fr.getParentView()!!.findViewById(R.id.txtSubTotal)
    private val txtTaxAmt: TextView = p.fr.getParentView()!!.findViewById(R.id.txtTaxAmt)
    private val txtDiscountAmt: TextView = p.fr.getParentView()!!.findViewById(R.id.txtDiscountAmt)
    private val txtShippingAmt: TextView = p.fr.getParentView()!!.findViewById(R.id.txtShippingAmt)
    private val txtInvoiceTotal: TextView = p.fr.getParentView()!!.findViewById(R.id.txtInvoiceTotal)
    private val txtPaidAmt: TextView = p.fr.getParentView()!!.findViewById(R.id.txtPaidAmt)
    private val txtBalanceDue: TextView = p.fr.getParentView()!!.findViewById(R.id.txtBalanceDue)

    private val txtItemHeader: TextView = p.fr.getParentView()!!.findViewById(R.id.txtItemHeader)
    private val rowBalance: View = p.fr.getParentView()!!.findViewById(R.id.row_balance)
    private val lyBtnRearrange: View = p.fr.getParentView()!!.findViewById(R.id.lyBtnRearrange)



    init {
        // The callbacks read workData only when they are invoked, so it need not be loaded when
        // this listener is set.
        invoiceItemListAdapter.customListener = object : InvoiceItemListAdapter.CustomListener{
            override fun onDelete(invoiceItem: InvoiceItem) {
                deleteItemWithDialog(invoiceItem)
            }

            override fun onEdit(invoiceItem: InvoiceItem) {
                goToItemEditActivity(invoiceItem)
            }

            override fun onCopy(invoiceItem: InvoiceItem, position: Int) {
                // Opens the rearrange fragment in INSERT mode with the tapped item and its adapter
                // position.
                val rCopyInsertItemFragment = ItemRearrangeFragment.newInstance(p.workData.invoice, invoiceItem, RearrangeActionType.INSERT, position)
                // commitAllowingStateLoss lets the fragment be added even after state is saved,
                // though the transaction can be lost if state is later restored.
                p.fr.childFragmentManager.beginTransaction().add(rCopyInsertItemFragment, "workspace_copy_insert_item").commitAllowingStateLoss()
            }

            override fun onChangeOrder(invoiceItem: InvoiceItem, position: Int) {
                val ry = ItemRearrangeFragment.newInstance(p.workData.invoice, invoiceItem, RearrangeActionType.DRAG_DROP, position)
                p.fr.childFragmentManager.beginTransaction().add(ry, "workspace_rearrange_item").commitAllowingStateLoss()
            }
        }
    }

    fun initViews() {
        val llm = LinearLayoutManager(getActivity())
        recyclerView.layoutManager = llm
        recyclerView.adapter = invoiceItemListAdapter

        p.fr.getParentView()!!.findViewById<LinearLayout>(R.id.btnAddItem).setOnClickListener { p.tools.goChildActivity(ChildEditInvItemActivity::class.java) }

        // The discount, tax and shipping rows each open their own child activity.
        p.fr.getParentView()!!.findViewById<View>(R.id.row_sub_discount).setOnClickListener { p.tools.goChildActivity(ChildDiscountActivity::class.java) }

        p.fr.getParentView()!!.findViewById<View>(R.id.row_sub_tax).setOnClickListener { p.tools.goChildActivity(ChildTaxActivity::class.java) }

        p.fr.getParentView()!!.findViewById<View>(R.id.row_sub_shipping).setOnClickListener { p.tools.goChildActivity(ChildShippingActivity::class.java) }

        // The paid, total and balance rows all lead to the same payment screen.
        p.fr.getParentView()!!.findViewById<View>(R.id.row_sub_paid).setOnClickListener {
            p.tools.startPaymentActivity()
        }

        p.fr.getParentView()!!.findViewById<View>(R.id.row_total).setOnClickListener {
            p.tools.startPaymentActivity()
        }

        rowBalance.setOnClickListener {
            p.tools.startPaymentActivity()
        }

        lyBtnRearrange.setOnClickListener {
            // Taps are ignored when there are no items to reorder.
            if (ArrayUtils.isEmpty(p.workData.itemList))
                return@setOnClickListener

            // A whole-list reorder starts with no selected item and position 0, unlike the
            // per-item reorder, which passes the tapped row.
            val ry = ItemRearrangeFragment.newInstance(p.workData.invoice, null, RearrangeActionType.DRAG_DROP, 0)
            p.fr.childFragmentManager.beginTransaction().add(ry, "workspace_rearrange_item").commitAllowingStateLoss()
        }
    }

    fun populateViews() {
        // The adapter refresh is posted to run later on the UI thread, and it reads workData at
        // that time; the totals below are set at once.
        recyclerView.post {
            val inv = p.workData.invoice
            invoiceItemListAdapter.refreshData(p.workData.itemList, inv)
        }

        // The amounts come preformatted, so this method only copies strings into the text views.
        val formattedAmounts = p.workData.formattedAmounts

        txtInvoiceTotal.text = formattedAmounts.getTotal()
        txtSubTotal.text = formattedAmounts.getSubTotal()
        txtTaxAmt.text = formattedAmounts.getTax()
        txtShippingAmt.text = formattedAmounts.getShipping()
        txtDiscountAmt.text = formattedAmounts.getDiscount()
        txtPaidAmt.text = formattedAmounts.getPaid()
        txtBalanceDue.text = formattedAmounts.getBalanceDue()

        refreshItemHeader(p.workData.itemList)
    }

    private fun refreshItemHeader(itemList: List<InvoiceItem?>?) {
        // A null list counts as 0; for example, three items give "Items (3)".
        val size = itemList?.size ?: 0
        txtItemHeader.text = "Items ($size)"

        // Rearranging is only offered when there are at least two items
        if (size >= 2)
            // The hidden state is INVISIBLE rather than GONE, so the button keeps its space in the
            // layout.
            lyBtnRearrange.visibility = View.VISIBLE
        else
            lyBtnRearrange.visibility = View.INVISIBLE
    }

    private fun deleteItemWithDialog(invoiceItem: InvoiceItem) {
        // Deletion happens only on the positive button; cancelling or pressing back leaves the
        // item as it is.
        p.richAlertDialog.openWarnDialog("Delete Item", "Do you want to delete item '${invoiceItem.description}'?", "Delete", false, object : RichAlertDialog.CustomListener{
            override fun onClickPositive() {
                ToastMaker.showToastShort(getActivity(), "Item '${invoiceItem.description}' Deleted!")
                // The steps run in order: the item is removed, viewsActions repopulates, and only
                // then is onDirty raised on the fragment's listener.
                p.tools.removeInvoiceItem(invoiceItem)
                p.viewsActions.populateViews()

                parent.fragment.customListener.onDirty()
            }

            override fun onClickNegative() {}
            override fun onBackPressed() {}
        })
    }

    private fun goToItemEditActivity(invoiceItem: InvoiceItem) {
        // The edit screen gets the invoice id, the item id and the statement type as extras; it is
        // started with startActivity, so no result returns here.
        val intent = Intent(getActivity(), ChildEditInvItemActivity::class.java)
        intent.putExtra("invoice_id", invoiceItem.invoiceId)
        intent.putExtra("invoice_item_id", invoiceItem._id)
        intent.putExtra("statement_type", p.workData.stmtType)
        getActivity().startActivity(intent)
    }
}

/*
 * Shows the statement's partial payments in a recycler list, with an empty-state panel when there
 * are none. Row clicks, deletes and share requests are passed to the parent's Tools helper.
 * populateListViews reloads the rows from the payment DAO for the current statement id and then
 * re-evaluates the empty state. initListViews must run before populateListViews so that the
 * adapter is attached.
 */
package com.evvitec.invoice.business.ui.render.docs.payment.list

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.adapters.PartialPaymentListAdapter
import com.evvitec.invoice.business.db.entity.PartialPayment

class ListView(parent: PaymentsSupportActions): HelperChild(parent) {
    private val recyclerView: RecyclerView = activity.findViewById(R.id.list)

    /**
     * Starts with no rows; data arrives only through refreshData in populateListViews.
     */
    private val partialPaymentListAdapter: PartialPaymentListAdapter = PartialPaymentListAdapter(activity, null)
            .also { adapter ->
                adapter.myListener = object : PartialPaymentListAdapter.MyListener {
                    override fun onClick(partialPayment: PartialPayment) {
                        parent.tools.openPaymentEditor(partialPayment._id)
                    }
                    override fun onDelete(partialPayment: PartialPayment) {
                        parent.tools.deletePayment(partialPayment)
                    }
                    override fun onShareReceipt(partialPayment: PartialPayment) {
                        parent.tools.openOtherSharingOptions(partialPayment)
                    }
                }
            }

    private val layoutNoItem: LinearLayout = activity.findViewById(R.id.layoutNoItem)


    fun initListViews() {
        val layoutManager = LinearLayoutManager(activity)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = partialPaymentListAdapter
        recyclerView.isNestedScrollingEnabled = true

        initNoItemViews()
    }

    fun populateListViews() {
        partialPaymentListAdapter.refreshData(parent.commonDAO.myPaymentDao.getPartialPaymentList(props.stmtId))
        // Must follow refreshData because it reads the adapter's new item count.
        showHideNoItemLayout()
    }



    private fun initNoItemViews() {
        // Stays hidden until the first populate decides whether the list is empty.
        layoutNoItem.visibility = View.GONE

        val txtMessage = layoutNoItem.findViewById<TextView>(R.id.txtMessage)
        txtMessage.text = "+ Add new payment."
        val imgView: ImageView = layoutNoItem.findViewById(R.id.imgView)
        imgView.setImageResource(R.drawable.icon_tax)
    }

    private fun showHideNoItemLayout() {
        // For example, zero payments shows the panel, and one or more payments hide it.
        if(partialPaymentListAdapter.itemCount == 0) {
            layoutNoItem.visibility = View.VISIBLE
        } else {
            layoutNoItem.visibility = View.GONE
        }
    }


}

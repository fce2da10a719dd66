/*
 * Shows an item bucket's stock transactions in a RecyclerView and handles row clicks and
 * deletions. Rows are loaded by bucket id through inventoryActions and pushed into the adapter.
 * The empty-state layout is then shown or hidden based on the adapter's resulting item count.
 * Deleting a row asks for confirmation, removes the entry through the stock DAO, then repopulates
 * the whole screen so the totals and opening figures stay in step. initListViews has to run before
 * populateListViews so the adapter is attached.
 */
package com.evvitec.invoice.business.ui.render.docs.inventory.sk_trans

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.adapters.StockTransactionListAdapter
import com.evvitec.invoice.business.helper.alert_dialog.MyAlertDialog
import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.models.docs.inventory.SkTransaction
import com.evvitec.invoice.business.models.docs.inventory.SkTransactionParam
import com.evvitec.invoice.business.utilities.PageStarter

class ListViews(parent: SkTransactionSupportActions) : HelperChild(parent) {

    private val recyclerView: RecyclerView = activity.findViewById(R.id.list)
    private val layoutNoItem: LinearLayout = activity.findViewById(R.id.layoutNoItem)

    private val transactionListAdapter = StockTransactionListAdapter(activity, null)

    init {
        transactionListAdapter.myListener = object : StockTransactionListAdapter.MyListener {
            override fun onClick(skTransaction: SkTransaction) {
                // Statement rows open the workspace editor by document id; any other row opens the
                // stock editor for this bucket.
                if (skTransaction.isStmt){
                    PageStarter.editWorkSpace(activity, skTransaction.docId)
                }else{
                    PageStarter.editStock(activity, props.bucketId, skTransaction.docId)
                }
            }

            override fun onDelete(skTransaction: SkTransaction) {
                p.myAlertDialog.openWarnDialog(activity, "Delete stock", "Do you want to delete this stock entry?", "Delete", "Cancel", object : MyAlertDialog.CustomListener {
                    override fun onClickPositive() {
                        //Delete stock
                        p.commonDAO.myStockDao.deleteStock(skTransaction.docId)
                        ToastMaker.showToastSuccess(activity, "Stock entry deleted!")
                        // Refreshes every section, not just the list, because the deleted entry
                        // also changes the available quantity in the top bar.
                        p.views.populateViews()
                    }

                    override fun onClickNegative() {

                    }

                })
            }
        }
    }

    fun initListViews(){
        val linearLayoutManager = LinearLayoutManager(activity)

        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = transactionListAdapter
        recyclerView.isNestedScrollingEnabled = true

        initNoItemViews()
    }

    fun populateListViews(){
        p.dataHolderActions.dataHolderSafe
        val param = SkTransactionParam(props.bucketId)
        transactionListAdapter.refreshData(p.inventoryActions.transactions.getStockTransactions(param))
        showHideNoItemLayout()
    }

    //<editor-fold desc="No Item layout">

    private fun initNoItemViews() {
        // Stays hidden until the first populate decides from the item count whether anything was
        // loaded.
        layoutNoItem.visibility = View.GONE

        val txtMessage: TextView = layoutNoItem.findViewById(R.id.txtMessage)
        txtMessage.text = "+ Add new entry"
    }

    private fun showHideNoItemLayout() {
        //No item show layout
        if (transactionListAdapter.itemCount == 0) {
            layoutNoItem.visibility = View.VISIBLE
        } else {
            layoutNoItem.visibility = View.GONE
        }
    }

    //</editor-fold>
}

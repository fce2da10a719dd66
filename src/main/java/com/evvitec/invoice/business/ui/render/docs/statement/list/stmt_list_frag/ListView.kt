/*
 * Builds and drives the paged statement list. Construction picks an adapter by statement type and
 * routes row taps to editing, multiselect toggling or the menu fragment. initViews must run before
 * any refresh, because the block that refreshList posts reads endlessScrollListener, layoutNoItem
 * and layoutLoading, which only initViews assigns. Each refresh stores the page number in props,
 * then on the RecyclerView's queue fetches the list from statementListAction, hands it to the
 * adapter and updates the empty and loading indicators. Scrolling near the end goes through
 * loadMore with a higher page.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.list.stmt_list_frag

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.adapters.home.EstimateListAdapter
import com.evvitec.invoice.business.adapters.home.InvoiceListAdapter
import com.evvitec.invoice.business.adapters.home.POListAdapter
import com.evvitec.invoice.business.adapters.home.PurListAdapter
import com.evvitec.invoice.business.adapters.home.StatementListAdapterAbstract
import com.evvitec.invoice.business.adapters.home.StatementListClickListener
import com.evvitec.invoice.business.const_types.statement.StatusFlags
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.helper.EndlessRecyclerViewScrollListener
import com.evvitec.invoice.business.lib.utils.DelayUtils
import com.evvitec.invoice.business.models.reports.overview.InvoiceRow
import com.evvitec.invoice.business.ui.fragments.statement.StatementMenuFragment
import com.evvitec.invoice.business.utilities.PageStarter
import com.evvitec.invoice.business.utilities.StatementListHelper
import com.evvitec.invoice.business.utilities.StatementUtil

class ListView(parent: StatementListSupportAction) : HelperChild(parent) {

  lateinit var listAdapter: StatementListAdapterAbstract<*>
  private lateinit var recyclerView: RecyclerView
  private lateinit var layoutLoading: LinearLayout
  private lateinit var layoutNoItem: View
  /**
   * The last page reached by scrolling, kept so partialRefresh reloads that page rather than
   * restarting at page 1.
   */
  internal var currentPage = 1
  private lateinit var endlessScrollListener: EndlessRecyclerViewScrollListener

  init {

    recyclerView = p.fr.parentView.findViewById(R.id.list)

    currentPage = 1
    // This is an expression `when` with no else branch, so it covers every StatementType, and a
    // new type will not compile until it gets an adapter.
    listAdapter = when (p.params().statementType) {
      StatementType.INVOICE->
        InvoiceListAdapter(activity, null)

      StatementType.ESTIMATE->
        EstimateListAdapter(activity, null)

      StatementType.PURCHASE->
        PurListAdapter(activity, null)

      StatementType.PO->
        POListAdapter(activity, null)
    }

    listAdapter.listClickListener = object : StatementListClickListener {
      override fun onClick(invoiceRow : InvoiceRow) {
        // The selected id is stored per statement type and passed back to the adapter on every
        // refresh, so the adapter can mark the row.
        StatementListHelper.setSelectedId(p.params().statementType, invoiceRow.invoiceId)
        PageStarter.editWorkSpace(activity, invoiceRow.invoiceId)
      }

      override fun onMultiItemSelect(invoiceRow : InvoiceRow) {
        p.multiselectView.refresh(invoiceRow.invoiceId)
      }

      override fun openMenu(row: InvoiceRow) {
        StatementListHelper.setSelectedId(p.params().statementType, row.invoiceId)
        val statementMenuFragment = StatementMenuFragment.newInstance(row.invoiceId)
        // commitAllowingStateLoss lets the menu open even after the fragment state is saved, but
        // then the menu may be lost if the state is restored.
        p.fr.childFragmentManager
          .beginTransaction()
          .add(statementMenuFragment, "statement_menu_invoice")
          .commitAllowingStateLoss()
      }
    }
  }

  fun initViews() {
    // use a linear layout manager
    val layoutManager = LinearLayoutManager(activity)
    recyclerView.layoutManager = layoutManager
    recyclerView.addOnScrollListener(getScrollListener(layoutManager))


    recyclerView.adapter = listAdapter

    initNoItem()
    initLoadingViews()
  }

  fun populateViews() {
    refreshList(1)
  }

  fun partialRefresh() {
    // This reloads the current page after DelayUtils.delay300 and keeps the paging state, because
    // refreshList resets it only for page 1.
    DelayUtils.delay300 {
      refreshList(currentPage)
    }
  }

  private fun refreshList(pageNo : Int) {
    // The page is written to props before the post, because getStatementList takes its page from
    // props.
    p.props().pageNo = pageNo

    recyclerView.post {
      if (pageNo == 1) {
        // Page 1 means the list starts over, so the scroll listener's state is reset before the
        // new data replaces the old.
        endlessScrollListener.resetState()

        // goToTop is a one-shot flag that is cleared after the jump, so later refreshes keep the
        // scroll position.
        if (p.props().goToTop) {
          recyclerView.layoutManager!!.scrollToPosition(0)
          p.props().goToTop = false
        }
      }

      // The fetch runs synchronously inside the posted block on the UI thread.
      val statementList = p.statementListAction.getStatementList(p.params(), p.props())
      listAdapter.refreshData(
        statementList,
        StatementListHelper.getSelectedId(p.params().statementType)
      )
      // This runs after refreshData, so itemCount reflects the new data.
      showHideNoItemLayout()
      showLoading(false)
    }
  }



  private fun getScrollListener(layoutManager : LinearLayoutManager) : EndlessRecyclerViewScrollListener {
    endlessScrollListener = object : EndlessRecyclerViewScrollListener(layoutManager, 50) {
      override fun onLoadMoreByPageLen(page : Int, totalItemsCount : Int, view : RecyclerView) {
        // Triggered only when new data needs to be appended to the list
        currentPage = page
        loadMore(page)
      }

      override fun onLoadMore(page : Int, totalItemsCount : Int, view : RecyclerView) {
      }
    }
    return endlessScrollListener
  }

  internal fun loadMore(pageNo : Int) {
    // The loading row stays visible until the block posted by refreshList hides it again.
    showLoading(true)
    refreshList(pageNo)
  }


  private fun initLoadingViews() {
    layoutLoading = p.fr.parentView.findViewById(R.id.layoutLoading)
    layoutLoading.visibility = View.GONE
  }

  private fun showLoading(showLoading : Boolean) {
    if (showLoading) {
      layoutLoading.visibility = View.VISIBLE
    } else {
      layoutLoading.visibility = View.GONE
    }
  }

  private fun initNoItem() {
    layoutNoItem = p.fr.parentView.findViewById(R.id.layoutNoItem)
    layoutNoItem.visibility = View.GONE

    val statementTypeName = StatementUtil.getStatementTypeName(p.params().statementType)
    // The text has the form "No <flag text> <type name>s. Tap the button below to add new <type
    // name>s." It is set only here, so a later change to statusFlag does not update it until
    // initNoItem runs again.
    layoutNoItem.findViewById<TextView>(R.id.txtMessage).text = "No ${StatusFlags.getFlagText(p.props().statusFlag)} $statementTypeName" +
      "s. Tap the button below to add new $statementTypeName" + "s."
  }

  private fun showHideNoItemLayout() {
    if (listAdapter.itemCount == 0) {
      layoutNoItem.visibility = View.VISIBLE
    } else {
      layoutNoItem.visibility = View.GONE
    }
  }
}

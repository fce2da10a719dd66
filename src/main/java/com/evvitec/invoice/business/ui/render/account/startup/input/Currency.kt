/*
 * Lets the user pick a currency from a searchable list. The full list is fetched from
 * CurrencyManager once and cached. Every search keystroke filters that cached list and hands the
 * result to the adapter. Choosing a row copies that currency's trimmed fields into the shared
 * props.
 */
package com.evvitec.invoice.business.ui.render.account.startup.input

import android.view.View
import android.widget.EditText

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.actions.currency.CurrencyManager
import com.evvitec.invoice.business.adapters.CurrencyListAdapter
import com.evvitec.invoice.business.helper.ViewExtensions
import com.evvitec.invoice.business.models.general.CurrencyHolder
import com.evvitec.invoice.business.utilities.lib.ArrayUtils
import com.evvitec.invoice.business.utilities.lib.StringUtil

class Currency(parent: AccountInitSupportActions) : HelperChild(parent) {

  private val currencyManager = CurrencyManager(activity)

  private val layoutContent: View = activity.findViewById(R.id.layoutContent)
  private val layoutCurrency: View = layoutContent.findViewById(R.id.layoutCurrency)

  val recyclerView: RecyclerView = layoutCurrency.findViewById(R.id.list)
  val editSearch: EditText = layoutCurrency.findViewById(R.id.editSearch)

  /**
   * This holds the cached full list. While it is null or empty, currencyListCached fetches again.
   */
  private var currencyListAll: List<CurrencyHolder>? = null

  /**
   * It is built during property initialization and calls currencyListCached, so currencyManager
   * and currencyListAll must stay declared above this line. The second argument is whatever the
   * manager returns for the currently stored code.
   */
  private var currencyListAdapter: CurrencyListAdapter = CurrencyListAdapter(currencyListCached, currencyManager.getCurrency(props.curCode, currencyListCached))

  init {
    currencyListAdapter.myListener = object : CurrencyListAdapter.MyListener {

      override fun onSelect(holder: CurrencyHolder) {

        props.curCountryName = StringUtil.trim(holder.countryName)
        props.curCode = StringUtil.trim(holder.currencyCode)
        props.curSymbol = StringUtil.trim(holder.currencySymbol)
        // The chosen symbol fills both curSymbol and curDefaultSymbol.
        props.curDefaultSymbol = StringUtil.trim(holder.currencySymbol)

        props.curMacro = StringUtil.trim(holder.macro)
        props.curMicro = StringUtil.trim(holder.micro)
      }
    }
  }

  fun initCurrencyViews() {
    // Filtering always starts from the full cached list, not the previous result, so deleting
    // characters widens the list again.
    ViewExtensions().onTextChange(editSearch) {
      this.refreshCurrencyList(it.toString())
    }
    recyclerView.layoutManager = LinearLayoutManager(activity)
    recyclerView.adapter = currencyListAdapter
    // With nested scrolling off, the list scrolls together with its enclosing scrolling layout
    // instead of separately.
    recyclerView.isNestedScrollingEnabled = false

    editSearch.setText(StringUtil.trim(props.curCode))
  }

  fun populateCurrencyViews() {
  }

  private fun refreshCurrencyList(qry: String) {
    val filteredCurrencyList = currencyManager.getFilteredCurrencyList(currencyListCached, qry)
    currencyListAdapter.refreshData(filteredCurrencyList)
  }

  private val currencyListCached: List<CurrencyHolder>
    get() {

      // An empty list is treated like a missing one, so a manager that returns no currencies is
      // queried again on every access.
      if (currencyListAll != null && !ArrayUtils.isEmpty(currencyListAll))
        return currencyListAll as List<CurrencyHolder>

      currencyListAll = currencyManager.currencyList

      return currencyListAll as List<CurrencyHolder>
    }


}

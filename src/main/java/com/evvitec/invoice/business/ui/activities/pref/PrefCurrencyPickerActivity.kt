/*
 * Lets the user pick a currency from a searchable list and hands the chosen code back to the
 * calling screen when leaving. initObjects reads the incoming "currency_code" extra, looks it up
 * through CurrencyManager and builds the adapter from the full list with that entry preselected;
 * the adapter's listener then keeps selectedCurrency up to date. Typing in the search field
 * filters the cached full list through the manager and replaces the adapter's data. On back, a
 * changed selection is returned as RESULT_OK with the code under "message".
 */
package com.evvitec.invoice.business.ui.activities.pref

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.SimpleDelayedActivityAbstract
import com.evvitec.invoice.business.actions.currency.CurrencyManager
import com.evvitec.invoice.business.adapters.CurrencyListAdapter
import com.evvitec.invoice.business.helper.ViewExtensions
import com.evvitec.invoice.business.models.general.CurrencyHolder
import com.evvitec.invoice.business.utilities.lib.ArrayUtils
import com.evvitec.invoice.business.utilities.lib.StringUtil

class  PrefCurrencyPickerActivity : SimpleDelayedActivityAbstract() {

    private lateinit var recyclerView: RecyclerView
    private lateinit var currencyListAdapter: CurrencyListAdapter
    private lateinit var currencyManager: CurrencyManager

    private var selectedCurrency: CurrencyHolder? = null
    /**
     * Code the screen was opened with, or an empty string when the lookup found nothing;
     * onBackPressed compares against it to detect a change.
     */
    private lateinit var currentCurrencyCode: String
    /**
     * Cached full list, filled lazily by tempListAll.
     */
    private var currencyList: List<CurrencyHolder>? = null

    /**
     * Reloads from the manager whenever the cache is null or empty, so an empty result is
     * requested again on every access; the final !! throws if the manager returned null.
     */
    private val tempListAll: List<CurrencyHolder>
        get() {
            if (currencyList == null || ArrayUtils.isEmpty(currencyList!!)) {
                currencyList = currencyManager.currencyList
            }
            return currencyList!!
        }

    private fun refreshCurrencyList(qry: String) {
        // Each query filters the full cached list rather than the previous results, so deleting
        // characters widens the list again; the zero-delay post runs the filtering on a later
        // main-thread pass, outside the text-change callback.
        recyclerView.postDelayed({
            currencyListAdapter.refreshData(
                currencyManager.getFilteredCurrencyList(
                    tempListAll,
                    qry
                )
            )
        }, 0)
    }

    override fun getActivityTitle(): String {
        return "Choose Currency"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeInterfaces(R.layout.activity_settings_currency_picker, true)
    }

    override fun initObjects() {
        val currCode = intent.getStringExtra("currency_code")
        currencyManager = CurrencyManager(this)
        selectedCurrency = currencyManager.getCurrency(StringUtil.trim(currCode))
        // With no match the original code is "", so any later selection counts as a change.
        currentCurrencyCode = if (selectedCurrency != null) selectedCurrency!!.currencyCode else ""

        currencyListAdapter = CurrencyListAdapter(tempListAll, selectedCurrency)
        // A selection is only recorded here; nothing is returned until the user goes back.
        currencyListAdapter.myListener = object : CurrencyListAdapter.MyListener {
            override fun onSelect(holder: CurrencyHolder) {
                selectedCurrency = holder
            }
        }
    }

    override fun initViews() {
        recyclerView = findViewById(R.id.list)

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.adapter = currencyListAdapter

        val text = findViewById<EditText>(R.id.editSearch)
        // Concatenating with "" turns the changed text into a String for the query.
        ViewExtensions().onTextChange(text) { s -> refreshCurrencyList("" + s) }
    }

    override fun populateViews() {
    }

    override fun refreshViews() {}

    /**
     * Example: opened with "USD", user taps "EUR": the codes differ, so "EUR" is returned with
     * RESULT_OK and the screen finishes. Picking "USD" again, or picking nothing, falls through to
     * the normal back handling with no result set here.
     */
    override fun onBackPressed() {
        if (selectedCurrency != null) {
            if (!StringUtil.equals(currentCurrencyCode, selectedCurrency!!.currencyCode)) {
                val returnIntent = Intent()
                returnIntent.putExtra("message", selectedCurrency!!.currencyCode)
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
                return
            }
        }
        super.onBackPressed()
    }
}

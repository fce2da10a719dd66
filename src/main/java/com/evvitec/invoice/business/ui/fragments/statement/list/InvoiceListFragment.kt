/*
 * Shows the invoice list through an InvoiceListSupportAction, which owns the view work while this
 * fragment only forwards the base class hooks to it. On resume it does a partial refresh, but only
 * once onLoad has been cleared and only while the fragment is not hidden. newInstance stores the
 * filter and status arguments the fragment is built from.
 */
package com.evvitec.invoice.business.ui.fragments.statement.list

import android.os.Bundle
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.fragments.StatementListFragmentAbstract
import com.evvitec.invoice.business.parcels.statement.FilterQryParams
import com.evvitec.invoice.business.ui.fragments.statement.StatementMenuFragment
import com.evvitec.invoice.business.ui.render.docs.statement.list.inv.InvoiceListSupportAction

class InvoiceListFragment : StatementListFragmentAbstract(), StatementMenuFragment.CustomListener {

    private lateinit var supportAction: InvoiceListSupportAction
    /**
     * True only until initObjects or the first onResume clears it, which keeps the refresh out of
     * that first resume.
     */
    private var onLoad = true

    override fun onCreate(savedInstanceState: Bundle?) {
        initializeLayoutId(R.layout.layout_list_view_only)
        super.onCreate(savedInstanceState)
    }

    override fun initObjects() {
        supportAction = InvoiceListSupportAction(this)
        onLoad = false
    }

    override fun initViews() {
        supportAction.views.initViews()
    }

    override fun populateViews() {
        supportAction.views.populateViews()
    }

    override fun onResume() {
        super.onResume()
        // Both checks must pass, so a hidden fragment is not refreshed even after its first load.
        if (!onLoad && !isHidden) {
            supportAction.views.partialRefresh()
        }
        onLoad = false
    }

    override fun onRefreshMenuFragment() {
        onResume()
    }

    override fun clearMultiSelection() {}

    override fun startMultiSelectMenuFragment(stmtId: String) {}

    companion object {

        fun newInstance(params: FilterQryParams, statusFlag: Int): InvoiceListFragment {

            val fragment = InvoiceListFragment()
            val bundle = Bundle()
            // For example, newInstance(params, 2) stores params under "filter_qry_params" and the
            // boxed 2 under "stmt_status_flag", and any code reading the arguments must use these
            // same keys.
            bundle.putSerializable("filter_qry_params", params)
            bundle.putSerializable("stmt_status_flag", statusFlag)
            fragment.arguments = bundle

            return fragment
        }
    }
}

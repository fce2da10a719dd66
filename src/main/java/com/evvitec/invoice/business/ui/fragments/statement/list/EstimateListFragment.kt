/*
 * Shows the estimate list by handing view setup, population and refresh to an
 * EstimateListSupportAction that initObjects creates. The base class calls the hooks, and this
 * fragment only uses onLoad to decide whether a resume should trigger a partial refresh.
 * newInstance builds the fragment with its filter and status arguments.
 */
package com.evvitec.invoice.business.ui.fragments.statement.list

import android.os.Bundle
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.fragments.StatementListFragmentAbstract
import com.evvitec.invoice.business.parcels.statement.FilterQryParams
import com.evvitec.invoice.business.ui.fragments.statement.StatementMenuFragment
import com.evvitec.invoice.business.ui.render.docs.statement.list.est.EstimateListSupportAction

class EstimateListFragment : StatementListFragmentAbstract(), StatementMenuFragment.CustomListener {

    /**
     * Starts true and is cleared by initObjects or by any onResume; while it is true, onResume
     * skips the refresh.
     */
    private var onLoad = true
    private lateinit var supportAction: EstimateListSupportAction

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the layout id is already in place when the base class's
        // onCreate runs.
        initializeLayoutId(R.layout.layout_list_view_only)
        super.onCreate(savedInstanceState)
    }

    override fun initObjects() {
        supportAction = EstimateListSupportAction(this)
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
        if (!onLoad && !isHidden) {
            supportAction.views.partialRefresh()
        }
        onLoad = false
    }

    override fun onRefreshMenuFragment() {
        // Reruns the whole resume path, including super.onResume, so a menu refresh gets the same
        // visibility and onLoad checks as a real resume.
        onResume()
    }

    override fun clearMultiSelection() {}

    override fun startMultiSelectMenuFragment(stmtId: String) {}

    companion object {

        fun newInstance(params: FilterQryParams, statusFlag: Int): EstimateListFragment {

            val fragment = EstimateListFragment()
            val bundle = Bundle()
            bundle.putSerializable("filter_qry_params", params)
            bundle.putSerializable("stmt_status_flag", statusFlag)
            fragment.arguments = bundle

            return fragment
        }
    }
}

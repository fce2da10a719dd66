/*
 * Shows the purchase order list through a PoListSupportAction, which does the view work while this
 * fragment decides on each resume how much to reload. A shared StaticHelper flag, set elsewhere,
 * asks for a full repopulate; otherwise a resume after the first load does a partial refresh. The
 * flag is cleared on every resume, and newInstance packs the filter and status arguments.
 */
package com.evvitec.invoice.business.ui.fragments.statement.list

import android.os.Bundle
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.fragments.StatementListFragmentAbstract
import com.evvitec.invoice.business.lib.utils.DelayUtils
import com.evvitec.invoice.business.parcels.statement.FilterQryParams
import com.evvitec.invoice.business.ui.fragments.statement.StatementMenuFragment
import com.evvitec.invoice.business.ui.render.docs.statement.list.po.PoListSupportAction
import com.evvitec.invoice.business.utilities.StaticHelper
import com.evvitec.invoice.business.utilities.lib.LogUtils

class POListFragment : StatementListFragmentAbstract(), StatementMenuFragment.CustomListener {

    /**
     * Cleared by initObjects or by any resume, and only while it is false does onResume reload.
     */
    private var onLoad = true
    private lateinit var supportAction: PoListSupportAction

    override fun onCreate(savedInstanceState: Bundle?) {
        initializeLayoutId(R.layout.layout_list_view_only)
        super.onCreate(savedInstanceState)
    }

    override fun initObjects() {
        supportAction = PoListSupportAction(this)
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
        if (!onLoad) {
            // When the flag is set, populateViews runs through DelayUtils.delay300 instead of at
            // once, and unlike the estimate and invoice lists there is no isHidden check here.
            if (StaticHelper.getForceRefreshPoTab()) {
                DelayUtils.delay300 {
                    supportAction.views.populateViews()
                }
            } else {
                LogUtils.debug("po-list-fragment", "partial refresh")
                supportAction.views.partialRefresh()
            }
        }
        // Cleared even when onLoad is still true, and before the delayed populate has run, so one
        // request causes at most one full reload.
        StaticHelper.setForceRefreshPoTab(false)
        onLoad = false
    }

    override fun onRefreshMenuFragment() {
        // Reruns onResume, so a menu refresh also reads and then clears the force-refresh flag.
        onResume()
    }

    override fun clearMultiSelection() {}

    override fun startMultiSelectMenuFragment(stmtId: String) {}

    companion object {

        fun newInstance(params: FilterQryParams, statusFlag: Int): POListFragment {

            val fragment = POListFragment()
            val bundle = Bundle()
            bundle.putSerializable("filter_qry_params", params)
            bundle.putSerializable("stmt_status_flag", statusFlag)
            fragment.arguments = bundle

            return fragment
        }
    }
}

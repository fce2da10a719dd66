/*
 * Shows the purchase list through a PurListSupportAction and picks on each resume between a full
 * and a partial reload. The choice comes from a force-refresh flag kept in StaticHelper: when it
 * is set, the list is repopulated after a delay; otherwise a partial refresh runs. No reload
 * happens while onLoad is still true, and the flag is reset on every resume. newInstance stores
 * the filter and status flag in the arguments.
 */
package com.evvitec.invoice.business.ui.fragments.statement.list

import android.os.Bundle
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.fragments.StatementListFragmentAbstract
import com.evvitec.invoice.business.lib.utils.DelayUtils
import com.evvitec.invoice.business.parcels.statement.FilterQryParams
import com.evvitec.invoice.business.ui.fragments.statement.StatementMenuFragment
import com.evvitec.invoice.business.ui.render.docs.statement.list.pur.PurListSupportAction
import com.evvitec.invoice.business.utilities.StaticHelper
import com.evvitec.invoice.business.utilities.lib.LogUtils

class PurListFragment : StatementListFragmentAbstract(), StatementMenuFragment.CustomListener {

    private lateinit var supportAction: PurListSupportAction

    /**
     * Becomes false once initObjects runs or any resume finishes, which enables reloads on later
     * resumes.
     */
    private var onLoad = true

    override fun onCreate(savedInstanceState: Bundle?) {
        initializeLayoutId(R.layout.layout_list_view_only)
        super.onCreate(savedInstanceState)
    }

    override fun initObjects() {
        supportAction = PurListSupportAction(this)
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
            // A set flag asks for a full populateViews, scheduled through DelayUtils.delay300;
            // this check runs whether or not the fragment is hidden.
            if (StaticHelper.getForceRefreshPurchaseTab()) {
                DelayUtils.delay300 {
                    supportAction.views.populateViews()
                }
            } else {
                LogUtils.debug("purchase-list-fragment", "partial refresh")
                supportAction.views.partialRefresh()
            }
        }
        // Reset unconditionally, so a flag raised before the first load is dropped, and the
        // delayed populate may still run after this line.
        StaticHelper.setForceRefreshPurchaseTab(false)
        onLoad = false
    }

    override fun onRefreshMenuFragment() {
        // Goes through the full onResume, so the flag check and reset happen on a menu refresh
        // too.
        onResume()
    }

    override fun clearMultiSelection() {}

    override fun startMultiSelectMenuFragment(stmtId: String) {}

    companion object {

        fun newInstance(params: FilterQryParams, statusFlag: Int): PurListFragment {

            val fragment = PurListFragment()
            val bundle = Bundle()
            bundle.putSerializable("filter_qry_params", params)
            bundle.putSerializable("stmt_status_flag", statusFlag)
            fragment.arguments = bundle

            return fragment
        }
    }

}

/*
 * Hosts a statement list screen and hands view setup, population and refreshing to a
 * StatementListSupportAction that initObjects creates. It also implements
 * StatementMenuFragment.CustomListener, so a menu dialog can make the list refresh or start
 * multi-selection on a statement id. The onLoad flag starts true and is cleared by initObjects and
 * at the end of every onResume. While onLoad is true, onResume skips partialRefresh.
 */
package com.evvitec.invoice.business.ui.fragments.statement

import android.os.Bundle

import com.evvitec.invoice.business.abstracts.fragments.StatementListFragmentAbstract
import com.evvitec.invoice.business.parcels.statement.FilterQryParams
import com.evvitec.invoice.business.ui.render.docs.statement.list.stmt_list_frag.StatementListSupportAction

class StatementListFragment: StatementListFragmentAbstract(),StatementMenuFragment.CustomListener {

    /**
     * While true, onResume skips partialRefresh; initObjects and every onResume set it false.
     */
    private  var  onLoad = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    private lateinit var supportAction : StatementListSupportAction

    companion object {
        /**
         * Stores the filter under "filter_qry_params" and the status flag under
         * "stmt_status_flag", both with putSerializable, so the Int is kept as a serializable
         * value.
         */
        fun newInstance(filterQryParams: FilterQryParams, statusFlag: Int):
                StatementListFragment =
                StatementListFragment().apply {
                    val bundle = Bundle()
                    bundle.putSerializable("filter_qry_params", filterQryParams)
                    bundle.putSerializable("stmt_status_flag", (statusFlag).toInt())
                    arguments = bundle
                }
    }

    override fun initObjects() {
        supportAction= StatementListSupportAction(this)
        onLoad  = false
    }

    override fun initViews() {
        supportAction.views.initViews()
    }

    override fun populateViews() {
        supportAction.views.populateViews()
    }

    override fun clearMultiSelection(){
        // The isInitialized check stops a call that arrives before initObjects from throwing
        // UninitializedPropertyAccessException; without a selection listener nothing is cancelled.
        if (this::supportAction.isInitialized&& multipleSelectionListener!=null)
        supportAction.multiselectView.cancelSelectionAll()
    }


    override fun onResume() {
        super.onResume()

        println("onresumee....")

        // Refreshes only when this is not the load pass and the fragment is visible.
        if(!onLoad && !isHidden) {
            supportAction.views.partialRefresh()

        }
        onLoad = false
    }

    override fun onRefreshMenuFragment() {
        // Calling onResume directly also runs super.onResume again; once onLoad is false this
        // refreshes unless the fragment is hidden.
        onResume()

    }

    override fun startMultiSelectMenuFragment(stmtId: String) {
        println("---------------trigger multiple---------")

        // Acts only when a listener is attached: the listener gets the id first, then the
        // multi-select view refreshes for that same id.
        if(multipleSelectionListener!=null) {
            multipleSelectionListener!!.onReceiveMultiSelection(stmtId)
            supportAction.multiselectView.refresh(stmtId)
        }
    }

}

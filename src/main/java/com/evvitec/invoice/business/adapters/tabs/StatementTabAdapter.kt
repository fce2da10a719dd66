/*
 * Builds one statement list fragment per flag for the chosen statement type and serves them to a
 * ViewPager2. All fragments are created once, when the adapter is constructed, and kept in a list.
 * refreshQryParam stores new filter params in _params. It then pushes a fresh params object and
 * that position's flag into each existing fragment, and notifies the pager. getNewQryParams reads
 * _params each time a fragment needs params.
 */
package com.evvitec.invoice.business.adapters.tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.evvitec.invoice.business.abstracts.fragments.StatementListFragmentAbstract
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.interfaces.abstracts.fragments.MultipleSelectionListener
import com.evvitec.invoice.business.lib.Cloner
import com.evvitec.invoice.business.parcels.statement.FilterQryParams
import com.evvitec.invoice.business.ui.fragments.statement.StatementListFragment

class StatementTabAdapter constructor(
    fm: FragmentActivity,
    val statementType: StatementType,
    private var _params: FilterQryParams?,
    var _multipleSelectionListener: MultipleSelectionListener?
) : FragmentStateAdapter(fm) {

    //The flags that are supported by the tabs
    private val invFlags = arrayOf(0, 6, 5, 3, 4, 1, 2)
    /**
     * The length of each array sets the tab count for its type, and index i is both the tab
     * position and the flag given to that tab's fragment. For example, ESTIMATE gives five tabs,
     * and position 1 maps to flag 8.
     */
    private val estFlags = arrayOf(0, 8, 9, 1, 2)
    private val poFlags = arrayOf(0, 10, 11, 12, 13, 1, 2)
    private val purFlags = arrayOf(0, 14, 15, 16, 1, 2)

    /**
     * Kotlin runs property initializers in declaration order, so this must stay below the flag
     * arrays. If it moved above them, the arrays would still be null when createAllFragments reads
     * them.
     */
    private var fragments = createAllFragments()

    /**
     * Returns the prebuilt instance rather than a new one, so the pager shows the same objects
     * that refreshQryParam and resetMultiSelection update.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    private fun createAllFragments(): List<StatementListFragmentAbstract> {

        val flags = when (statementType) {
            StatementType.INVOICE -> invFlags
            StatementType.ESTIMATE -> estFlags
            StatementType.PO -> poFlags
            StatementType.PURCHASE -> purFlags
        }

        val list = ArrayList<StatementListFragmentAbstract>()
        for (flag in flags) {
            // getNewQryParams runs once per fragment and constructs a new FilterQryParams on each
            // call.
            list.add(StatementListFragment.newInstance(getNewQryParams(), flag))
        }
        list.forEach {
            it.multipleSelectionListener = _multipleSelectionListener
        }

        return list
    }

    /**
     * Reads the same array that createAllFragments used. A position outside 0 until getItemCount
     * throws ArrayIndexOutOfBoundsException.
     */
    fun getFlagByPosition(position: Int): Int {
        return when (statementType) {
            StatementType.INVOICE -> invFlags[position]
            StatementType.ESTIMATE -> estFlags[position]
            StatementType.PO -> poFlags[position]
            StatementType.PURCHASE -> purFlags[position]
        }
    }

    fun refreshQryParam(qryParams: FilterQryParams) {

        _params = qryParams

        for (i in fragments.indices) {
            fragments[i].refreshParams(getNewQryParams(), getFlagByPosition(i))
        }

        notifyDataSetChanged()
    }

    /**
     * With no stored params, this returns defaults for the statement type. Otherwise it passes the
     * stored params and a new FilterQryParams(statementType) to Cloner.cloneShallow and casts the
     * result.
     */
    private fun getNewQryParams(): FilterQryParams {
        return if (_params == null) FilterQryParams(statementType) else Cloner.cloneShallow(
            _params!!,
            FilterQryParams(statementType)
        ) as FilterQryParams
    }

    fun resetMultiSelection() {
        fragments.forEach {
            it.clearMultiSelection()
        }
    }
}

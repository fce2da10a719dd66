/*
 * Pages between client and supplier party lists, with only the visible fragment resumed.
 */
package com.evvitec.invoice.business.adapters.tabs.docs.party

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

import com.evvitec.invoice.business.enums.statement.PartyType
import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.ui.fragments.docs.party.PartyListFragment

class PartyTabAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(
    fm,
    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {

    /**
     * Position 0 creates a client list and position 1 a supplier list. getCount keeps other
     * positions from being requested, but any other position throws BusinessException.
     */
    override fun getItem(position: Int): Fragment {

        return when (position) {
            0 -> {
                PartyListFragment.newInstance(PartyType.CLIENT)
            }
            1 -> {
                PartyListFragment.newInstance(PartyType.SUPPLIER)
            }
            else -> {
                throw BusinessException("Invalid selection tab")
            }
        }
    }

    override fun getCount(): Int {
        return 2
    }

    /**
     * Returning POSITION_NONE marks every page as changed, so notifyDataSetChanged makes the pager
     * drop its pages and rebuild them through getItem.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }
}

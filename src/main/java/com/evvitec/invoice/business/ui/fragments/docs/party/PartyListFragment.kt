/*
 * Builds a party list fragment for one PartyType, which is carried in its arguments, and delegates
 * view setup, population and refreshes on later resumes to PartyListFragSupportAction.
 */
package com.evvitec.invoice.business.ui.fragments.docs.party

import android.os.Bundle

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.fragments.BasicFragmentAbstract
import com.evvitec.invoice.business.enums.statement.PartyType
import com.evvitec.invoice.business.ui.render.docs.party.fr_list.PartyListFragSupportAction

class PartyListFragment : BasicFragmentAbstract() {
    companion object {
        fun newInstance(partyType: PartyType): PartyListFragment {
            val fragment = PartyListFragment()
            val bundle = Bundle()
            // The value is stored under the key party_type, and because enums are Serializable it
            // survives the arguments bundle being saved and restored.
            bundle.putSerializable("party_type", partyType)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var supportAction: PartyListFragSupportAction
    /**
     * For example, the first onResume sees true, skips the refresh and sets false, and the second
     * and every later onResume then call partialRefresh. This field is not saved, so a recreated
     * fragment starts at true again.
     */
    private var onLoad = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout id is set before super.onCreate, so anything the base onCreate reads already
        // sees it.
        initializeLayoutId(R.layout.fragment_party_list)
        super.onCreate(savedInstanceState)
    }

    override fun initObjects() {
        supportAction = PartyListFragSupportAction(this)
    }

    override fun initViews() {
        supportAction.views.initViews()
    }

    override fun populateViews() {
        supportAction.views.populateViews()
    }

    override fun onResume() {
        super.onResume()

        // The first resume follows the initial population, so only later resumes refresh.
        if (!onLoad) supportAction.views.partialRefresh()

        onLoad = false
    }
}

/*
 * Base for home-screen tab fragments. A subclass stores its layout id through initializeLayoutId,
 * and onCreateView inflates that id into parentView. onActivityCreated then runs initObjects,
 * initViews and populateViews in that order before marking the fragment loaded.
 */
package com.evvitec.invoice.business.abstracts.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.evvitec.invoice.business.interfaces.abstracts.fragments.HomeTabsFragmentInterface
import com.evvitec.invoice.business.interfaces.listeners.account.UserIconListener

abstract class HomeTabFragmentAbstract : Fragment(), HomeTabsFragmentInterface {

    /**
     * Stays 0 until initializeLayoutId runs, so a subclass must set it before onCreateView is
     * reached.
     */
    private var fragmentLayoutId : Int = 0
    lateinit var parentView: View

    /**
     * Turns true only after the first populateViews call has returned.
     */
    var isLoaded = false

    var userIconListener : UserIconListener? = null


    /* LIFECYCLE METHODS*/

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        parentView = inflater.inflate(fragmentLayoutId, container, false)
        return parentView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initObjects()
        initViews()
        populateViews()
        isLoaded = true
    }

    override fun initializeLayoutId(layoutId: Int) {
        fragmentLayoutId = layoutId
    }

    override fun initializeLayoutId(layoutId: Int, delayTimeMillis: Int) {
        fragmentLayoutId = layoutId
    }
}

/*
 * Base for statement list fragments. onCreate builds props from the filter params and status flag
 * passed in the arguments, and onViewCreated runs initObjects, initViews and populateViews.
 * refreshParams later swaps in new filter params and resets paging. isLoaded links these steps,
 * since a refresh repopulates only after the first load has run.
 */
package com.evvitec.invoice.business.abstracts.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.interfaces.abstracts.fragments.BasicFragmentInterface
import com.evvitec.invoice.business.interfaces.abstracts.fragments.MultipleSelectionListener
import com.evvitec.invoice.business.interfaces.abstracts.fragments.StatementListFragmentInterface
import com.evvitec.invoice.business.models.props.docs.stmt.StatementListProps
import com.evvitec.invoice.business.parcels.statement.FilterQryParams

abstract class StatementListFragmentAbstract : Fragment(), BasicFragmentInterface, StatementListFragmentInterface {

    override fun initializeLayoutId(layoutId: Int) {
    }

    override fun initializeLayoutId(layoutId: Int, delayLoadTimeMillis: Int) {
    }


    lateinit var params: FilterQryParams
    var props: StatementListProps? = null

    lateinit var parentView : View

    var multipleSelectionListener: MultipleSelectionListener? = null

    var isLoaded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        println("==============oncreate-----")
        // Missing or null filter_qry_params aborts creation with BusinessException instead of
        // leaving the lateinit property unset.
        params = requireArguments().getSerializable("filter_qry_params") as FilterQryParams? ?: throw BusinessException("Internal Error: Invalid params")
        // getInt returns -1 when the key is absent, so -1 marks a missing flag.
        val tempStatusFlag = requireArguments().getInt("stmt_status_flag", -1)
        if (tempStatusFlag == -1) throw BusinessException("Invalid status flag. Internal error. 858")
        props = StatementListProps(params.statementType, tempStatusFlag, 0)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        System.out.println("==============oncreate View-----")
        parentView = inflater.inflate(R.layout.fragment_statement_list, container, false)
        return parentView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        println("==============on view created.......-----")
        initObjects()
        initViews()
        populateViews()
        isLoaded = true
    }


    override fun refreshParams(params: FilterQryParams, statusFlag: Int) {
        this.params = params
        // The statusFlag argument is used only when props is null; an existing props keeps its own
        // status flag.
        if (props == null) {
            props = StatementListProps(params.statementType, statusFlag, 0)
        }
        props?.pageNo = 0
        props?.goToTop = true
        // A hidden or not yet loaded fragment only stores the new params and the reset paging;
        // nothing is redrawn here.
        if (isLoaded && !isHidden) {
            populateViews()
        }
    }
}

/*
 * Base for report screens. onCreate copies the title, filter, status flag and statement type from
 * the launching intent into fields. A subclass then calls initializeInterfaces, which sets the
 * layout and runs initObjects, the optional standard toolbar, initViews and populateViews in that
 * order.
 */
package com.evvitec.invoice.business.abstracts.report

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.interfaces.abstracts.activities.SimpleActivityInterface
import com.evvitec.invoice.business.models.docs.statement.filter.Filter
import com.evvitec.invoice.business.models.props.docs.stmt.StatementListProps
import com.evvitec.invoice.business.utilities.StaticUtilities

abstract class ReportActivityAbstract : AppCompatActivity(), SimpleActivityInterface{

    var actionbarTitle: String? = null

    var filter: Filter? = null

    lateinit var props : StatementListProps


    /*
    =======
    LIFECYCLE METHODS
    ======
    */


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        actionbarTitle = intent.getStringExtra("actionbar_title")
        // An absent filter extra simply leaves filter null.
        filter = intent.getSerializableExtra("filter") as Filter?

        val tempStatusFlag: Int = intent.getIntExtra("stmt_status_flag", 0)
        // The status flag falls back to 0 when absent, but a missing statement_type makes this
        // non-null cast throw.
        val statementType = intent.getSerializableExtra("statement_type") as StatementType

        props = StatementListProps(statementType, tempStatusFlag, 1)
    }


    override fun initializeInterfaces(layoutId: Int, setToolbar: Boolean) {
        initializeMasterView(layoutId, setToolbar)
    }


    private fun initializeMasterView(layoutId: Int, setToolbar: Boolean) {
        setContentView(layoutId)
        initObjects()
        // The toolbar is set after initObjects, so activityTitle is read only once objects are
        // initialised.
        if (setToolbar) StaticUtilities.setStandardToolbar(this, activityTitle)
        initViews()
        populateViews()
    }
}

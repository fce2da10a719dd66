/*
 * Lists stock transactions for one item bucket, with the title taken from that bucket's
 * description. An SkTransactionSupportActions built in initObjects owns props and views, and an
 * onLoad flag stops the first resume from filling the views a second time.
 */
package com.evvitec.invoice.business.ui.activities.docs.inventory

import android.os.Bundle

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.SimpleDelayedActivityAbstract
import com.evvitec.invoice.business.lib.utils.DelayUtils
import com.evvitec.invoice.business.ui.render.docs.inventory.sk_trans.SkTransactionSupportActions
import com.evvitec.invoice.business.utilities.lib.StringUtil

class StockTransactionsActivity : SimpleDelayedActivityAbstract() {

    private lateinit var supportActions: SkTransactionSupportActions
    /**
     * Starts true and is cleared at the end of the first onResume.
     */
    var onLoad = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeInterfaces(R.layout.activity_stock_transactions, true)
    }

    override fun onResume() {
        super.onResume()
        if(!onLoad) {
            // Later resumes fill the views again through DelayUtils.delay500 instead of calling
            // populateViews directly.
            DelayUtils.delay500 { populateViews() }
        }
        onLoad = false
    }

    override fun initObjects() {
        supportActions = SkTransactionSupportActions(this)
    }

    override fun initViews() {
        supportActions.views.initViews()
    }

    override fun populateViews() {
        supportActions.views.populateViews()
    }

    override fun refreshViews() {

    }

    override fun getActivityTitle(): String {
        // Reads props.itemBucket.description through StringUtil.trim, so the title depends on the
        // bucket loaded by the support actions.
        return StringUtil.trim(supportActions.props.itemBucket.description)
    }


}

/*
 * Builds, from a context and user, the shared DAO, settings, numbering, calculator and billing
 * objects that the statement helpers use. It also builds one instance of each helper and passes
 * this object to each of them, so the helpers reach those objects and each other through it; for
 * example, Save calls initialize and Initialize calls docNumGenerator. Kotlin runs initializers in
 * declaration order, so the init block assigns the dependencies before the helpers below are
 * constructed.
 */
package com.evvitec.invoice.business.action.docs.statement.editor.workspace.tools

import android.content.Context

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.action.billing.local_bills.LocalBillingManager
import com.evvitec.invoice.business.action.docs.statement.editor.workspace.calc.InvoiceCalculator
import com.evvitec.invoice.business.action.docs.statement.editor.workspace.doc_number.DocNumGenerator
import com.evvitec.invoice.business.action.prefs.data_holder.DataHolderActions
import com.evvitec.invoice.business.db.dao.statement.CommonDAO
import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.db.entity.User

class StatementActions(context: Context, val user: User) : SimpleHelperParent(context) {


    /* fields */
    val dataHolderActions: DataHolderActions
    val commonDAO: CommonDAO
    val docNumGenerator: DocNumGenerator
    val invoiceCalculator: InvoiceCalculator
    val localBillingManager: LocalBillingManager
    val dataHolder: DataHolder


    /**
     * The dependency vals have no initializers and get their values only in this block.
     */
    init {
        this.commonDAO = CommonDAO(context, user)
        this.dataHolderActions = DataHolderActions(context, user)
        this.docNumGenerator = DocNumGenerator(context, user)
        this.invoiceCalculator = InvoiceCalculator(context, user)
        this.localBillingManager = LocalBillingManager(context, user)
        // Fetched once when this object is built, so Initialize prefills every new invoice from
        // the settings read at this point.
        this.dataHolder = dataHolderActions.getDataHolderSafe()
    }

    /* children */
    var initialize = Initialize(this)
    var save = Save(this)
    var sync = Sync(this)
    var duplicate = Duplicate(this)
    var flags = Flags(this)
    var invoiceItemAct = InvoiceItemAct(this)
    var payment = Payment(this)
    var trash = Trash(this)
    var client = ClientAct(this)
}

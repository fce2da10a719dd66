/*
 * Builds, for one context and user, the shared services (DAOs, data holder, document numbering,
 * calculator, billing) and then the tool objects, each constructed with this instance. Tools reach
 * each other through it; for example, Payment and Trash call save.
 */
package com.evvitec.invoice.business.actions.docs.statement.editor.workspace.tools

import android.content.Context

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.actions.billing.local_bills.LocalBillingManager
import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.calc.InvoiceCalculator
import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.doc_number.DocNumGenerator
import com.evvitec.invoice.business.actions.prefs.data_holder.DataHolderActions
import com.evvitec.invoice.business.db.dao.statement.CommonDAO
import com.evvitec.invoice.business.db.entity.DataHolder
import com.evvitec.invoice.business.db.entity.User

class StatementActions(context: Context, val user: User) : SimpleHelperParent(context) {

    val commonDAO: CommonDAO
    val dataHolderActions: DataHolderActions
    val docNumGenerator: DocNumGenerator
    val invoiceCalculator: InvoiceCalculator
    val localBillingManager: LocalBillingManager
    val dataHolder: DataHolder

    var initialize: Initialize
    var save: Save
    var sync: Sync
    var duplicate: Duplicate
    var flags: Flags
    var invoiceItemAct: InvoiceItemAct
    var payment: Payment
    var trash: Trash
    var client: ClientAct

    /**
     * All services are assigned before any tool is constructed, so every val is already set when a
     * tool receives this.
     */
    init {
        commonDAO = CommonDAO(context, user)

        dataHolderActions = DataHolderActions(context, user)

        docNumGenerator = DocNumGenerator(context, user)
        invoiceCalculator = InvoiceCalculator(context, user)
        localBillingManager = LocalBillingManager(context, user)
        // The data holder is read once here, after dataHolderActions exists, and is not refreshed
        // later.
        dataHolder = dataHolderActions.dataHolderSafe

        // The tools are vars, so they can be replaced after construction.
        initialize = Initialize(this)
        save = Save(this)
        sync = Sync(this)
        duplicate = Duplicate(this)
        flags = Flags(this)
        invoiceItemAct = InvoiceItemAct(this)
        payment = Payment(this)
        trash = Trash(this)
        client = ClientAct(this)
    }
}

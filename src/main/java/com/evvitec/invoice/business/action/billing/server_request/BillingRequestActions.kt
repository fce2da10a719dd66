/*
 * Builds the per-user billing context: an authenticated API client, the billing DAO, local prefs
 * and the local billing manager, plus five helper objects that each take this instance as parent
 * and reach that shared state through it. Property initializers run first, in declaration order,
 * then the init block fills the rest, so the helpers are created last.
 */
package com.evvitec.invoice.business.action.billing.server_request

import android.content.Context
import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.action.billing.local_bills.LocalBillingManager
import com.evvitec.invoice.business.action.docs.settings.LocalPrefActions
import com.evvitec.invoice.business.api.ApiClientAuth
import com.evvitec.invoice.business.db.dao.billing.MyBillingDao
import com.evvitec.invoice.business.db.entity.User

class BillingRequestActions(context: Context,  val user: User) : SimpleHelperParent(context) {

    // ----------------------------------------------------------------------------------------
    val apiClient: ApiClientAuth = ApiClientAuth(user)

    val localPrefActions: LocalPrefActions
    val localBillingManager: LocalBillingManager

    // ----------------------------------------------------------------------------------------
    val myBillingDao: MyBillingDao = MyBillingDao(user)

    // -----------------------------------------------------------------------------------------
    val process: Process

    val serverSkus:ServerSkus

    val syncBills: SyncBills

    val queryRequest: QueryRequest

    val syncTime: SyncTime

    // ----------------------------------------------------------------------------------------
    init {
        // Assigned before any helper is built, so helpers never see these unset.
        localPrefActions = LocalPrefActions(context)
        localBillingManager = LocalBillingManager(context,user)
        // Each helper gets `this` mid-construction; helpers assigned after it, such as syncTime,
        // are still unassigned while earlier helper constructors run.
        process = Process(this)
        serverSkus = ServerSkus(this)
        syncBills = SyncBills(this)
        queryRequest = QueryRequest(this)
        syncTime = SyncTime(this)
    }
    // -----------------------------------------------------------------------------------------
}

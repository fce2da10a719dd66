/*
 * Builds, for one user and context, the shared objects that server billing requests need: an
 * authenticated API client, preferences, the local billing manager and the billing DAO. It then
 * creates five helpers, each given this object as its parent, so they can reach these shared
 * objects and one another.
 */
package com.evvitec.invoice.business.actions.billing.server_request

import android.content.Context

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.actions.billing.local_bills.LocalBillingManager
import com.evvitec.invoice.business.actions.docs.settings.LocalPrefActions
import com.evvitec.invoice.business.api.ApiClientAuth
import com.evvitec.invoice.business.db.dao.billing.MyBillingDao
import com.evvitec.invoice.business.db.entity.User

class BillingRequestActions(context: Context, val user: User) : SimpleHelperParent(context) {
    
    val apiClient: ApiClientAuth = ApiClientAuth(user)
    val localPrefActions: LocalPrefActions = LocalPrefActions(context)
    val localBillingManager: LocalBillingManager = LocalBillingManager(context, user)
    val myBillingDao: MyBillingDao = MyBillingDao(user)

    /**
     * The helpers are declared after the shared fields, and Kotlin sets properties in declaration
     * order, so those fields are already set when each helper is constructed.
     */
    val process: Process = Process(this)
    val serverSkus: ServerSkus = ServerSkus(this)
    val syncBills: SyncBills = SyncBills(this)
    val queryRequest: QueryRequest = QueryRequest(this)
    val syncTime: SyncTime = SyncTime(this)
    
}

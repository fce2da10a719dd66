/*
 * Runs one full sync pass for a user by calling each step's doProcess in a fixed order and keeping
 * the list each step returns as that step's errors. Every step is built with this object as its
 * parent, and the shared api, syncDao, userActions and imageUploader are exposed here as public
 * members. startSync reports success only when no exception escapes and every collected list is
 * empty. The lateinit result lists are read only after all of them have been assigned.
 */
package com.evvitec.invoice.business.action.sync

import android.content.Context
import android.util.Log

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.action.account.user.UserActions
import com.evvitec.invoice.business.action.general.upload.ImageUploader
import com.evvitec.invoice.business.action.sync.abstracts.SyncInterface
import com.evvitec.invoice.business.action.sync.image.SyncImagePreferences
import com.evvitec.invoice.business.action.sync.image.SyncInvClientSigDown
import com.evvitec.invoice.business.action.sync.image.SyncInvClientSigUp
import com.evvitec.invoice.business.action.sync.image.SyncInvFromSigDown
import com.evvitec.invoice.business.action.sync.image.SyncInvFromSigUp
import com.evvitec.invoice.business.api.ApiClientAuth
import com.evvitec.invoice.business.api.HttpInterface
import com.evvitec.invoice.business.config.ConfigUtils
import com.evvitec.invoice.business.db.dao.sync.SyncDao
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.enums.SyncType
import com.evvitec.invoice.business.utilities.ArrayUtils
import com.evvitec.invoice.business.utilities.LogUtils

class SyncActions(context: Context, val user: User, val syncFrom: SyncFrom) : SimpleHelperParent(context) {
    private val apiClientAuth: ApiClientAuth = ApiClientAuth(user)
    /**
     * This single step instance is run twice in startSync, once before and once after the
     * preference step.
     */
    private val syncImagePreferences: SyncInterface = SyncImagePreferences(this, "Preference Logo")
    private val syncPreference: SyncInterface = SyncPreferences(this, "Preferences")
    private val syncClients: SyncInterface = SyncClients(this, SyncType.CLIENT, "clients")
    private val syncItemBuckets: SyncInterface = SyncItemBuckets(this, SyncType.ITEM_BUCKET, "products/items")
    private val syncStocks: SyncInterface = SyncStocks(this, SyncType.STOCK, "stocks/inventory")
    private val syncInvoices: SyncInterface = SyncInvoices(this, SyncType.STATEMENT, "invoices")
    private val syncInvFromSigUp: SyncInterface = SyncInvFromSigUp(this, "signature up")
    private val syncInvFromSigDown: SyncInterface = SyncInvFromSigDown(this, "signature down")
    private val syncInvClientSigUp: SyncInterface = SyncInvClientSigUp(this, "client-signature up")
    private val syncInvClientSigDown: SyncInterface = SyncInvClientSigDown(this, "client-signature down")

    /**
     * Read through apiClientAuth on every access rather than stored in a field.
     */
    val api: HttpInterface
        get() = apiClientAuth.API

    /**
     * Each field holds the error list from one step. A field stays unassigned if an earlier step
     * threw.
     */
    private lateinit var ePrefImg1: List<String>
    private lateinit var ePref: List<String>
    private lateinit var ePrefImg2: List<String>
    private lateinit var eClient: List<String>
    private lateinit var eItemBucket: List<String>
    private lateinit var eStock: List<String>
    private lateinit var eInvoice: List<String>
    private lateinit var eFromSigUp: List<String>
    private lateinit var eFromSigDown: List<String>
    private lateinit var eClientSigUp: List<String>
    private lateinit var eClientSigDown: List<String>

    val userActions: UserActions = UserActions(context)
    val syncDao: SyncDao = SyncDao(context, user)
    val imageUploader: ImageUploader = ImageUploader(context, user)

    /***
     * @return true for 100% success state else return false.
     */
    fun startSync():Boolean {
        // This flag becomes true only after the last step returns, so an exception in any step
        // leaves it false and skips every later step.
        var result = false
        LogUtils.debug("sync", "----------------sync actions started----------")
        try {
            // Temporary invoices are cleared before any step runs.
            syncDao.stmts.clearTempInvoices()

            // The preference images step runs on both sides of the preference step, and each run's
            // result is stored separately, so both runs must return empty lists for the pass to
            // succeed.
            ePrefImg1 = syncImagePreferences.doProcess()
            showDeveloperLog("Pref Images-1", ePrefImg1)

            ePref = syncPreference.doProcess()
            showDeveloperLog("Pref Up/Down", ePref)

            ePrefImg2 = syncImagePreferences.doProcess()
            showDeveloperLog("Pref Images-2", ePrefImg2)

            eClient = syncClients.doProcess()
            showDeveloperLog("Clients", eClient)

            eItemBucket = syncItemBuckets.doProcess()
            showDeveloperLog("Item Buckets", eItemBucket)

            eStock = syncStocks.doProcess()
            showDeveloperLog("Stocks", eStock)

            // Signature uploads run before the invoice step and signature downloads run after it.
            eFromSigUp = syncInvFromSigUp.doProcess()
            showDeveloperLog("Statement From-Signatures Up", eFromSigUp)

            eClientSigUp = syncInvClientSigUp.doProcess()
            showDeveloperLog("Statement Client-Signatures Up", eClientSigUp)

            eInvoice = syncInvoices.doProcess()
            showDeveloperLog("Statement", eInvoice)

            eFromSigDown = syncInvFromSigDown.doProcess()
            showDeveloperLog("Statement From-Signatures Down", eFromSigDown)

            eClientSigDown = syncInvClientSigDown.doProcess()
            showDeveloperLog("Statement Client-Signatures Down", eClientSigDown)

            result = true
        } catch (e: Exception) {
            e.printStackTrace()
        }

        LogUtils.debug("sync", "-----------------sync actions end----------")
        // Checking result first matters: isAllProcessSuccess reads every lateinit list, and an
        // unassigned one would throw outside the try block.
        if (result) {
            if (isAllProcessSuccess()) {
                return true
            }
        }
        return false
    }

    /**
     * Returns false as soon as any list is non-empty by ArrayUtils.isEmpty. For example, if eStock
     * holds one message, the result is false even when all ten other lists are empty.
     */
    private fun isAllProcessSuccess():Boolean{
        val l = ArrayList<List<String>>()
        l.add(ePrefImg1)
        l.add(ePref)
        l.add(ePrefImg2)
        l.add(eClient)
        l.add(eItemBucket)
        l.add(eStock)
        l.add(eInvoice)
        l.add(eFromSigUp)
        l.add(eFromSigDown)
        l.add(eClientSigUp)
        l.add(eClientSigDown)
        for (i in l){
            if (!ArrayUtils.isEmpty(i)){
                return false
            }
        }
        return true
    }


    /**
     * Logs only the number of errors, and only when the SHOW_LOGS flag is on and the list is
     * non-empty.
     */
    private fun showDeveloperLog(title: String, errorsList: List<String>?) {
        if (ConfigUtils.CONFIG.flags.SHOW_LOGS) {
            if (!ArrayUtils.isEmpty(errorsList)) {
                Log.d(TAG, "$title errors => ${errorsList!!.size}")
            }
        }
    }

    /**
     * ProgressManager sends alerts through SwitchAccountBroadcast for SWITCHING_SERVICE and
     * through SyncBroadcast otherwise.
     */
    enum class SyncFrom {
        DEFAULT,
        SWITCHING_SERVICE,
    }

    companion object {
        private const val TAG: String = "SyncActions => "
    }
}

/*
 * Runs one full sync pass for a user by calling doProcess on a fixed chain of SyncInterface steps;
 * each step returns a list of error strings. The constructor builds the API client, sync DAO, user
 * actions and image uploader once, and passes itself to every step as the parent, so all steps
 * share those objects. startSync clears temporary invoices, runs the steps in a fixed order,
 * stores each step's errors in its own field and logs the non-empty ones. A run counts as
 * successful only when no exception escaped and every error list came back empty.
 */
package com.evvitec.invoice.business.actions.sync

import android.content.Context
import android.util.Log
import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.actions.account.user.UserActions
import com.evvitec.invoice.business.actions.general.upload.ImageUploader
import com.evvitec.invoice.business.actions.sync.abstracts.SyncInterface
import com.evvitec.invoice.business.actions.sync.image.SyncImagePreferences
import com.evvitec.invoice.business.actions.sync.image.SyncInvClientSigDown
import com.evvitec.invoice.business.actions.sync.image.SyncInvClientSigUp
import com.evvitec.invoice.business.actions.sync.image.SyncInvFromSigDown
import com.evvitec.invoice.business.actions.sync.image.SyncInvFromSigUp
import com.evvitec.invoice.business.api.ApiClientAuth
import com.evvitec.invoice.business.api.HttpInterface
import com.evvitec.invoice.business.config.ConfigUtils
import com.evvitec.invoice.business.db.dao.sync.SyncDao
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.enums.SyncType
import com.evvitec.invoice.business.utilities.lib.ArrayUtils
import com.evvitec.invoice.business.utilities.lib.LogUtils

class SyncActions(context: Context, val user: User, val syncFrom: SyncFrom) : SimpleHelperParent(context) {

    /**
     * Reads API from the auth client on every access instead of caching it.
     */
    val api: HttpInterface
        get() = apiClientAuth.API

    // api auth
    private val apiClientAuth: ApiClientAuth


    // dao
    val syncDao: SyncDao


    // action holder
    val userActions: UserActions
    val imageUploader: ImageUploader

    // sync interface
    private val syncImagePreferences: SyncInterface
    private val syncPreference: SyncInterface
    private val syncClients: SyncInterface
    private val syncItemBuckets: SyncInterface
    private val syncStocks: SyncInterface
    private val syncInvoices: SyncInterface
    private val syncInvFromSigUp: SyncInterface
    private val syncInvFromSigDown: SyncInterface
    private val syncInvClientSigUp: SyncInterface
    private val syncInvClientSigDown: SyncInterface

    /**
     * The shared helpers are assigned before any step is constructed, because each step receives
     * this object while it is still being initialised.
     */
    init {
        this.apiClientAuth = ApiClientAuth(user)
        this.userActions = UserActions(context)
        this.syncDao = SyncDao(context, user)
        this.imageUploader = ImageUploader(context, user)

        // startSync runs this single instance twice, once before and once after the preference
        // sync.
        this.syncImagePreferences = SyncImagePreferences(this, "Preference Logo")
        this.syncPreference = SyncPreferences(this, "Preferences")
        this.syncClients = SyncClients(this, SyncType.CLIENT, "clients")
        this.syncItemBuckets = SyncItemBuckets(this, SyncType.ITEM_BUCKET, "products/items")
        this.syncStocks = SyncStocks(this, SyncType.STOCK, "stocks/inventory")
        this.syncInvoices = SyncInvoices(this, SyncType.STATEMENT, "invoices")
        this.syncInvFromSigUp = SyncInvFromSigUp(this, "signature up")
        this.syncInvFromSigDown = SyncInvFromSigDown(this, "signature down")
        this.syncInvClientSigUp = SyncInvClientSigUp(this, "client-signature up")
        this.syncInvClientSigDown = SyncInvClientSigDown(this, "client-signature down")
    }

    // list of sync errors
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

    /**
     * Runs every step one after another on the calling thread. SyncClients, for example, makes
     * blocking Retrofit execute() calls, so the caller must not be on the main thread.
     */
    fun startSync(): Boolean {

        var runIsSuccess = true

        LogUtils.debug("sync", "----------------sync actions started----------")

        try {

            // drop all temp invoices
            syncDao.stmts.clearTempInvoices()


            // run this step by step

            // download running pref images
            ePrefImg1 = syncImagePreferences.doProcess()
            showDeveloperLog("Pref Images-1", ePrefImg1)

            // preferences up/down
            ePref = syncPreference.doProcess()
            showDeveloperLog("Pref Up/Down", ePref)

            // download running pref images - 2
            ePrefImg2 = syncImagePreferences.doProcess()
            showDeveloperLog("Pref Images-2", ePrefImg2)

            // clients up/down
            eClient = syncClients.doProcess()
            showDeveloperLog("Clients", eClient)

            // item buckets up/down
            eItemBucket = syncItemBuckets.doProcess()
            showDeveloperLog("Item Buckets", eItemBucket)

            // stock items up/down
            eStock = syncStocks.doProcess()
            showDeveloperLog("Stocks", eStock)

            // invoice from sig up
            eFromSigUp = syncInvFromSigUp.doProcess()
            showDeveloperLog("Statement From-Signatures Up", eFromSigUp)

            // invoice client sig up
            eClientSigUp = syncInvClientSigUp.doProcess()
            showDeveloperLog("Statement Client-Signatures Up", eClientSigUp)

            //------------------ dependency sync [ end ] ------------------//


            // invoices up/down
            eInvoice = syncInvoices.doProcess()
            showDeveloperLog("Statement", eInvoice)

            // invoice from sig down
            eFromSigDown = syncInvFromSigDown.doProcess()
            showDeveloperLog("Statement From-Signatures Down", eFromSigDown)

            // invoice client sig down
            eClientSigDown = syncInvClientSigDown.doProcess()
            showDeveloperLog("Statement Client-Signatures Down", eClientSigDown)

        } catch (syncError: Exception) {
            syncError.printStackTrace()
            runIsSuccess = false
        }

        LogUtils.debug("sync", "-----------------sync actions end----------")

        // The && short-circuits, so after an exception isAllProcessSuccess is never called. That
        // matters because it would otherwise read lateinit fields that were never set.
        return runIsSuccess && isAllProcessSuccess()
    }

    /**
     * Collects all eleven error lists and returns false at the first non-empty one. It reads every
     * lateinit field, so it is only valid after all steps have finished.
     */
    private fun isAllProcessSuccess(): Boolean {

        val allProcessErrors = ArrayList<List<String>>()
        allProcessErrors.add(ePrefImg1)
        allProcessErrors.add(ePref)
        allProcessErrors.add(ePrefImg2)
        allProcessErrors.add(eClient)
        allProcessErrors.add(eItemBucket)
        allProcessErrors.add(eStock)
        allProcessErrors.add(eInvoice)
        allProcessErrors.add(eFromSigUp)
        allProcessErrors.add(eFromSigDown)
        allProcessErrors.add(eClientSigUp)
        allProcessErrors.add(eClientSigDown)

        var success = true
        for (errors in allProcessErrors) {
            if (!ArrayUtils.isEmpty(errors)) {
                success = false
                break
            }
        }

        return success
    }

    /**
     * Logs only the step title and the number of errors, not their text. Nothing is logged when
     * HIDE_LOGS is set or the list is empty.
     */
    private fun showDeveloperLog(title: String, errorsList: List<String>) {
        if (!ConfigUtils.CONFIG.flags.HIDE_LOGS) {
            if (!ArrayUtils.isEmpty(errorsList)) {
                Log.d("SyncActions => ", title + " errors => " + errorsList.size)
            }
        }
    }

    /**
     * ProgressManager uses this value to choose which broadcast carries progress messages.
     */
    enum class SyncFrom {
        DEFAULT, SWITCHING_SERVICE
    }

    companion object {
        private val TAG = "SyncActions => "
    }


}

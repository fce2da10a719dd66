/*
 * Keeps app-wide state in a companion object, so every caller in the process reads and writes the
 * same values without an instance. It holds four refresh flags, one flag for moving to a purchase
 * record list, and four nullable selected ids. Each value has a plain getter and setter with no
 * checks or side effects.
 */
package com.evvitec.invoice.business.utilities

class StaticHelper {

    companion object {

        /**
         * All five flags start false. They stay as set until a caller writes them again, because
         * reading never resets them.
         */
        private var forceRefreshInvoiceTab: Boolean = false
        private var forceRefreshEstimateTab: Boolean = false
        private var forceRefreshPoTab: Boolean = false
        private var forceRefreshPurchaseTab: Boolean = false
        private var moveToPurRecordList: Boolean = false
        /**
         * Each selected id starts null, and its setter accepts null to clear a stored id.
         */
        private var selectedInvId: String? = null
        private var selectedEstId: String? = null
        private var selectedPoId: String? = null
        private var selectedPurchaseId: String? = null

        fun getForceRefreshInvoiceTab(): Boolean {
            return forceRefreshInvoiceTab
        }

         fun setForceRefreshInvoiceTab(value: Boolean) {
             forceRefreshInvoiceTab = value
        }

        fun getForceRefreshEstimateTab(): Boolean {
            return forceRefreshEstimateTab
        }

        fun setForceRefreshEstimateTab(value: Boolean) {
            forceRefreshEstimateTab = value
        }

        fun getForceRefreshPoTab(): Boolean {
            return forceRefreshPoTab
        }

        fun setForceRefreshPoTab(value: Boolean) {
            forceRefreshPoTab = value
        }

        fun getForceRefreshPurchaseTab(): Boolean {
            return forceRefreshPurchaseTab
        }

        fun setForceRefreshPurchaseTab(value: Boolean) {
            forceRefreshPurchaseTab = value
        }

        fun getMoveToPurRecordList(): Boolean {
            return moveToPurRecordList
        }

        fun setMoveToPurRecordList(value: Boolean) {
            moveToPurRecordList = value
        }

        /**
         * Returns whatever id was last set, or null if none has been set yet.
         */
        fun getSelectedInvId(): String? {
            return selectedInvId
        }

        fun setSelectedInvId(value: String?) {
            selectedInvId = value
        }

        fun getSelectedEstId(): String? {
            return selectedEstId
        }

        fun setSelectedEstId(value: String?) {
            selectedEstId = value
        }

        fun getSelectedPoId(): String? {
            return selectedPoId
        }

        fun setSelectedPoId(value: String?) {
            selectedPoId = value
        }

        fun getSelectedPurchaseId(): String? {
            return selectedPurchaseId
        }

        fun setSelectedPurchaseId(value: String?) {
            selectedPurchaseId = value
        }
    }
}

/*
 * Syncs the preference logo and signature images. syncUp uploads any local file the preference
 * store reports and saves the returned URL. syncDown downloads any non-empty remote URL and saves
 * the local path, but only if the file exists afterwards. All reads and writes go through
 * p.syncDao.syncImageActions.pref, and transfers go through p.imageUploader. An exception stops
 * the rest of that direction, closes its gate and is recorded with this class's name as tag.
 * Acknowledgement is a no-op.
 */
package com.evvitec.invoice.business.actions.sync.image

import com.evvitec.invoice.business.actions.sync.SyncActions
import com.evvitec.invoice.business.actions.sync.abstracts.SyncImageAbstract
import com.evvitec.invoice.business.utilities.CrashReportUtils
import com.evvitec.invoice.business.utilities.FileUtil
import com.evvitec.invoice.business.utilities.lib.LogUtils
import com.evvitec.invoice.business.utilities.lib.StringUtil

class SyncImagePreferences(parent: SyncActions, description: String) : SyncImageAbstract(parent, description) {
    companion object {
        private val TAG = SyncImagePreferences::class.java.name
    }

    /**
     * Logo is handled before signature inside one try, so a failed logo upload also skips the
     * signature upload for this run.
     */
    override fun syncUp() {
        try {
            val logoFile = p.syncDao.syncImageActions.pref.getUploadLogoPath()
            val signatureFile = p.syncDao.syncImageActions.pref.getUploadSignaturePath()
            // A null path means nothing is waiting to upload for that image.
            if (logoFile != null) {
                progressManager.progressAlert("preference logo sync up...")
                val logoUrl = p.imageUploader.uploadLogo(logoFile)
                LogUtils.debug("Logo Url => ", logoUrl)
                // Only the URL is written back; the local path is left as it was.
                p.syncDao.syncImageActions.pref.saveLogoUrlOnly(logoUrl)
            }
            if (signatureFile != null) {
                progressManager.progressAlert("preference sig sync up...")
                val signatureUrl = p.imageUploader.uploadSignature(signatureFile)
                LogUtils.debug("Signature Url => ", signatureUrl)
                p.syncDao.syncImageActions.pref.saveSignatureUrlOnly(signatureUrl)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            stopUpRequest()
            addError(TAG, e.message)
            CrashReportUtils.reportCrashLogs(e)
        }
    }

    /**
     * Both URLs are read before any download, so writes made during this call do not change which
     * images are fetched.
     */
    override fun syncDown() {
        try {
            val logoUrl = p.syncDao.syncImageActions.pref.getDownloadLogoUrl()
            val signatureUrl = p.syncDao.syncImageActions.pref.getDownloadSignatureUrl()
            // Empty URLs are skipped, unlike syncUp, which tests only for null.
            if (!StringUtil.isEmpty(logoUrl)) {
                progressManager.progressAlert("preference logo sync down...")
                val logoPath = p.imageUploader.downloadLogo(p.user, logoUrl)
                LogUtils.debug("logo download path", logoPath)
                // A path is stored only if the file is really on disk, so a failed download leaves
                // the saved download path unchanged.
                if (FileUtil.checkFileExist(logoPath)) {
                    p.syncDao.syncImageActions.pref.saveDownloadLogoPathOnly(logoPath)
                }
            }
            if (!StringUtil.isEmpty(signatureUrl)) {
                progressManager.progressAlert("preference sig sync down...")
                val signaturePath = p.imageUploader.downloadSignature(p.user, signatureUrl)
                LogUtils.debug("signature download path", signaturePath)
                if (FileUtil.checkFileExist(signaturePath)) {
                    p.syncDao.syncImageActions.pref.saveDownloadSignaturePathOnly(signaturePath)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            addError(TAG, e.message)
            stopDownRequest()
            CrashReportUtils.reportCrashLogs(e)
        }
    }

    /**
     * Image preferences need no server acknowledgement.
     */
    override fun syncAck(ackIds: List<String>?) = Unit
}

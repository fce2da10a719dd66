/*
 * Uploads statement signature images. syncUp lists pending local paths from the stmtFromSig store.
 * For each path it skips the upload when a URL is already known locally, clears the path when its
 * file is missing, and otherwise uploads the file and records the URL against all rows with that
 * path. Download and acknowledgement are no-ops. An exception on any path records the error, stops
 * the up direction and skips the remaining paths.
 */
package com.evvitec.invoice.business.actions.sync.image

import com.evvitec.invoice.business.actions.sync.SyncActions
import com.evvitec.invoice.business.actions.sync.abstracts.SyncImageAbstract
import com.evvitec.invoice.business.utilities.CrashReportUtils
import com.evvitec.invoice.business.utilities.FileUtil
import com.evvitec.invoice.business.utilities.lib.ArrayUtils
import com.evvitec.invoice.business.utilities.lib.ConnectionDetector
import com.evvitec.invoice.business.utilities.lib.LogUtils
import java.io.File

internal class SyncInvFromSigUp(
    parent: SyncActions, description: String
) : SyncImageAbstract(parent, description) {
    companion object {
        private val TAG = SyncInvFromSigUp::class.java.name
    }

    override fun syncUp() {
        try {
            val listPaths = p.syncDao.syncImageActions.stmtFromSig.getUploadFromSigPaths()
            // No pending paths ends the run without progress or error.
            if (ArrayUtils.isEmpty(listPaths)) return

            var index = 1
            listPaths.forEach { signaturePath ->
                LogUtils.debug(TAG, "upload signature => $index => $signaturePath")
                progressManager.progressAlert("$index statement signatures sync up...")
                uploadInvoiceSignature(signaturePath)
                index++
            }
        } catch (e: Exception) {
            e.printStackTrace()
            addError(TAG, e.message)
            stopUpRequest()
            CrashReportUtils.reportCrashLogs(e)
        }
    }

    override fun syncDown() = Unit
    override fun syncAck(ackIds: List<String>?) = Unit

    /**
     * Runs before the connectivity check, so paths that already have a URL are skipped even when
     * offline, with no upload.
     */
    private fun uploadInvoiceSignature(path: String) {
        // pre check if url found before.
        val isAvailable = p.syncDao.syncImageActions.stmtFromSig.preCheckInvFromSigUrlAvailabilityLocally(path)
        if (isAvailable) return
        // check internet
        if (!ConnectionDetector.isConnectingToInternet(p.context)) return

        // A missing file has its path cleared from the rows that use it rather than being
        // uploaded, so it is not offered again.
        if (!FileUtil.checkFileExist(path)) {
            // if not exist any local path that's why clear invalid path as local path against some urls
            p.syncDao.syncImageActions.stmtFromSig.clearInvFromSigInvalidPaths(path)
            return
        }
        val signatureFile = File(path)
        val signatureUrl = p.imageUploader.uploadSignature(signatureFile)
        LogUtils.debug("Sig url => ", signatureUrl)
        // Writing the URL against the path means a later call's pre-check finds it and skips a
        // repeat upload.
        p.syncDao.syncImageActions.stmtFromSig.updateInvFromSigUrlAgainstPaths(path, signatureUrl)
    }
}

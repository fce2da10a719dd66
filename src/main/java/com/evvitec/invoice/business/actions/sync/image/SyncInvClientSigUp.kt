/*
 * Uploads statement client-signature images. syncUp reads pending local paths from the
 * stmtClientSig store and uploads each one through the image uploader. It then writes the returned
 * URL against every row with that path. Paths whose file is gone are cleared instead of uploaded.
 * Download and acknowledgement are no-ops. An exception on any path skips the rest and stops the
 * up direction.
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

class SyncInvClientSigUp(
    parent: SyncActions, description: String
) : SyncImageAbstract(parent, description) {
    companion object {
        private val TAG = SyncInvClientSigUp::class.java.name
    }

    override fun syncUp() {
        try {
            val listPaths = p.syncDao.syncImageActions.stmtClientSig.getUploadInvClientSigPaths()
            // Nothing to upload ends the run without progress or error.
            if (ArrayUtils.isEmpty(listPaths)) return

            var index = 1
            listPaths.forEach { signaturePath ->
                LogUtils.debug(TAG, "upload client signature => $index => $signaturePath")
                progressManager.progressAlert("$index statement client-signature sync up...")
                uploadInvCliSignature(signaturePath)
                index++
            }
        } catch (e: Exception) {
            e.printStackTrace()
            stopUpRequest()
            addError(TAG, e.message)
            CrashReportUtils.reportCrashLogs(e)
        }
    }

    override fun syncDown() = Unit
    override fun syncAck(ackIds: List<String>?) = Unit

    /**
     * Returns silently when offline, leaving the path pending for the next run.
     */
    private fun uploadInvCliSignature(path: String) {
        if (!ConnectionDetector.isConnectingToInternet(p.context)) {
            return
        }
        // File presence is checked only after connectivity, so while offline stale paths are not
        // cleared.
        if (!FileUtil.checkFileExist(path)) {
            // if not exist any local path that's why clear invalid path as local path against some urls
            p.syncDao.syncImageActions.stmtClientSig.clearInvClientSigInvalidPaths(path)
            return
        }
        val signatureFile = File(path)
        val signatureUrl = p.imageUploader.uploadSignature(signatureFile)
        LogUtils.debug("Client Sig url => ", signatureUrl)
        // The same URL is written to all rows sharing this path, so a file used by several
        // statements is uploaded once per call.
        p.syncDao.syncImageActions.stmtClientSig.updateInvClientSigUrlAgainstPaths(path, signatureUrl)
    }
}

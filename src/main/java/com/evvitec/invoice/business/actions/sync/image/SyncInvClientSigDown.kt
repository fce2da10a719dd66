/*
 * Downloads statement client-signature images. It takes each downloadable URL from the
 * stmtClientSig store, fetches it through the image uploader and, once the file exists on disk,
 * records its local path against that URL. Only the down direction does work; upload and
 * acknowledgement are no-ops. An exception on any URL skips the remaining URLs and stops the down
 * direction.
 */
package com.evvitec.invoice.business.actions.sync.image

import com.evvitec.invoice.business.actions.sync.SyncActions
import com.evvitec.invoice.business.actions.sync.abstracts.SyncImageAbstract
import com.evvitec.invoice.business.utilities.CrashReportUtils
import com.evvitec.invoice.business.utilities.FileUtil
import com.evvitec.invoice.business.utilities.lib.ArrayUtils
import com.evvitec.invoice.business.utilities.lib.ConnectionDetector
import com.evvitec.invoice.business.utilities.lib.LogUtils
import com.evvitec.invoice.business.utilities.lib.StringUtil

internal class SyncInvClientSigDown(parent: SyncActions, description: String) : SyncImageAbstract(parent, description) {
    companion object {
        private val TAG = SyncInvClientSigDown::class.java.name
    }

    override fun syncUp() = Unit
    override fun syncAck(ackIds: List<String>?) = Unit

    override fun syncDown() {
        try {
            val listUrls = p.syncDao.syncImageActions.stmtClientSig.getDownloadableInvClientSigUrls()
            // Empty or missing list ends the run quietly, with no progress message and no error.
            if (ArrayUtils.isEmpty(listUrls)) return
            // A 1-based counter, only for log and progress text, e.g. the third URL shows "3
            // statement client-signatures sync down...".
            var index = 1
            listUrls.forEach { sigUrl ->
                LogUtils.debug(TAG, " download client signature => $index => $sigUrl")
                progressManager.progressAlert("$index statement client-signatures sync down...")
                downloadSignatureFromUrl(sigUrl)
                index++
            }
        } catch (e: Exception) {
            e.printStackTrace()
            addError(TAG, e.message)
            stopDownRequest()
            CrashReportUtils.reportCrashLogs(e)
        }
    }

    /**
     * Returns without an error when offline or when the URL is empty, so the loop carries on and
     * those URLs stay pending for a later run.
     */
    private fun downloadSignatureFromUrl(sigUrl: String) {
        if (!ConnectionDetector.isConnectingToInternet(p.context)) return
        if (StringUtil.isEmptyStrict(sigUrl)) return
        val signaturePath = p.imageUploader.downloadSignature(p.user, sigUrl)
        LogUtils.debug("client-signature download path", signaturePath)
        // The path is saved against every row with this URL only once the file exists, so a
        // download with no file on disk leaves the row downloadable.
        if (FileUtil.checkFileExist(signaturePath)) {
            p.syncDao.syncImageActions.stmtClientSig.updateInvClientSigPathsAgainstUrl(signaturePath, sigUrl)
        }
    }

}

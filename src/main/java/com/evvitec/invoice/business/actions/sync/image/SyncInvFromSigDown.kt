/*
 * Downloads statement signature images. It takes each downloadable URL from the stmtFromSig store,
 * fetches it through the image uploader and, when the file exists on disk, saves its local path
 * against that URL. Only syncDown does work. An exception on any URL records the error, stops the
 * down direction and skips the remaining URLs.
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

internal class SyncInvFromSigDown(parent: SyncActions, description: String) : SyncImageAbstract(parent, description) {
    companion object {
        private val TAG = SyncInvFromSigDown::class.java.name
    }

    override fun syncUp() = Unit
    override fun syncAck(ackIds: List<String>?) = Unit

    override fun syncDown() {
        try {
            val listUrls = p.syncDao.syncImageActions.stmtFromSig.getDownloadableInvSigUrls()
            // An empty or missing URL list returns at once, with no progress message.
            if (ArrayUtils.isEmpty(listUrls)) return
            // A 1-based position used only in log and progress text.
            var index = 1
            listUrls.forEach { sigUrl ->
                LogUtils.debug(TAG, " download signature => $index => $sigUrl")
                progressManager.progressAlert("$index statement signatures sync down...")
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
     * Offline or empty URLs are skipped without an error, so the loop goes on and those URLs
     * remain for a later run.
     */
    private fun downloadSignatureFromUrl(sigUrl: String) {
        if (!ConnectionDetector.isConnectingToInternet(p.context)) return
        if (StringUtil.isEmptyStrict(sigUrl)) return
        val signaturePath = p.imageUploader.downloadSignature(p.user, sigUrl)
        LogUtils.debug("signature download path", signaturePath)
        // The local path is saved only if the downloaded file exists, which keeps the URL listed
        // as downloadable otherwise.
        if (FileUtil.checkFileExist(signaturePath)) {
            p.syncDao.syncImageActions.stmtFromSig.updateInvFromSigPathsAgainstUrl(signaturePath, sigUrl)
        }
    }

}

/*
 * Picks a signature image through the CanHub cropper and passes the saved copy to the company or
 * client section. pickImageFromGallery records which section asked and launches the crop screen.
 * The registered callback later copies the cropped file, updates that section and redraws the
 * views. The launcher is registered in the initializer, and AndroidX allows that only before the
 * activity is started.
 */
package com.evvitec.invoice.business.ui.render.commons.signature.statement

import android.graphics.Bitmap

import androidx.activity.result.ActivityResultLauncher

import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageView
import com.canhub.cropper.CropImageOptions
import com.evvitec.invoice.business.enums.SigSourceType
import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.utilities.CrashReportUtils
import com.evvitec.invoice.business.utilities.FileUtil
import com.evvitec.invoice.business.utilities.lib.LogUtils

class ImgPick(parent: StatementSigSupportActions) : HelperChild(parent) {

    /**
     * The choice is kept between launch and callback; any value other than CLIENT, including this
     * COMPANY default, sends the result to the From section.
     */
    private var signatureSourceType: SigSourceType = SigSourceType.COMPANY

    private val cropImage: ActivityResultLauncher<CropImageContractOptions> =
        activity.registerForActivityResult(CropImageContract()) { result ->
            LogUtils.debug("---onActivity--result--crop---")
            if (result.isSuccessful) {
                saveSignatureImage(result.getUriFilePath(activity))
            } else {
                // Failures are only sent to the crash reporter; the user sees no message.
                val exception: Exception? = result.error
                CrashReportUtils.reportCrashLogs(exception)
            }
        }

    fun pickImageFromGallery(signatureSource: SigSourceType) {
        signatureSourceType = signatureSource
        // The source URI is null, so the cropper chooses the image itself; the crop box is locked
        // to a 100:65 width-to-height ratio and saved as PNG.
        cropImage.launch(CropImageContractOptions(null, CropImageOptions(
            guidelines = CropImageView.Guidelines.ON,
            aspectRatioX = 100, aspectRatioY = 65, fixAspectRatio = true,
            outputCompressFormat = Bitmap.CompressFormat.PNG
        )))
    }

    private fun saveSignatureImage(uriFilePath: String?) {
        // A successful result with no file path throws from inside the result callback.
        if (uriFilePath == null) {
            throw BusinessException("Invalid image source. code 565")
        }
        val sigPath = FileUtil.copySignatureAsNew(
            activity,
            uriFilePath
        )
        LogUtils.debug("signature-path", sigPath)

        if (signatureSourceType == SigSourceType.CLIENT) p.clientSig.updateNewSignatureAndRefresh(sigPath)
        else p.from.updateNewSignatureAndRefresh(sigPath)

        // After the chosen section has redrawn itself, the parent's views helper redraws
        // everything before the toast.
        p.views.populateViews()
        ToastMaker.showToastShort(activity, "Signature added!")
        // The cropped image has been copied, so the temporary file is no longer needed
        FileUtil.deleteFile(uriFilePath)
    }
}

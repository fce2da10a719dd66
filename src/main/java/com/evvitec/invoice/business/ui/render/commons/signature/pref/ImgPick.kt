/*
 * Lets the user pick an image from the gallery, crop it, and store it as the company signature.
 * Once cropping succeeds, the image is copied into the app's signature storage. The From section
 * then records the new path, the screen is repopulated, and the cropper's output file is deleted.
 * A failed crop is only reported to the crash log.
 */
package com.evvitec.invoice.business.ui.render.commons.signature.pref

import android.graphics.Bitmap

import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageView
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.utilities.CrashReportUtils
import com.evvitec.invoice.business.utilities.FileUtil
import com.evvitec.invoice.business.utilities.lib.LogUtils

class ImgPick(parent: PrefSigSupportActions) : HelperChild(parent) {

    /**
     * Registration happens while the helper is constructed. The Activity Result API requires this
     * to happen before the activity is started.
     */
    private val cropImage = activity.registerForActivityResult(CropImageContract()) { result ->
        LogUtils.debug("---onActivity--result--crop---")
        if (result.isSuccessful) {
            saveSignatureImage(result.getUriFilePath(activity))
        } else {
            val error = result.error
            CrashReportUtils.reportCrashLogs(error)
        }
    }

    fun pickImageFromGallery() {
        // The crop frame is locked to a 100:65 width-to-height ratio, and the result is written as
        // PNG.
        cropImage.launch(CropImageContractOptions(null, CropImageOptions(
            guidelines = CropImageView.Guidelines.ON,
            aspectRatioX = 100, aspectRatioY = 65, fixAspectRatio = true,
            outputCompressFormat = Bitmap.CompressFormat.PNG
        )))
    }

    private fun saveSignatureImage(uriFilePath: String?) {
        // A successful result without a file path is treated as an error and raises
        // BusinessException rather than being skipped.
        if (uriFilePath == null) {
            throw BusinessException("Invalid image source. code 565")
        }
        val s = FileUtil.copySignatureAsNew(activity, uriFilePath)
        LogUtils.debug("signature-path", s)
        // The path is saved to the props before the whole screen is repopulated, so every section
        // sees the new signature.
        p.from.updateNewSignatureAndRefresh(s)
        p.views.populateViews()
        ToastMaker.showToastShort(activity, "Signature added!")

        // The cropper's file is deleted only after copySignatureAsNew has made its own copy, which
        // is the copy the props now point to.
        FileUtil.deleteFile(uriFilePath)
    }
}

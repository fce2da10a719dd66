/*
 * Manages the profile logo: showing it, deleting it after confirmation, and replacing it with a
 * cropped image. Tapping the image launches the cropper; a successful result is copied into app
 * storage, its path stored in props, and the view refreshed. Deletion and replacement both change
 * props only and then call populateLogoViews to redraw.
 */
package com.evvitec.invoice.business.ui.render.prefs.profile

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageView
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.actions.ResourceAction
import com.evvitec.invoice.business.helper.alert_dialog.RichAlertDialog
import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.utilities.CrashReportUtils
import com.evvitec.invoice.business.utilities.FileUtil
import com.evvitec.invoice.business.utilities.lib.LogUtils
import com.evvitec.invoice.business.utilities.lib.StringUtil

class Logo(parent: BusinessProfileSupportAction) : HelperChild(parent) {

    private val layoutLogo: LinearLayout = activity.findViewById(R.id.layoutLogo)
    private var imgLogo: ImageView = layoutLogo.findViewById(R.id.imgLogo)
    private var btnDelete: ImageButton = layoutLogo.findViewById(R.id.btnDelete)

    fun initLogoViews() {
        btnDelete.setOnClickListener {
            openDeleteLogo()
        }
        imgLogo.setOnClickListener {
            onSelectImageClick()
        }
    }

    /**
     * ResourceAction.loadLogo draws whatever props.logoPath holds; the delete button is hidden
     * first and shown only when FileUtil.checkFileExist accepts that path, so it tracks each
     * refresh.
     */
    fun populateLogoViews() {
        ResourceAction.loadLogo(activity, props.logoPath, imgLogo)
        btnDelete.visibility = View.GONE
        if (FileUtil.checkFileExist(props.logoPath)) {
            btnDelete.visibility = View.VISIBLE
        }
    }

    private fun openDeleteLogo() {
        p.richAlertDialog.openWarnDialog(
            "Delete Logo",
            "Do you want to delete company logo?",
            "Delete",
            object : RichAlertDialog.CustomListener {
                override fun onBackPressed() {

                }

                // Clears only the props values and redraws; no file is removed here.
                override fun onClickPositive() {
                    props.logoPath = ""
                    props.logoUrl = ""
                    ToastMaker.showToastShort(activity, "Logo deleted")
                    populateLogoViews()
                }

                override fun onClickNegative() {

                }
            }
        )
    }

    /**
     * Registered as a property initializer, so it runs while Logo is constructed; the Activity
     * Result API requires registration before the activity reaches STARTED.
     */
    private val cropImage = activity.registerForActivityResult(
        CropImageContract()
    ) { result ->
        LogUtils.debug("---onActivity--result--crop---")
        if (result.isSuccessful) {
            // use the returned uri
            val filePath = result.getUriFilePath(activity)
            // The cropped output is copied to a new logo file so the cropper's own file can be
            // deleted afterwards.
            val imagePath =
                FileUtil.copyLogoAsNew(activity, filePath)
            LogUtils.debug("logo-path", imagePath)
            props.logoPath = StringUtil.trim(imagePath)
            // A local logo replaces any remote one, so the URL is cleared.
            props.logoUrl = ""
            populateLogoViews()
            ToastMaker.showToastShort(activity, "Logo set successfully")
            //delete file
            FileUtil.deleteFile(filePath)
        } else {
            // an error occurred
            val exception = result.error
            // On failure props and the view stay unchanged; only the error is reported.
            CrashReportUtils.reportCrashLogs(exception)
        }
    }

    /**
     * A null uri lets the cropper ask for the image source itself; the crop frame is fixed at
     * 100:65, for example 1000 by 650 pixels, and saved as PNG.
     */
    private fun onSelectImageClick() {
        cropImage.launch(
            CropImageContractOptions(null, CropImageOptions(
                guidelines = CropImageView.Guidelines.ON,
                aspectRatioX = 100, aspectRatioY = 65, fixAspectRatio = true,
                outputCompressFormat = Bitmap.CompressFormat.PNG
            ))
        )
    }

}

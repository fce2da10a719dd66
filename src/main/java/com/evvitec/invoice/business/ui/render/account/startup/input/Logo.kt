/*
 * Lets the user set or remove the company logo. The chosen image lives in props.logoPath, with
 * props.logoUrl cleared whenever the path changes. Tapping the image launches a crop screen with a
 * fixed aspect ratio. A successful crop is copied into a new logo file, stored in props and shown.
 * The delete button asks for confirmation and then clears both fields. populateLogoViews redraws
 * the image and shows the delete button only when the file at the stored path exists.
 */
package com.evvitec.invoice.business.ui.render.account.startup.input

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageView
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.actions.ResourceAction
import com.evvitec.invoice.business.helper.alert_dialog.MyAlertDialog
import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.utilities.CrashReportUtils
import com.evvitec.invoice.business.utilities.FileUtil
import com.evvitec.invoice.business.utilities.lib.LogUtils
import com.evvitec.invoice.business.utilities.lib.StringUtil

class Logo(parent: AccountInitSupportActions) : HelperChild(parent) {

    private val layoutContent: View = activity.findViewById(R.id.layoutContent)
    private val layoutLogo: View = layoutContent.findViewById(R.id.layoutLogo)
    private var imgLogo: ImageView = layoutLogo.findViewById(R.id.imgLogo)
    private var btnDelete: ImageButton = layoutLogo.findViewById(R.id.btnDelete)

    fun initLogoViews() {

        // Company Logo
        btnDelete.setOnClickListener { openDeleteLogo() }
        imgLogo.setOnClickListener { onSelectImageClick() }
    }

    fun populateLogoViews() {

        // Load company logo
        ResourceAction.loadLogo(activity, props.logoPath, imgLogo)

        // Update button layout status
        btnDelete.visibility = View.GONE
        // The button stays hidden unless FileUtil reports a file at the current path, so a cleared
        // or missing logo has no delete option.
        if (FileUtil.checkFileExist(props.logoPath)) {
            btnDelete.visibility = View.VISIBLE
        }
    }

    private fun openDeleteLogo() {

        // Show confirmation of data delete
        p.myAlertDialog.openWarnDialog(activity, "Delete Logo", "Do you want to delete company logo?", object :
            MyAlertDialog.CustomListener {

            override fun onClickPositive() {

                // Clear selected logo
                props.logoPath = ""
                // Only the references in props are cleared; no file is removed here.
                props.logoUrl = ""

                // Update views
                populateLogoViews()
            }

            override fun onClickNegative() {
                // Not implemented
            }
        })
    }

    // Launch crop image from photo launcher
    private val cropImage = activity.registerForActivityResult(CropImageContract()) { result ->
        LogUtils.debug("---onActivity--result--crop---")
        // On success the cropped result's file path is read, copied to a new logo file and stored,
        // and then the temporary crop output is deleted.
        if (result.isSuccessful) {

            // Use the returned uri.
            val uriContent = result.getUriFilePath(activity)

            // Update logo field
            val logoPath = FileUtil.copyLogoAsNew(activity, uriContent)
            // The copy is taken before the crop output is deleted further down, so this order must
            // stay.
            LogUtils.debug("logo-path", logoPath)
            props.logoPath = StringUtil.trim(logoPath)
            // The URL is cleared whenever a new local path is set, as the delete flow also does.
            props.logoUrl = ""

            // Update views
            populateLogoViews()

            // Show notice message
            ToastMaker.showToastShort(activity, "Logo set successfully")

            // Delete temp file
            FileUtil.deleteFile(uriContent)

        } else {
            // an error occurred.
            val exception = result.error
            // On failure the error is only reported; props and the shown logo stay unchanged.
            CrashReportUtils.reportCrashLogs(exception)
        }
    }

    /**
     * The crop is locked to 100:65 with guidelines shown and PNG output, so a crop 1000 pixels
     * wide is 650 pixels tall.
     */
    private fun onSelectImageClick() {

        // Launch photo picker launcher
        cropImage.launch(
            CropImageContractOptions(null, CropImageOptions(
                guidelines = CropImageView.Guidelines.ON,
                aspectRatioX = 100, aspectRatioY = 65, fixAspectRatio = true,
                outputCompressFormat = Bitmap.CompressFormat.PNG
            ))
        )
    }
}

/*
 * Copies a local file into the device's public Downloads area, optionally under a subfolder, and
 * hands the resulting location to a listener. The PDF and CSV entry points both lead to one
 * dispatcher that branches on the Android version. On Android 10 (Q) and later the copy goes
 * through MediaStore without any permission prompt, and the listener is called before the
 * dispatcher returns. On older versions storage permission is requested first, and the copy and
 * the listener call both run inside the permission callback. Both paths catch exceptions, print
 * them, report them to crash logging and pass null to the listener instead of throwing.
 */
package com.evvitec.invoice.business.actions.pdf

import android.app.Activity
import android.content.ContentValues
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.evvitec.invoice.business.MyApp
import com.evvitec.invoice.business.helper.permission.SimpleRuntimePermission
import com.evvitec.invoice.business.utilities.CrashReportUtils
import com.evvitec.invoice.business.utilities.FileUtil
import com.evvitec.invoice.business.utilities.lib.LogUtils
import com.evvitec.invoice.business.utilities.lib.StringUtil
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

class PublicDownloads {
    /**
     * Receives a location string for the copied file on success, or null when the copy failed.
     */
    interface CustomListener {
        fun onFinished(downloadedPath: String?)
    }

    fun copyToDownloadPDF(
        activity: Activity,
        srcFile: File,
        newName: String,
        subFolder: String,
        customListener: CustomListener
    ) {
        copyToDownloadFile(
            activity,
            srcFile,
            newName,
            subFolder,
            DownloadFileType.PDF,
            customListener
        )
    }

    fun copyToDownloadCSV(
        activity: Activity,
        srcFile: File,
        newName: String,
        subFolder: String,
        customListener: CustomListener
    ) {
        copyToDownloadFile(
            activity,
            srcFile,
            newName,
            subFolder,
            DownloadFileType.CSV,
            customListener
        )
    }

    private fun copyToDownloadFile(
        activity: Activity,
        srcFile: File,
        newName: String,
        subFolder: String,
        fileType: DownloadFileType,
        customListener: CustomListener
    ) {
        // Don't ask permission for android Q
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            customListener.onFinished(
                copyPdfToDownloadsPostQ(
                    srcFile,
                    newName,
                    subFolder,
                    fileType
                )
            )
        } else {
            // On this path the listener is invoked from the runnable given to the permission
            // request, not directly here.
            copyToDownloadWithPermission(activity, srcFile, newName, subFolder, customListener)
        }
    }

    private fun copyToDownloadWithPermission(
        activity: Activity,
        srcFile: File,
        newName: String,
        subFolder: String,
        customListener: CustomListener
    ) {
        SimpleRuntimePermission(activity).requestStoragePermission(
            runnable = {
                customListener.onFinished(copyToDownloadsPreAndroidQ(srcFile, newName, subFolder))
            }
        )
    }

    private fun copyToDownloadsPreAndroidQ(
        srcFile: File,
        newName: String,
        subFolder: String
    ): String? {
        LogUtils.debug("Download android pre Q (UpTo android 9)")
        var subFolderPDF: String?
        try {
            // The result is whatever FileUtil.copyFile returns for the target under the public
            // Downloads subfolder. Any exception, including one from creating the folders, turns
            // the result into null.
            subFolderPDF = FileUtil.copyFile(
                srcFile,
                File(FileUtil.createDirsFromPublicDownloads(subFolder) + "/" + newName)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            CrashReportUtils.reportCrashLogs(e)
            subFolderPDF = null
        }
        return subFolderPDF
    }

    private fun copyPdfToDownloadsPostQ(
        srcFile: File,
        newName: String,
        subFolder: String,
        fileType: DownloadFileType
    ): String? {
        LogUtils.debug("Download android post Q (Android 10 & after)")
        try {
            // The relative path is the Downloads directory plus an optional subfolder. For
            // example, subFolder "Invoices" appends "/Invoices", while an empty subFolder keeps
            // the bare Downloads directory.
            var downloadPDF = Environment.DIRECTORY_DOWNLOADS
            if (!StringUtil.isEmpty(subFolder)) {
                downloadPDF += "/" + subFolder
            }
            val values = ContentValues()
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, newName)
            values.put(MediaStore.MediaColumns.MIME_TYPE, this.getMimeType(fileType))
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, downloadPDF)
            // MediaStore keeps DATE_ADDED in seconds, hence the division of the millisecond clock
            // by 1000.
            values.put(MediaStore.Files.FileColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
            values.put(MediaStore.Files.FileColumns.DATE_TAKEN, System.currentTimeMillis())
            val resolver = MyApp.getContext().contentResolver
            // Inserting creates a new Downloads row and returns its content URI. A null URI ends
            // the method with null before anything is written.
            val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
            if (uri == null) {
                return null
            }
            // The descriptor is opened for writing, and a null descriptor also ends the method
            // with null.
            val descriptor = resolver.openFileDescriptor(uri, "w")
                ?: return null

            // The file is streamed in 4 KB chunks. The nested use blocks close the input stream,
            // the output stream and the descriptor even when a read or write throws.
            val buff = ByteArray(4096)
            descriptor.use {
                FileOutputStream(descriptor.fileDescriptor).use { fileOutputStream ->
                    FileInputStream(srcFile).use { fileInputStream ->
                        var len: Int
                        while ((fileInputStream.read(buff).also { len = it }) != -1) {
                            fileOutputStream.write(buff, 0, len)
                        }
                        fileOutputStream.flush()
                    }
                }
            }
            // The listener gets a readable location rather than the content URI. For example,
            // subFolder "Invoices" yields "Downloads/Invoices".
            return "Downloads/" + subFolder
        } catch (e: Exception) {
            e.printStackTrace()
            CrashReportUtils.reportCrashLogs(e)
            return null
        }
    }

    // MIME type is left empty for both file types
    private fun getMimeType(fileType: DownloadFileType): String {
        return when (fileType) {
            DownloadFileType.PDF -> ""
            DownloadFileType.CSV -> ""
        }
    }

    /**
     * The file type only affects the MIME type given to the MediaStore row on the Android Q and
     * later path.
     */
    enum class DownloadFileType {
        PDF,
        CSV;
    }
}

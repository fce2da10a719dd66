/*
 * Copies a local PDF or CSV file into the public Downloads folder, optionally under a subfolder,
 * and reports the result to a CustomListener. On Android 10 and later it inserts a MediaStore
 * Downloads row and streams the file into it, calling the listener right away. On older versions
 * it first requests storage permission through SimpleRuntimePermission and copies by path through
 * FileUtil, calling the listener only from inside that permission callback. Failures are printed,
 * reported to CrashReportUtils and passed to the listener as null.
 */
package com.evvitec.invoice.business.action.pdf

import android.app.Activity
import android.content.ContentValues
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import com.evvitec.invoice.business.MyApp
import com.evvitec.invoice.business.helper.permission.SimpleRuntimePermission
import com.evvitec.invoice.business.utilities.CrashReportUtils
import com.evvitec.invoice.business.utilities.FileUtil
import com.evvitec.invoice.business.utilities.LogUtils
import com.evvitec.invoice.business.utilities.StringUtil

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

internal class PublicDownloads {

    /**
     * On Android 10 and later the value is the string "Downloads/<subFolder>", not a file-system
     * path. Before Android 10 it is whatever FileUtil.copyFile returns.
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
        copyToDownloadFile(activity, srcFile, newName, subFolder, DownloadFileType.PDF, customListener)
    }

    fun copyToDownloadCSV(
        activity: Activity,
        srcFile: File,
        newName: String,
        subFolder: String,
        customListener: CustomListener
    ) {
        copyToDownloadFile(activity, srcFile, newName, subFolder, DownloadFileType.CSV, customListener)
    }

    private fun copyToDownloadFile (
        activity: Activity,
        srcFile: File,
        newName: String,
        subFolder: String,
        fileType: DownloadFileType,
        customListener: CustomListener
    ) {
        // Android 10 is API 29 (Q). Only the branch for Android 10 and later passes fileType on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {// Android 10
            val pdfPath = copyPdfToDownloadsPostQ(srcFile, newName, subFolder, fileType)
            customListener.onFinished(pdfPath)
        } else {
            // For android pre Q
            copyToDownloadWithPermission(activity, srcFile, newName, subFolder, customListener)
        }
    }

    private fun copyToDownloadWithPermission(activity: Activity, srcFile: File, newName: String, subFolder: String, customListener: CustomListener) {
        SimpleRuntimePermission(activity).requestStoragePermission {
            val pdfPath = copyToDownloadsPreAndroidQ(srcFile, newName, subFolder)
            customListener.onFinished(pdfPath)
        }
    }

    private fun copyToDownloadsPreAndroidQ(
        srcFile: File,
        newName: String,
        subFolder: String,
    ): String? {
        LogUtils.debug("Download android pre Q (UpTo android 9)")

        return try {
            // The target path is the directory string from FileUtil joined to newName with a
            // slash.
            val newFile = File("${FileUtil.createDirsFromPublicDownloads(subFolder)}/$newName")
            FileUtil.copyFile(srcFile, newFile)
        } catch (e: Exception) {
            e.printStackTrace()
            CrashReportUtils.reportCrashLogs(e)

            null
        }
    }

    private fun copyPdfToDownloadsPostQ(
        srcFile: File,
        newName: String,
        subFolder: String,
        fileType: DownloadFileType
    ): String? {

        LogUtils.debug("Download android post Q (Android 10 & after)")

        try {


            // For example, the subfolder "Invoices" gives "Download/Invoices". An empty subfolder
            // leaves just the Downloads directory.
            var relativeLocation = Environment.DIRECTORY_DOWNLOADS
            if (!StringUtil.isEmpty(subFolder)) {
                relativeLocation += "/$subFolder"
            }

            val contentValues = ContentValues()
            contentValues.apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, newName)
                put(MediaStore.MediaColumns.MIME_TYPE, getMimeType(fileType))
                put(MediaStore.MediaColumns.RELATIVE_PATH, relativeLocation)
                // DATE_ADDED is stored in seconds and DATE_TAKEN in milliseconds, which is why
                // only the first is divided, so 5500 ms becomes 5.
                put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
                put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis())
            }

            // The application context is used here, so this branch does not need the Activity.
            val contentResolver = MyApp.getContext().contentResolver

            val pdfUri = contentResolver.insert(
                MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                contentValues
            )

            // If either the insert or the descriptor open returns null, the method returns null
            // without an exception, so nothing is reported to CrashReportUtils.
            val pfd = pdfUri?.let {
                contentResolver.openFileDescriptor(it, "w")
            } ?: return null

            // Copy file
            val fileReader = ByteArray(4096)
            // The nested use blocks close the input stream, the output stream and the descriptor
            // in that order, even when the copy throws.
            pfd.use {
                FileOutputStream(pfd.fileDescriptor).use { fileOutputStream ->
                    FileInputStream(srcFile).use { inputStream ->

                        fileLoop@ while (true) {
                            val read = inputStream.read(fileReader)
                            if (read == -1) {
                                break@fileLoop
                            }
                            fileOutputStream.write(fileReader, 0, read)
                        }

                        fileOutputStream.flush()
                    }
                }
            }
            // The result names only the folder, for example "Downloads/Invoices", not the file
            // that was written.
            return "Downloads/$subFolder"
        } catch (e: Exception) {
            e.printStackTrace()

            CrashReportUtils.reportCrashLogs(e)
            return null
        }
    }

    private fun getMimeType(fileType: DownloadFileType): String {
         return when(fileType) {
            DownloadFileType.PDF -> ""
            DownloadFileType.CSV -> ""
        }
    }

    /**
     * Chooses the MIME type stored in the MediaStore row. The path used before Android 10 never
     * sees it.
     */
    enum class DownloadFileType { PDF, CSV }


}

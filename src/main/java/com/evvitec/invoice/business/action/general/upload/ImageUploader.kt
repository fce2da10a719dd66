/*
 * Uploads logo and signature images to the server and downloads images by URL into new local
 * files, all through one ApiFiles instance built from the constructor's user. Uploads go from
 * uploadLogo or uploadSignature through uploadImageMaster to getRetrofitResponse. Downloads go
 * from downloadLogo or downloadSignature through downloadImage to writeRetrofitResponseBodyToDisk.
 * Retrofit's execute() is synchronous, so every public method blocks the calling thread. Failures
 * are printed and sent to CrashReportUtils rather than thrown, so callers get a URL or path on
 * success and null otherwise.
 */
package com.evvitec.invoice.business.action.general.upload

import android.content.Context
import android.util.Log

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.action.ApiActions
import com.evvitec.invoice.business.api.ApiFiles
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.models.apis.holders.PublicFile
import com.evvitec.invoice.business.models.apis.holders.ServiceResponseSingle
import com.evvitec.invoice.business.utilities.ConnectionDetector
import com.evvitec.invoice.business.utilities.CrashReportUtils
import com.evvitec.invoice.business.utilities.FileUtil
import com.evvitec.invoice.business.utilities.StringUtil

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response

open class ImageUploader(context: Context, val user: User) : SimpleHelperParent(context) {
    private val TAG: String = ImageUploader::class.java.name
    /**
     * Built once in init from the constructor's user, and used by every upload and download call.
     */
    private var apiFiles: ApiFiles

    init {
        apiFiles = ApiFiles(user)
    }


    /***
     * Upload image file to remote server
     *
     * @return Cloud url or NULL if failed
     */
    fun uploadLogo(file: File): String? {
        return uploadImageMaster(file, UploadType.LOGO)
    }

    fun uploadSignature(file: File): String? {
        return uploadImageMaster(file, UploadType.SIGNATURE)
    }

    /**
     * Checks connectivity and that the file exists, sends the request, then accepts the result
     * only when the response is non-null and ApiActions.isResultSuccessWithAuth passes. Every
     * exception raised here, including the BusinessException for a missing URL, is caught below,
     * so the caller only ever sees null on failure.
     */
    private fun uploadImageMaster(file: File, uploadType: UploadType): String? {
        try {
            if (!ConnectionDetector.isConnectingToInternet(context)) {
                throw Exception("No Internet!")
            }
            if (!file.exists()) {
                throw Exception("File not exist in the device!")
            }

            val retrofitResponse = getRetrofitResponse(file, uploadType)

            Log.d(TAG, "On response image upload.. ")

            return if (retrofitResponse != null && ApiActions.isResultSuccessWithAuth(
                    context,
                    user,
                    retrofitResponse
                )
            ) {
                // If the body were null, the !! would throw a NullPointerException, which the
                // catch below turns into a null return.
                val data = retrofitResponse.body()!!.data
                if (data == null || StringUtil.isEmpty(data.url))
                    throw BusinessException("Invalid response image url!")
                data.url
            } else {
                throw Exception("Upload failed...")
            }

        } catch (e: Exception) {
            e.printStackTrace()
            CrashReportUtils.reportCrashLogs(e)
        }

        return null
    }

    private fun getRetrofitResponse(
        file: File,
        uploadType: UploadType
    ): Response<ServiceResponseSingle<PublicFile>>? {
        val requestFile = RequestBody.create(MediaType.parse("image/*"), file)
        val body = MultipartBody.Part.createFormData("image", file.name, requestFile)

        // This when has to cover every UploadType, so adding a constant needs a new branch here.
        return when (uploadType) {
            UploadType.LOGO -> {
                apiFiles.filesAPI.uploadLogo(body).execute()
            }

            UploadType.SIGNATURE -> {
                apiFiles.filesAPI.uploadSignature(body).execute()
            }
        }
    }


    /**
     * Each call writes to a fresh file from FileUtil and returns that file's absolute path, or
     * null.
     */
    fun downloadLogo(user: User, imageUrl: String?): String? {
        val logoFile = FileUtil.getNewLogoFile()
        return downloadImage(user, imageUrl, logoFile)
    }

    fun downloadSignature(user: User, imageUrl: String?): String? {
        val sigFile = FileUtil.getNewSignatureFile()
        return downloadImage(user, imageUrl, sigFile)
    }

    /**
     * The URL is trimmed first, and the trimmed value is both the one checked for emptiness and
     * the one requested.
     */
    private fun downloadImage(user: User, imageUrl: String?, outputDiskPath: File): String? {
        val dynamicImageUrl = StringUtil.trim(imageUrl)
        try {
            if (!ConnectionDetector.isConnectingToInternet(context)) {
                throw Exception("No Internet Connection!")
            }
            if (StringUtil.isEmpty(dynamicImageUrl)) {
                throw Exception("Invalid Image url")
            }
            val response =
                apiFiles.filesAPI.downloadFileWithDynamicUrlSync(dynamicImageUrl).execute()
            // Retrofit leaves body() null for non-successful responses, so those reach the throw
            // and end as a null return.
            return if (response?.body() != null)
                writeRetrofitResponseBodyToDisk(response.body()!!, outputDiskPath)
            else
                throw Exception("Unable to download image.")

        } catch (e: Exception) {
            e.printStackTrace()
            CrashReportUtils.reportCrashLogs(e)
        }
        return null
    }

    /**
     * IOExceptions during the copy are printed and return null without a crash report; anything
     * else, including failures from close in the finally, reaches the outer catch.
     */
    private fun writeRetrofitResponseBodyToDisk(body: ResponseBody, outputFile: File): String? {
        try {
            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null

            try {

                val fileReader = ByteArray(4096)

                inputStream = body.byteStream()
                outputStream = FileOutputStream(outputFile)


                // read returns -1 at end of stream, and only the bytes actually read are written.
                // For example, a 10000-byte image is written as 4096, 4096 and 1808 bytes.
                fileLoop@ while (true) {
                    val read = inputStream.read(fileReader)
                    if (read == -1) {
                        break@fileLoop
                    }
                    outputStream.write(fileReader, 0, read)
                }

                outputStream.flush()

                return outputFile.absolutePath
            } catch (e: IOException) {
                e.printStackTrace()
                return null
            } finally {
                // The finally block runs on both the success and failure returns, and the
                // null-safe calls cover a failure before a stream was opened.
                inputStream?.close()

                outputStream?.close()
            }
        } catch (e: Exception) {
            // Failures while closing the streams (or any other non-IO failure) yield null
            e.printStackTrace()
            CrashReportUtils.reportCrashLogs(e)
            return null
        }
    }

}

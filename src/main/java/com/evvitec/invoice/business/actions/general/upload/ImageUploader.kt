/*
 * Uploads logo and signature images as multipart requests and downloads images by URL into new
 * local files. All calls go through apiFiles, which is built from the constructor's user, and use
 * Retrofit's execute, which blocks the calling thread until the response arrives. Each public
 * method returns a String or null, and every failure on the way is caught, printed and reported
 * rather than rethrown.
 */
package com.evvitec.invoice.business.actions.general.upload

import android.content.Context
import android.util.Log

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.actions.ApiActions
import com.evvitec.invoice.business.api.ApiFiles
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.models.apis.holders.PublicFile
import com.evvitec.invoice.business.models.apis.holders.ServiceResponseSingle
import com.evvitec.invoice.business.utilities.CrashReportUtils
import com.evvitec.invoice.business.utilities.FileUtil
import com.evvitec.invoice.business.utilities.lib.ConnectionDetector
import com.evvitec.invoice.business.utilities.lib.StringUtil

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response

open class ImageUploader(context: Context, val user: User) : SimpleHelperParent(context)
{

    private val TAG: String = ImageUploader::class.java.name

    private var apiFiles: ApiFiles = ApiFiles(user)

    fun uploadLogo(file: File) : String? {
        return uploadImageMaster(file, UploadType.LOGO)
    }

    fun uploadSignature(file: File) : String? {
        return uploadImageMaster(file, UploadType.SIGNATURE)
    }

    /**
     * Checks run in order: connectivity, then the file existing, then the request, then an
     * auth-aware success check, then a non-empty URL in the body data. Each failure is thrown so
     * that the single catch turns it into a null result.
     */
    private fun uploadImageMaster(file: File, uploadType: UploadType) : String? {
        var imageUrl : String? = null
        try {
            if (!ConnectionDetector.isConnectingToInternet(context))
                 throw Exception("No Internet!")
            // check if valid photo file
            if(!file.exists()) {
                throw Exception("File not exist in the device!")
            }

            val response = getRetrofitResponse(file, uploadType)

            Log.d(TAG, "On response image upload.. ")

            if(response == null || !ApiActions.isResultSuccessWithAuth(context, user, response)) {
                throw Exception("Upload failed...")
            }
            // If the body is still null here, the resulting NullPointerException is caught below
            // and null is returned.
            val uploadResponse = response.body()!!

            val publicFile : PublicFile? = uploadResponse.data
            if(publicFile == null || StringUtil.isEmpty(publicFile.url)) {
                throw BusinessException("Invalid response image url!")
            }
            imageUrl = publicFile.url
        } catch (e : Exception) {
            e.printStackTrace()
            CrashReportUtils.reportCrashLogs(e)
        }
        return imageUrl
    }

    private fun getRetrofitResponse(file: File, uploadType: UploadType) : Response<ServiceResponseSingle<PublicFile>> {
        // prepare upload data
        val reqFile = RequestBody.create(MediaType.parse("image/*"), file)
        val body = MultipartBody.Part.createFormData("image", file.name, reqFile)

        // trigger upload request...
        return when (uploadType) {
            UploadType.LOGO -> {
                apiFiles.filesAPI.uploadLogo(body).execute()
            }
            UploadType.SIGNATURE -> {
                apiFiles.filesAPI.uploadSignature(body).execute()
            }
        }
    }


    fun downloadLogo(user : User, imageUrl : String?): String? {
        return downloadImage(user, imageUrl, FileUtil.getNewLogoFile())
    }

    fun downloadSignature(user : User, imageUrl : String?): String? {
        return downloadImage(user, imageUrl, FileUtil.getNewSignatureFile())
    }

    /**
     * The URL is trimmed first, so a URL made only of spaces counts as empty and gives null. On a
     * non-null body, the result is whatever writeRetrofitResponseBodyToDisk returns: the absolute
     * path, or null.
     */
    private fun downloadImage(user : User, _imageUrl: String?, outputDiskPath : File) : String? {
        val imageUrl = StringUtil.trim(_imageUrl)
        var outputImageFile : String? = null
        try {
            if (!ConnectionDetector.isConnectingToInternet(context)) {
                throw Exception("No Internet Connection!")
            }
            if (StringUtil.isEmpty(imageUrl)) {
                throw Exception("Invalid Image url")
            }

            val response = apiFiles.filesAPI.downloadFileWithDynamicUrlSync(imageUrl).execute()
            if (response?.body() != null) {
                val responseBody = response.body()!!
                outputImageFile = writeRetrofitResponseBodyToDisk(responseBody, outputDiskPath)
            } else {
                throw Exception("Unable to download image.")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            CrashReportUtils.reportCrashLogs(e)
        }
        return outputImageFile
    }

    /**
     * Copies at most 4096 bytes per read until read returns -1, so a 10,000-byte body needs at
     * least three writes. An IOException is only printed, while other exceptions are also
     * reported. The nested finally closes the output even if closing the input throws, and a
     * return inside the finally overrides an earlier successful return.
     */
    private fun writeRetrofitResponseBodyToDisk(body: ResponseBody, outputFile: File): String? {
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null

        try {
            val buffer = ByteArray(4096)
            inputStream = body.byteStream()
            outputStream = FileOutputStream(outputFile)
            while (true) {
                val read = inputStream!!.read(buffer)
                if (read != -1) {
                    outputStream!!.write(buffer, 0, read)
                } else {
                    break
                }
            }
            outputStream!!.flush()
            return outputFile.absolutePath
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        } catch (e: Exception) {
            e.printStackTrace()
            CrashReportUtils.reportCrashLogs(e)
            return null
        } finally {
            try {
                try {
                    inputStream?.close()
                } finally {
                    outputStream?.close()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                CrashReportUtils.reportCrashLogs(e)
                // a failed close means no usable file path
                return null
            }
        }
    }
}

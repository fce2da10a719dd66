/*
 * Declares Retrofit calls for file transfer: two multipart uploads that post a single part to
 * relative paths and return the stored PublicFile, and a download from any absolute URL.
 */
package com.evvitec.invoice.business.api;

import com.evvitec.invoice.business.models.apis.holders.PublicFile;
import com.evvitec.invoice.business.models.apis.holders.ServiceResponseSingle;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface FilesHttpInterface {

    @Multipart
    @POST("upload/logo")
    Call<ServiceResponseSingle<PublicFile>> uploadLogo(@Part MultipartBody.Part part);

    @Multipart
    @POST("upload/signature")
    Call<ServiceResponseSingle<PublicFile>> uploadSignature(@Part MultipartBody.Part part);

    @Streaming
    @GET
    Call<ResponseBody> downloadFileWithDynamicUrlSync(@Url String fileUrl);

}

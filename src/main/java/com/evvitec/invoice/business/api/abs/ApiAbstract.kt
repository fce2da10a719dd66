/*
 * Builds Retrofit clients whose requests carry two added headers: authorization, holding the
 * user's token passed through StringUtil.trim, and a fixed versioncode of 99. getMyClient wraps
 * the OkHttpClient from getMyOkHttpInterceptor, so each call builds a new OkHttpClient with
 * 30-second connect, read and write timeouts.
 */
package com.evvitec.invoice.business.api.abs

import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.utilities.lib.StringUtil

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.Request

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

abstract class ApiAbstract(val user: User) {

    fun getMyClient(endPointUrl: String): Retrofit {
        return Retrofit.Builder().baseUrl(endPointUrl)
                .addConverterFactory(GsonConverterFactory.create()).client(getMyOkHttpInterceptor())
                .build()
    }

    private fun getMyOkHttpInterceptor(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(30L, TimeUnit.SECONDS)
        builder.readTimeout(30L, TimeUnit.SECONDS)
        builder.writeTimeout(30L, TimeUnit.SECONDS)
        // Runs on every outgoing request. user.token is read when a request is sent, not when the
        // client is built. header() replaces any value already set under the same name, and the
        // method and body are kept.
        builder.addInterceptor { chain ->
            val request: Request = chain.request()
            val requestBuilder: Request.Builder = request.newBuilder()
                    .header("authorization", StringUtil.trim(user.token))
                    .header("versioncode", "99")
                    .method(request.method(), request.body())
            val newRequest = requestBuilder.build()
            return@addInterceptor chain.proceed(newRequest)
        }
        return builder.build()
    }
}

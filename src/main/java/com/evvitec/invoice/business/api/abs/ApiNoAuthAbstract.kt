/*
 * Builds Retrofit clients with Gson conversion that add only a versioncode header of 99, with no
 * authorization header. Each getNoAuthClient call creates a fresh OkHttpClient with 30-second
 * connect, read and write timeouts.
 */
package com.evvitec.invoice.business.api.abs

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.Request

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

abstract class ApiNoAuthAbstract {
    fun getNoAuthClient(baseUrl: String): Retrofit {
        return Retrofit.Builder().baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create()).client(getInterceptorNoAuth())
                .build()
    }

    private fun getInterceptorNoAuth(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(30L, TimeUnit.SECONDS)
        builder.readTimeout(30L, TimeUnit.SECONDS)
        builder.writeTimeout(30L, TimeUnit.SECONDS)
        // Copies each outgoing request, replacing any caller-set versioncode and keeping the
        // original method and body.
        builder.addInterceptor { chain ->
            val request: Request = chain.request()
            val requestBuilder: Request.Builder = request.newBuilder()
                    .header("versioncode", "99")
                    .method(request.method(), request.body())
            val newRequest = requestBuilder.build()
            return@addInterceptor chain.proceed(newRequest)
        }
        return builder.build()
    }
}

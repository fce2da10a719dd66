/*
 * Retrofit interface for auth calls made through a client that carries no user: email login and
 * signup, forgot-password request, verify and reset, and Google profile, register and login. Every
 * endpoint POSTs an AuthUser body and returns a Call of ServiceResponseSingle<AuthUser>. The
 * caller must execute or enqueue that Call.
 */
package com.evvitec.invoice.business.api

import com.evvitec.invoice.business.models.apis.holders.AuthUser
import com.evvitec.invoice.business.models.apis.holders.ServiceResponseSingle

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface HttpNoAuth {

    /**
     * The three Google endpoints share the auth/third_party/gsign prefix and send the same
     * AuthUser body as the email endpoints.
     */
    @POST("auth/third_party/gsign/profile")
    fun getGoogleEmail(@Body authUser: AuthUser): Call<ServiceResponseSingle<AuthUser>>

    @POST("auth/third_party/gsign/register")
    fun getGoogleSignUp(@Body authUser: AuthUser): Call<ServiceResponseSingle<AuthUser>>

    @POST("auth/third_party/gsign/login")
    fun getGoogleSignIn(@Body authUser: AuthUser): Call<ServiceResponseSingle<AuthUser>>

    @POST("auth/login")
    fun loginUser(@Body authUser: AuthUser): Call<ServiceResponseSingle<AuthUser>>

    @POST("auth/signup")
    fun signUpUser(@Body authUser: AuthUser): Call<ServiceResponseSingle<AuthUser>>

    @POST("auth/forgot")
    fun forgotRequest(@Body authUser: AuthUser): Call<ServiceResponseSingle<AuthUser>>

    @POST("auth/forgot/verify")
    fun forgotVerify(@Body authUser: AuthUser): Call<ServiceResponseSingle<AuthUser>>

    @POST("auth/forgot/reset")
    fun resetPassword(@Body authUser: AuthUser): Call<ServiceResponseSingle<AuthUser>>

}

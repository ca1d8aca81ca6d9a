/*
 * Builds a Retrofit client for the device registration POST. Its OkHttp interceptor adds
 * UserToken's static token, when one is set, as an Authorization header. The body is a JsonObject
 * built by the caller, and the reply body is discarded through Call<Void>.
 */
package com.lannoren.appmakerstorenative.data.network

import com.google.gson.JsonObject

import com.lannoren.appmakerstorenative.data.user_realm.UserToken

import okhttp3.OkHttpClient

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The device registration call of the app's server (Retrofit 2): the push token of this device,
 * {"android_device": {"udid", "token"}}, for the signed-in end user if any.
 */
interface DeviceApi {

    /**
     * The leading slash makes Retrofit resolve this path from the host of BASE_URL, dropping any
     * path that BASE_URL has.
     */
    @POST("/native/api/v19/apps/YOUR_APP_UID/end_users/register_device")
    fun updateAndroidDevice(@Body body: JsonObject): Call<Void>

    companion object {
        fun create(): DeviceApi {
            val client = OkHttpClient.Builder()
                    .addInterceptor { chain ->
                        val request = chain.request().newBuilder()
                        // The token is read for each request, so a token set after create() still
                        // applies. With no token, the request goes out without an Authorization
                        // header.
                        UserToken.getStaticToken()?.let { request.addHeader("Authorization", "Token token=$it") }
                        chain.proceed(request.build())
                    }
                    .build()
            return Retrofit.Builder()
                    .baseUrl(LannorenApi.BASE_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(DeviceApi::class.java)
        }
    }
}

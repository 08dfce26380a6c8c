/*
 * Builds the Retrofit implementation of ApiInterface against BASE_URL, using lenient Gson parsing
 * and an OkHttp client that logs full bodies and waits up to 100 seconds.
 */
package com.telnero.daruliiftaahlesunnat.RetrofitClients

import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {

    /**
     * Must hold a valid URL ending in '/' before getClient is read, or Retrofit's baseUrl throws.
     */
    var BASE_URL = ""

    val getClient: ApiInterface
        get() {
            val gson = GsonBuilder()
                .setLenient()
                .create()
            val interceptor = HttpLoggingInterceptor()
            interceptor.setLevel( HttpLoggingInterceptor.Level.BODY)

            val client =   OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .connectTimeout(100, TimeUnit.SECONDS)
                .readTimeout(100,TimeUnit.SECONDS).build()
            val retrofit = Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
            return retrofit.create(ApiInterface::class.java)
        }
}

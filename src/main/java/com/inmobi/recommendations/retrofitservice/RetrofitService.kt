/*
 * Creates RecommendationsAPI clients for any given base URL. Each client parses JSON with Gson and
 * wraps results in NetworkResponse. All of them share one OkHttp client, built lazily on first
 * use.
 */
package com.inmobi.recommendations.retrofitservice

import com.inmobi.buildenvsdk.BuildEnv
import com.inmobi.utilmodule.factory.NetworkResponseAdapterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitService {
    private val loggingInterceptor by lazy {
        HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
        }
    }

    /**
     * Outside a production release, the client logs full request and response bodies. Because it
     * is lazy, that choice is made once, at first use.
     */
    private val okHttpClient by lazy {
        // add an interceptor to the client ONLY if we are in a DEV flavor!!!!
        if (BuildEnv.isProductionRelease()) OkHttpClient.Builder()
            .build() else OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor).build()
    }

    private fun retrofitBuilder(baseUrl: String): Retrofit.Builder =
        Retrofit.Builder().baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .client(okHttpClient)

    /**
     * Each call builds a new Retrofit instance, but every instance reuses the same OkHttp client.
     */
    fun recommendationsAPI(baseUrl: String): RecommendationsAPI =
        retrofitBuilder(baseUrl).build()
            .create(RecommendationsAPI::class.java)

}

/*
 * Retrofit interface for the recommendations endpoint: one GET to the base URL itself, since "."
 * resolves there, with every parameter from the query map, answered as a NetworkResponse.
 */
package com.inmobi.recommendations.retrofitservice

import com.inmobi.recommendations.entities.RecommendedApps
import com.inmobi.utilmodule.factory.ApiError
import com.inmobi.utilmodule.factory.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface RecommendationsAPI {

    @GET(".")
    suspend fun getRecommendedApps(@QueryMap queries: Map<String?, String?>): NetworkResponse<RecommendedApps, ApiError>


    companion object {
        var BASE_URL_STAGE = "https://stage-api.example/"
        var BASE_URL_PROD = "https://api.example/"
    }
}

/*
 * Builds a client that fetches recommended apps for one package name and zone. Construction can
 * overwrite the API's shared base URLs with non-blank values from the caller. The repository and
 * its Retrofit service are created on the first fetch, using the stage URL in debug builds and the
 * prod URL otherwise. Each fetch passes the stored zone and package along with per-call ad
 * details.
 */
package com.inmobi.recommendations

import android.app.Application
import com.inmobi.buildenvsdk.BuildEnv
import com.inmobi.contracts.RecommendedSdkUrl
import com.inmobi.recommendations.entities.RecommendedApps
import com.inmobi.recommendations.repo.datastore.RecommendationsRepository
import com.inmobi.recommendations.repo.repository.RecommendationsRepositoryImpl
import com.inmobi.recommendations.retrofitservice.RecommendationsAPI
import com.inmobi.recommendations.retrofitservice.RetrofitService
import com.inmobi.utilmodule.factory.ApiError
import com.inmobi.utilmodule.factory.NetworkResponse

class RecommendationsSDK private constructor(
    private val application: Application,
    private val packageName: String,
    private var zoneId: String,
    recommendedSdkUrl: RecommendedSdkUrl?
) {
    /**
     * Runs before the lazy repository is first read, so this instance's overrides are in place for
     * its first request.
     */
    init {
        // Non-blank URLs supplied by the caller replace the API's base URLs
        recommendedSdkUrl?.let {
            it.prodBaseUrl?.let { url ->
                if (url.isNotBlank()) RecommendationsAPI.BASE_URL_PROD = url
            }
            it.stageBaseUrl?.let { url ->
                if (url.isNotBlank()) RecommendationsAPI.BASE_URL_STAGE = url
            }
        }
    }

    /**
     * The base URL is read only on first access, so another instance that changes the shared URLs
     * before then also affects this one.
     */
    private val recommendationsRepository: RecommendationsRepository by lazy {
        RecommendationsRepositoryImpl(
            RetrofitService.recommendationsAPI(
                if (BuildEnv.isDebug()) {
                    RecommendationsAPI.BASE_URL_STAGE
                } else {
                    RecommendationsAPI.BASE_URL_PROD
                }
            )
        )
    }

    companion object {
         /**
          * The zone defaults to "shopping_setup". Because recommendedSdkUrl has no default,
          * callers who skip zoneId must pass it by name.
          */
         fun build(
            application: Application,
            packageName: String,
            zoneId: String = "shopping_setup",
            recommendedSdkUrl: RecommendedSdkUrl?
        ): RecommendationsSDK = Builder(application, packageName, zoneId, recommendedSdkUrl).build()
    }

    /**
     * Returns the repository's result unchanged, including null.
     */
    suspend fun getRecommendedApps(
        adId: String,
        limitAdTracking: Boolean
    ): NetworkResponse<RecommendedApps, ApiError>? {
        return recommendationsRepository.getRecommendedApps(
            zoneId = zoneId,
            packageName = packageName,
            adId = adId,
            limitAdTracking = limitAdTracking
        )
    }

    /**
     * Holds the four arguments only to hand them to the private constructor.
     */
    class Builder(
        val application: Application,
        val packageName: String,
        val zoneId: String,
        val recommendedSdkUrl: RecommendedSdkUrl?
    ) {
         fun build(): RecommendationsSDK {
            return RecommendationsSDK(
                application, packageName, zoneId, recommendedSdkUrl
            )
        }
    }
}

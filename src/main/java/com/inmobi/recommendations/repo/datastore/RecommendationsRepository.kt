/*
 * Declares how recommended apps are fetched for a zone and host package, giving back either parsed
 * RecommendedApps or an ApiError inside a NetworkResponse.
 */
package com.inmobi.recommendations.repo.datastore

import com.inmobi.recommendations.entities.RecommendedApps
import com.inmobi.utilmodule.factory.ApiError
import com.inmobi.utilmodule.factory.NetworkResponse

interface RecommendationsRepository {

    suspend fun getRecommendedApps(
        zoneId: String,
        packageName: String,
        adId: String,
        limitAdTracking: Boolean
    ): NetworkResponse<RecommendedApps, ApiError>
}

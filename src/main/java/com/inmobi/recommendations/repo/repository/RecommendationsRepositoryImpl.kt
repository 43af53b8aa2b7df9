/*
 * Turns the caller's arguments, fixed request values and device details into one query-parameter
 * map. It then makes a single suspend call to the Retrofit API and returns its NetworkResponse
 * unchanged.
 */
package com.inmobi.recommendations.repo.repository

import com.inmobi.recommendations.entities.RecommendedApps
import com.inmobi.recommendations.repo.datastore.RecommendationsRepository
import com.inmobi.recommendations.retrofitservice.RecommendationsAPI
import com.inmobi.recommendations.utils.getApiVersion
import com.inmobi.recommendations.utils.getDeviceModel
import com.inmobi.recommendations.utils.getVendor
import com.inmobi.utilmodule.factory.ApiError
import com.inmobi.utilmodule.factory.NetworkResponse

class RecommendationsRepositoryImpl(private val api: RecommendationsAPI) :
    RecommendationsRepository {


    override suspend fun getRecommendedApps(
        zoneId: String,
        packageName: String,
        adId: String,
        limitAdTracking: Boolean
    ): NetworkResponse<RecommendedApps, ApiError> {

            // Typed Any? because limitAdTracking goes in as a Boolean while the other values are
            // strings.
            val map: MutableMap<String, Any?> = mutableMapOf()
            map["platform"] = "android"
            map["api_ver"] = "6"
            map["app"] = packageName
            map["segment_experience"] = "DEFAULT"
            map["version"] = "302000"
            // The numeric OS version from getApiVersion is stored as text, like the vendor and
            // model strings.
            map["osVer"] = getApiVersion().toString()
            map["make"] = getVendor()
            map["model"] = getDeviceModel()
            map["zoneId"] = zoneId
            map["zoneToken"] = "YOUR_ZONE_TOKEN"
            map["zoneToken2"] = "YOUR_ZONE_TOKEN"
            // gid carries the advertising ID supplied by the caller.
            map["gid"] = adId
            map["limitAdTracking"] = limitAdTracking
            map["isBundleSupported"] = true.toString()

            return api.getRecommendedApps(map as Map<String?, String?>)
    }
}

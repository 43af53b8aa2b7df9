/*
 * Runs one real fetch the way an app would, taking the base URL, package name, optional zone, ad
 * id and limitAdTracking from JVM system properties. It prints the apps and slots or the error it
 * gets back. It asserts nothing, so it fails only when a call throws.
 */
package com.inmobi.recommendations.example

import com.inmobi.contracts.RecommendedSdkUrl
import com.inmobi.recommendations.RecommendationsSDK
import com.inmobi.utilmodule.factory.NetworkResponse
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Calls the library as an app does; Robolectric stands in for the device. Run it as the README says.
 */
@RunWith(RobolectricTestRunner::class)
class RecommendationsExample {

    @Test
    fun fetchRecommendedApps() {
        val url = System.getProperty("url")
        // The same URL serves both build types, so the request reaches it whatever "buildEnv"
        // says. With no "url" property both URLs are null and the SDK keeps its own base URLs.
        val sdkUrl = RecommendedSdkUrl(prodBaseUrl = url, stageBaseUrl = url)
        val application = RuntimeEnvironment.getApplication()
        val packageName = System.getProperty("packageName")
        val zoneId = System.getProperty("zoneId")
        // Without a "zoneId" property the overload that takes no zone is used, so the SDK's
        // default zone is sent.
        val sdk = if (zoneId == null) {
            RecommendationsSDK.build(application, packageName, recommendedSdkUrl = sdkUrl)
        } else {
            RecommendationsSDK.build(application, packageName, zoneId, sdkUrl)
        }
        val response = runBlocking {
            // toBoolean gives true only for "true" in any letter case, so an unset property means
            // false.
            sdk.getRecommendedApps(System.getProperty("adId"), System.getProperty("limitAdTracking").toBoolean())
        }
        // Null features print nothing and null slots print "Slots: null". A ServerError body may
        // be null, which prints as "null" after the code.
        when (response) {
            is NetworkResponse.Success -> {
                response.body.features?.forEach {
                    println("${it.packageName}: ${it.title ?: it.appName}, rated ${it.rating}")
                }
                println("Slots: ${response.body.slots?.map { it.titleText }}")
            }
            is NetworkResponse.ServerError -> println("Server error ${response.code}: ${response.body?.message}")
            else -> println("Failed: $response")
        }
    }
}

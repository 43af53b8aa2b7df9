/*
 * Robolectric tests that build RecommendationsSDK against a local MockWebServer and check the
 * query it sends, how it parses the reply, how base URL overrides and the build type choose the
 * server, how each kind of failure comes back, and that RecommendedApps survives a Parcel round
 * trip. Every fetch goes through sdk() and fetch(), so each call builds a fresh SDK. The base URLs
 * and the "buildEnv" property are shared across the JVM, which is why tearDown clears the property
 * after every test.
 */
package com.inmobi.recommendations

import android.os.Parcel
import com.google.gson.Gson
import com.inmobi.contracts.RecommendedSdkUrl
import com.inmobi.recommendations.entities.RecommendedApps
import com.inmobi.recommendations.retrofitservice.RecommendationsAPI
import com.inmobi.utilmodule.factory.ApiError
import com.inmobi.utilmodule.factory.NetworkResponse
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RecommendationsSDKTest {

    /**
     * The path is resolved against the working directory, so the tests must run from the project
     * root. The names, sizes and titles expected below come from this file.
     */
    private val sample = File("stubs/recommended-apps.json").readText()
    private val server = MockWebServer()

    @After
    fun tearDown() {
        // System properties outlive the test instance, so a "debug" left set here would send later
        // tests to the stage URL.
        System.clearProperty("buildEnv")
        server.shutdown()
    }

    private fun sdk(prodBaseUrl: String?, stageBaseUrl: String? = null) = RecommendationsSDK.build(
        RuntimeEnvironment.getApplication(), "com.example.host",
        recommendedSdkUrl = RecommendedSdkUrl(prodBaseUrl, stageBaseUrl)
    )

    /**
     * getRecommendedApps suspends, so runBlocking waits for the whole request. Every call sends
     * gid "ad-1" and limitAdTracking false.
     */
    private fun fetch(sdk: RecommendationsSDK) = runBlocking { sdk.getRecommendedApps("ad-1", false) }

    @Test
    fun fetchSendsOneGetAndParsesTheApps() {
        server.enqueue(MockResponse().setBody(sample))
        val response = fetch(sdk(server.url("/recs/").toString()))

        val request = server.takeRequest().requestUrl!!
        // The path equals the base URL's own path, so the call adds only query parameters to it.
        assertEquals("/recs/", request.encodedPath)
        assertEquals("com.example.host", request.queryParameter("app"))
        // No zone was passed to build, so this value is the SDK's default zone.
        assertEquals("shopping_setup", request.queryParameter("zoneId"))
        assertEquals("ad-1", request.queryParameter("gid"))
        assertEquals("false", request.queryParameter("limitAdTracking"))
        // Any failure response makes this cast throw, which fails the test with a
        // ClassCastException.
        val apps = (response as NetworkResponse.Success).body
        assertEquals(listOf("Shop", "News"), apps.features!!.map { it.appName })
        assertEquals(12.5, apps.features!![0].hostedApkSize)
        assertEquals(1, apps.features!![1].installOverride)
        assertEquals("Top picks", apps.slots!![0].titleText)
    }

    @Test
    fun blankOrNullUrlsLeaveTheBaseUrlsAndDebugBuildsCallStage() {
        sdk(server.url("/prod/").toString(), server.url("/stage/").toString())
        // This SDK is built before buildEnv is set, yet its request below goes to stage, so the
        // build type must be read at fetch time rather than at build.
        val debugSdk = sdk(" ", null)
        // The blank and null URLs of the second build left these statics as the first build set
        // them.
        assertEquals(server.url("/prod/").toString(), RecommendationsAPI.BASE_URL_PROD)
        assertEquals(server.url("/stage/").toString(), RecommendationsAPI.BASE_URL_STAGE)

        System.setProperty("buildEnv", "debug")
        server.enqueue(MockResponse().setBody(sample))
        fetch(debugSdk)
        assertEquals("/stage/", server.takeRequest().requestUrl!!.encodedPath)
    }

    @Test
    fun failuresComeBackAsNetworkResponses() {
        // The next two fetches take the two queued replies in order, and each fetch builds a new
        // SDK on the same URL.
        server.enqueue(MockResponse().setResponseCode(404).setBody("""{"message":"unknown zone"}"""))
        server.enqueue(MockResponse().setBody("not json"))
        val url = server.url("/").toString()

        // The 404's JSON body is parsed into ApiError, and it is compared together with the code
        // by data class equality.
        assertEquals(NetworkResponse.ServerError(ApiError("unknown zone"), 404), fetch(sdk(url)))
        // A 200 whose body is not JSON fails to parse, and that comes back as UnknownError rather
        // than NetworkError.
        assertTrue(fetch(sdk(url)) is NetworkResponse.UnknownError)
        server.shutdown()
        // With the server down the connection fails, and that IOException comes back as
        // NetworkError.
        assertTrue(fetch(sdk(url)) is NetworkResponse.NetworkError)
    }

    @Test
    fun recommendedAppsComeBackEqualFromAParcel() {
        val apps = Gson().fromJson(sample, RecommendedApps::class.java)
        val parcel = Parcel.obtain()
        parcel.writeParcelable(apps, 0)
        // Writing leaves the position at the end, so rewinding makes the read start at the written
        // object.
        parcel.setDataPosition(0)

        // readParcelable builds a new object, so this passes only if RecommendedApps' equals
        // compares field values.
        assertEquals(apps, parcel.readParcelable(javaClass.classLoader, RecommendedApps::class.java))
        parcel.recycle()
    }
}

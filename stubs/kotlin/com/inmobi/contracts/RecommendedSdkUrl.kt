// Stand-in for the maker's contracts module: the base URLs that an app hands to the SDK.
package com.inmobi.contracts

/**
 * Null or blank URLs leave the SDK's own base URLs in place.
 */
data class RecommendedSdkUrl(
    val prodBaseUrl: String?,
    val stageBaseUrl: String?
)

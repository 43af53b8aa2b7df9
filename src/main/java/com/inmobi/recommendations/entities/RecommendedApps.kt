/*
 * Maps the recommended-apps JSON through Gson's SerializedName keys into a data class that can be
 * passed as a Parcelable.
 */
package com.inmobi.recommendations.entities

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Every field is nullable, so keys missing from the JSON come through as null rather than failing.
 */
@Parcelize
data class RecommendedApps(
    @SerializedName("apk_cert_path") val apkCertPath: String?,
    @SerializedName("features") val features: List<Feature>?,
    @SerializedName("privacy_policy") val privacyPolicy: String?,
    @SerializedName("privacy_version") val privacyVersion: Int?,
    @SerializedName("slots") val slots: List<Slot>?,
    @SerializedName("terms") val terms: String?,
    @SerializedName("terms_version") val termsVersion: Int?,
    @SerializedName("updateApk") val updateApk: UpdateApk?,
    @SerializedName("widgetConfig") val widgetConfig: WidgetConfig?,
    @SerializedName("widgetTheme") val widgetTheme: WidgetTheme?
) : Parcelable

/*
 * Holds widget settings that Gson fills from JSON, such as timers, colors, a minimum version and a
 * partner logo, and is Parcelable for passing between Android components.
 */
package com.inmobi.recommendations.entities

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class WidgetConfig(
    @SerializedName("displayType")
    val displayType: String?,
    @SerializedName("flurryKey")
    val flurryKey: String?,
    @SerializedName("headerColor")
    val headerColor: String?,
    @SerializedName("minVersion")
    val minVersion: Int?,
    @SerializedName("partnerLogo")
    val partnerLogo: String?,
    @SerializedName("refreshTimer")
    val refreshTimer: Int?,
    @SerializedName("rotateCount")
    val rotateCount: Int?,
    @SerializedName("rotateTimer")
    val rotateTimer: Int?,
    @SerializedName("segmentExperience")
    val segmentExperience: @RawValue Any?,
    @SerializedName("usageCallInterval")
    val usageCallInterval: Int?
) : Parcelable

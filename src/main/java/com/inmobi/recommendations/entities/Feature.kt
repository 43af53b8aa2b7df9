package com.inmobi.recommendations.entities

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Feature Data class
 */

@Parcelize
data class Feature(
    @SerializedName("action")
    val action: String?,
    @SerializedName("altId")
    val altId: String?,
    @SerializedName("apk_signature")
    val apkSignature: @RawValue Any?,
    @SerializedName("app_name")
    val appName: String?,
    @SerializedName("big_image")
    val bigImage: String?,
    @SerializedName("category")
    val category: String?,
    @SerializedName("dayOfWeek")
    val dayOfWeek: String?,
    @SerializedName("dayParting")
    val dayParting: String?,
    @SerializedName("dayPartingTo")
    val dayPartingTo: String?,
    @SerializedName("developer")
    val developer: String?,
    @SerializedName("displayTimer")
    val displayTimer: Int?,
    @SerializedName("displayTimerMs")
    val displayTimerMs: Int?,
    @SerializedName("downloads")
    val downloads:String?,
    @SerializedName("hosted_apk_size")
    val hostedApkSize: Double?,
    @SerializedName("hosted_apk_url")
    val hostedApkUrl: String?,
    @SerializedName("img")
    val img: String?,
    @SerializedName("installOverride")
    val installOverride: Int?,
    @SerializedName("long_desc")
    val longDesc: String?,
    @SerializedName("packageName")
    val packageName: String,
    @SerializedName("permissions")
    val permissions: List<String>?,
    @SerializedName("pp_url")
    val ppUrl: String?,
    @SerializedName("priority")
    val priority: Int?,
    @SerializedName("rating")
    val rating: Double?,
    @SerializedName("screenshots")
    val screenshots : List<String>?,
    @SerializedName("short_desc")
    val shortDesc: String?,
    @SerializedName("slot")
    val slot: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("tracking_url")
    val trackingUrl: String?,
    @SerializedName("uri")
    val uri: String?,
    @SerializedName("vta_url")
    val vtaUrl: String?,
    @SerializedName("webUrl")
    val webUrl: String?,
    @SerializedName("genre")
    val genre : String?,
    val bundleSize : String?,
    val thumbnailImage : String?

): Parcelable

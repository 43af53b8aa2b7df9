/*
 * Carries an update package's size, url and version as Gson parses them from JSON, and is
 * Parcelable for passing between components.
 */
package com.inmobi.recommendations.entities

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UpdateApk(
    @SerializedName("size")
    val size: Int?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("version")
    val version: Int?
) : Parcelable

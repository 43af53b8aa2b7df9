/*
 * Holds a recommendation widget's background, item, title and icon style values as nullable
 * strings that Gson fills from snake_case JSON keys, with Parcelable code generated by @Parcelize.
 */
package com.inmobi.recommendations.entities

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class WidgetTheme(
    @SerializedName("background")
    val background: String?,
    @SerializedName("item_color")
    val itemColor: String?,
    @SerializedName("item_shadow")
    val itemShadow: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("title_color")
    val titleColor: String?,
    @SerializedName("title_icon")
    val titleIcon: String?,
    @SerializedName("title_shadow")
    val titleShadow: String?,
) : Parcelable

/*
 * Holds one slot's display settings as Gson reads them from JSON, and is Parcelable so it can be
 * passed between Android components.
 */
package com.inmobi.recommendations.entities

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is a nullable String, even count and timer values, so callers must parse them and
 * handle null.
 */
@Parcelize
data class Slot(
    @SerializedName("displayType")
    val displayType: String?,
    @SerializedName("rotateCount")
    val rotateCount: String?,
    @SerializedName("rotateTimer")
    val rotateTimer: String?,
    @SerializedName("slot_number")
    val slotNumber: String?,
    @SerializedName("title_icon")
    val titleIcon: String?,
    @SerializedName("title_text")
    val titleText: String?
) : Parcelable

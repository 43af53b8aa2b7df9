/*
 * Returns device details from Android's Build fields: the SDK level, the manufacturer in
 * lowercase, and the model.
 */
package com.inmobi.recommendations.utils

import android.os.Build

fun getApiVersion(): Int {
    return Build.VERSION.SDK_INT
}

fun getVendor(): String {
    return Build.MANUFACTURER.lowercase()
}

fun getDeviceModel(): String {
    return Build.MODEL
}

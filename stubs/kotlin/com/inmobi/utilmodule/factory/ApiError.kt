// Stand-in for the maker's util module: the error body that the server sends with a failing status.
package com.inmobi.utilmodule.factory

import com.google.gson.annotations.SerializedName

data class ApiError(
    @SerializedName("message")
    val message: String?
)

package com.app.storyteller.ui.dashboard.library.series

import com.google.gson.annotations.SerializedName

/**
 * A series (category) row of the library; type "1" is the titled series (Constants SERIES_TYPE_TRIAL).
 */
data class Series(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("type")
    val type: String
)

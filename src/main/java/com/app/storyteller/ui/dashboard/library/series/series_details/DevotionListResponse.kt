/*
 * Gson model for a devotion list response, where SerializedName maps each JSON key and isLast
 * arrives as an integer, not a boolean.
 */
package com.app.storyteller.ui.dashboard.library.series.series_details

import com.app.storyteller.ui.dashboard.messages.Devotions
import com.google.gson.annotations.SerializedName

data class DevotionListResponse(
        @SerializedName("is_last")
        val isLast: Int,
        @SerializedName("devotions")
    val devotions: List<Devotions>,
        @SerializedName("available_date")
    val availableDate: String,
        @SerializedName("upcoming_image")
    var upcomingImage: String
)

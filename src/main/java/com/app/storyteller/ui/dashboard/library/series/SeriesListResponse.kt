package com.app.storyteller.ui.dashboard.library.series

import com.google.gson.annotations.SerializedName

/**
 * Maps the JSON "categories" array of the series reply onto data, one Series per entry.
 */
data class SeriesListResponse(
    @SerializedName("categories")
    val data: List<Series>,
)

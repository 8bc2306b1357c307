package com.app.storyteller.ui.dashboard.library.series

/**
 * Holds the search text and offset that getSeriesList sends as separate arguments; the offset is
 * kept as a String.
 */
data class SeriesRequestModel(
    var searchString: String,
    var offset: String
)

package com.app.storyteller.ui.dashboard.library.series

import com.app.storyteller.utils.Resource

/**
 * Declares loading series for a search text and offset, and refreshing the stored user profile.
 */
interface SeriesRepository {
    suspend fun getSeriesList(request: SeriesRequestModel): Resource<SeriesListResponse>
    suspend fun getUserProfile()
}

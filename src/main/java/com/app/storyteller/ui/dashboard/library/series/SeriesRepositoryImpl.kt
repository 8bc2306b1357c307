/*
 * Runs the series and profile API calls on the IO dispatcher and sends the bearer token from
 * PrefsManager with each one. getSeriesList wraps a reply in a success Resource and turns a thrown
 * error into an error Resource carrying its message. getUserProfile saves the user to prefs only
 * when the response succeeds and its body has a user.
 */
package com.app.storyteller.ui.dashboard.library.series

import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.utils.Resource
import com.app.storyteller.utils.extensions.handleException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SeriesRepositoryImpl(private val prefsManager: PrefsManager, private val apiService: ApiServices) : SeriesRepository {

    override suspend fun getSeriesList(request: SeriesRequestModel): Resource<SeriesListResponse> = withContext(Dispatchers.IO) {
        return@withContext try {
            // Sends the search text and offset exactly as given; await suspends until the deferred
            // reply completes or throws.
            Resource.success(apiService.getSeriesListAsync(prefsManager.getBearerToken(), request.searchString, request.offset).await())
        } catch (throwable: Throwable) {
            var resource: Resource<SeriesListResponse>? = null
            throwable.handleException {
                resource = Resource.error(it.message)
            }
            // The !! relies on handleException running the block for this throwable, which sets
            // resource.
            resource!!
        }
    }

    override suspend fun getUserProfile() = withContext(Dispatchers.IO) {
        try {
            val response = apiService.getUserDetailsFromApi(prefsManager.getBearerToken())
            if (response.isSuccessful) {
                response.body()?.user?.let {
                    prefsManager.setUser(it)
                }
            }
        } catch (throwable: Throwable) {
            // The block is empty, so a failure leaves the stored user unchanged and returns
            // nothing to the caller.
            throwable.handleException {

            }
        }
    }

}

/*
 * Fetches one page of favourites from the API on the IO dispatcher, sending the stored bearer
 * token and the given offset, and wraps the response in a success Resource.
 */
package com.app.storyteller.ui.dashboard.library.favorites

import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.utils.Resource
import com.app.storyteller.utils.extensions.handleException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FavoritesRepositoryImpl(private val prefsManager: PrefsManager, private val apiServices: ApiServices) :
    FavoritesRepository {
    override suspend fun getFavouritesList(offset: String): Resource<FavouriteListResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val model = apiServices.getFavoriteListAsync(prefsManager.getBearerToken(), offset).await()
                Resource.success(model)
            } catch (e: Throwable) {
                // Any throwable ends here: resource is set only inside the block given to
                // handleException, from the message and errorCode it hands over, and is then
                // returned as non-null.
                var resource: Resource<FavouriteListResponse>? = null
                e.handleException {
                    resource = Resource.error(it.message, it.errorCode)
                }
                resource!!
            }
        }
    }
}

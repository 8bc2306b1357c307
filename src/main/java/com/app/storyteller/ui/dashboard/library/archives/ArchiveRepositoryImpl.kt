/*
 * Fetches the library archive list and the user profile over the network on the IO dispatcher,
 * sending the bearer token from PrefsManager with each call. getArchiveList wraps the awaited
 * result in a Resource and turns any thrown error into an error Resource through handleException,
 * while getUserProfile stores the returned user in prefs and swallows failures.
 */
package com.app.storyteller.ui.dashboard.library.archives

import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.utils.Resource
import com.app.storyteller.utils.extensions.handleException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ArchiveRepositoryImpl(private val prefsManager: PrefsManager, private val apiService: ApiServices) :
    ArchiveRepository {
    override suspend fun getArchiveList(offset: Int): Resource<ArchiveModel> {
        return withContext(Dispatchers.IO) {
            try {
                val model = apiService.getLibraryArchiveListAsync(prefsManager.getBearerToken(), offset).await()
                Resource.success(model)
            } catch (e: Throwable) {
                var resource: Resource<ArchiveModel>? = null
                e.handleException {
                    resource = Resource.error(it.message)
                }
                // The non-null assertion holds only if handleException ran the callback, since
                // that callback is the only place resource is assigned.
                resource!!
            }
        }
    }

    override suspend fun getUserProfile() {
        return withContext(Dispatchers.IO) {
            try {
                val response = apiService.getUserDetailsFromApi(prefsManager.getBearerToken())
                if (response.isSuccessful) {
                    // A failed response, or a body without a user, leaves the stored user as it
                    // was.
                    response.body()?.user?.let {
                        prefsManager.setUser(it)
                    }
                }
            } catch (e: Throwable) {
                e.handleException {
                }
            }
        }
    }
}

/*
 * Sends a favourite change for one devotion to the API with the stored bearer token. The call runs
 * off the main thread, and its outcome is wrapped in a Resource. A successful response is returned
 * as a success. Any thrown error is converted by handleException into an error carrying a message
 * and code.
 */
package com.app.storyteller.ui.dashboard.library.archives.archivefullPage

import com.app.storyteller.base.DefaultResponse
import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.utils.Resource
import com.app.storyteller.utils.extensions.handleException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FullPageRepositoryImpl(
    private val prefsManager: PrefsManager,
    private val apiService: ApiServices
) : FullPageRepository {

    /**
     * Switches to Dispatchers.IO and awaits the API call, so callers may invoke it from the main
     * thread.
     */
    override suspend fun addUpdateFavourite(devotionId: Int): Resource<DefaultResponse> =
        withContext(Dispatchers.IO) {
            try {
                return@withContext Resource.success(
                    apiService.addUpdateFavourite(
                        prefsManager.getBearerToken(),
                        devotionId
                    ).await()
                )
            } catch (exception: Throwable) {
                var resource: Resource<DefaultResponse>? = null
                // resource stays null unless handleException runs this block, and the non-null
                // assertion below depends on that.
                exception.handleException {
                    resource = Resource.error(it.message, it.errorCode)
                }
                return@withContext resource!!
            }
        }
}

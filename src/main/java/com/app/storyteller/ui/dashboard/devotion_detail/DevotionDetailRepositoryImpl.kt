/*
 * Implements the devotion detail calls on the IO dispatcher. Each method sends the stored bearer
 * token and the given id to ApiServices, awaits the reply and wraps it as a success Resource. Any
 * throwable goes to handleException, whose callback builds the error Resource from its message and
 * error code.
 */
package com.app.storyteller.ui.dashboard.devotion_detail

import com.app.storyteller.base.DefaultResponse
import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.utils.Resource
import com.app.storyteller.utils.extensions.handleException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

class DevotionDetailRepositoryImpl(
    private val prefsManager: PrefsManager, private val apiService: ApiServices
) : DevotionDetailRepository {

    override suspend fun getDevotionDetail(devotion_id: Int): Resource<ResponseBody> =
        withContext(Dispatchers.IO) {
            try {
                // The token is read on every call, so a changed token is used without rebuilding
                // the repository.
                val response = apiService.getDevotionDetails(
                    prefsManager.getBearerToken(),
                    devotion_id
                ).await()
                Resource.success(response)
            } catch (error: Throwable) {
                var resource: Resource<ResponseBody>? = null
                error.handleException {
                    resource = Resource.error(it.message, it.errorCode)
                }
                // If handleException did not run its callback, resource would still be null and
                // this line would throw a NullPointerException instead of returning an error.
                resource!!
            }
        }

    override suspend fun addUpdateFavourite(devotionId: Int): Resource<DefaultResponse> =
        withContext(Dispatchers.IO) {
            try {
                val response = apiService.addUpdateFavourite(
                    prefsManager.getBearerToken(),
                    devotionId
                ).await()
                Resource.success(response)
            } catch (error: Throwable) {
                // Same pattern as the detail call: the callback's error Resource is what the
                // method returns.
                var resource: Resource<DefaultResponse>? = null
                error.handleException {
                    resource = Resource.error(it.message, it.errorCode)
                }
                resource!!
            }
        }
}

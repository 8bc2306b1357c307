/*
 * Runs the logout request on the IO dispatcher, sending the stored bearer token and device id, and
 * wraps the outcome in a Resource. A successful call yields a success Resource holding the
 * response, while any Throwable is turned into an error Resource with a message and error code.
 */
package com.app.storyteller.ui.dashboard

import com.app.storyteller.base.DefaultResponse
import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.utils.Resource
import com.app.storyteller.utils.extensions.handleException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DashboardRepositoryImpl(
    private val prefsManager: PrefsManager,
    private val apiService: ApiServices
) :
    DashboardRepository {
    override suspend fun doLogout(): Resource<DefaultResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val responseApi = apiService.logoutAsync(
                    prefsManager.getBearerToken(),
                    prefsManager.getDeviceId()
                ).await()
                Resource.success(responseApi)
            } catch (t: Throwable) {
                var resource: Resource<DefaultResponse>? = null
                t.handleException { error ->
                    resource = Resource.error(error.message, error.errorCode)
                }
                // resource is set only inside the handleException callback, so this line throws if
                // that callback was not invoked.
                resource!!
            }
        }
    }
}

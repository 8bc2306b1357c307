/*
 * Sends a subscribe request for an email along with the stored bearer token. The outcome always
 * comes back as a Resource rather than an exception: success carries the server response, and any
 * throwable becomes an error Resource with a message and code.
 */
package com.app.storyteller.ui.dashboard.email_signup

import com.app.storyteller.base.DefaultResponse
import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.utils.Resource
import com.app.storyteller.utils.extensions.handleException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EmailSignupRepositoryImpl(
    private val prefsManager: PrefsManager,
    private val apiService: ApiServices,
) : EmailSignupRepository {
    override suspend fun subscribe(email: String): Resource<DefaultResponse> {

        // Keeps the token read and the network call off the caller's thread.
        return withContext(Dispatchers.IO) {
            try {
                // The token is read on every call, so a token refreshed in prefs is picked up on
                // the next submit.
                val result = apiService.subscribe(prefsManager.getBearerToken(), email).await()
                Resource.success(result)
            } catch (e: Throwable) {
                // handleException maps the failure to an ErrorResponse and reports it through the callback
                var value: Resource<DefaultResponse>? = null
                e.handleException {
                    value = Resource.error(it.message, it.errorCode)
                }
                // This relies on handleException running its callback before it returns. If the
                // callback is never called, value stays null and the !! throws.
                value!!
            }
        }
    }
}

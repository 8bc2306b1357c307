/*
 * Loads FAQ content from the API on the IO dispatcher using the stored bearer token. It returns a
 * success Resource holding the model or, for any thrown failure, an error Resource built from the
 * message that handleException reports.
 */
package com.app.storyteller.ui.dashboard.faq

import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.utils.Resource
import com.app.storyteller.utils.extensions.handleException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FaqRepositoryImpl(private val prefsManager: PrefsManager, private val apiService: ApiServices) :
    FaqRepository {

    override suspend fun getFaq(): Resource<FaqModel> {
        return withContext(Dispatchers.IO) {
            try {
                // await suspends until the deferred call finishes; a failed call throws here and
                // is handled by the catch block.
                val response = apiService.getFaqAsync(prefsManager.getBearerToken()).await()
                Resource.success(response)
            } catch (t: Throwable) {
                var errorResponse: Resource<FaqModel>? = null
                t.handleException {
                    errorResponse = Resource.error(it.message)
                }
                return@withContext errorResponse!!
            }
        }

    }

}

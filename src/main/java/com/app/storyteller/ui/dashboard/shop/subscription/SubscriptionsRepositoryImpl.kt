/*
 * Fetches subscription packages on the IO dispatcher, using the bearer token held in prefs. It
 * returns a success Resource, or an error Resource carrying the message of the caught throwable.
 */
package com.app.storyteller.ui.dashboard.shop.subscription

import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.utils.Resource
import com.app.storyteller.utils.extensions.handleException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SubscriptionsRepositoryImpl(
    private val prefsManager: PrefsManager,
    private val apiService: ApiServices
) : SubscriptionsRepository {

    override suspend fun getSubscriptionList(): Resource<SubscriptionListResponse> =
        withContext(Dispatchers.IO) {
            try {
                // await suspends until the call completes, and a failure thrown here is caught
                // below.
                val response = apiService.getSubscriptionPackagesAsync(prefsManager.getBearerToken()).await()
                Resource.success(response)
            } catch (t: Throwable) {
                var errorResource: Resource<SubscriptionListResponse>? = null
                // The error Resource is set inside the handleException callback, and the !! below
                // requires that callback to have run.
                t.handleException {
                    errorResource = Resource.error(it.message)
                }
                return@withContext errorResource!!
            }
        }
}

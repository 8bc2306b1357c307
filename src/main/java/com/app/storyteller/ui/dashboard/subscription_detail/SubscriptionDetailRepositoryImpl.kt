/*
 * Verifies a subscription purchase with the backend on the IO dispatcher, sending the stored
 * bearer token with the request and wrapping the awaited reply in a success Resource. Anything
 * thrown, including network or HTTP failures surfaced by await, goes to handleException, and the
 * message it passes back becomes an error Resource.
 */
package com.app.storyteller.ui.dashboard.subscription_detail

import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.ui.dashboard.shop.subscription.SubscriptionVerifyRequest
import com.app.storyteller.ui.dashboard.shop.subscription.SubscriptionVerifyResponse
import com.app.storyteller.utils.Resource
import com.app.storyteller.utils.extensions.handleException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SubscriptionDetailRepositoryImpl(
    private val prefsManager: PrefsManager,
    private val apiService: ApiServices
) : SubscriptionDetailRepository {

    override suspend fun verifySubscription(mSubscriptionVerifyRequest: SubscriptionVerifyRequest): Resource<SubscriptionVerifyResponse> {
        return withContext(Dispatchers.IO) {

            try {
                Resource.success(
                        apiService.verifySubscriptionAsync(
                            prefsManager.getBearerToken(),
                            mSubscriptionVerifyRequest
                        ).await()
                )

            } catch (e: Throwable) {
                // resource is assigned only inside the handleException callback, so the non-null
                // assertion below assumes that callback has run before it returns.
                var resource: Resource<SubscriptionVerifyResponse>? = null
                e.handleException {
                    resource = Resource.error(it.message)
                }
                resource!!
            }

        }
    }

}

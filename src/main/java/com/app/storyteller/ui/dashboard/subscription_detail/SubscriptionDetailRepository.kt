/*
 * Declares one suspend call that sends a subscription verify request and returns the response
 * wrapped in a Resource.
 */
package com.app.storyteller.ui.dashboard.subscription_detail

import com.app.storyteller.ui.dashboard.shop.subscription.SubscriptionVerifyRequest
import com.app.storyteller.ui.dashboard.shop.subscription.SubscriptionVerifyResponse
import com.app.storyteller.utils.Resource

interface SubscriptionDetailRepository {

    suspend fun verifySubscription(
        mSubscriptionVerifyRequest: SubscriptionVerifyRequest
    ): Resource<SubscriptionVerifyResponse>

}

/*
 * Declares a suspending fetch of subscription packages that returns a Resource.
 */
package com.app.storyteller.ui.dashboard.shop.subscription

import com.app.storyteller.utils.Resource

interface SubscriptionsRepository {
    suspend fun getSubscriptionList(): Resource<SubscriptionListResponse>
}

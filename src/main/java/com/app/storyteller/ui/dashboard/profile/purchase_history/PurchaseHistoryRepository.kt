/*
 * Declares a suspending fetch that returns the purchase history model inside a Resource.
 */
package com.app.storyteller.ui.dashboard.profile.purchase_history

import com.app.storyteller.utils.Resource

interface PurchaseHistoryRepository {
    suspend fun getPurchaseHistory(): Resource<PurchaseHistoryModel>
}

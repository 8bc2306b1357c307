/*
 * Declares the suspend data operations for the messages screen: loading the profile, fetching
 * devotions, adding or updating a favourite, and restoring purchases. All but getUserProfile
 * return their result wrapped in Resource.
 */
package com.app.storyteller.ui.dashboard.messages

import com.app.storyteller.base.DefaultResponse
import com.app.storyteller.ui.dashboard.settings.RestoreResponse
import com.app.storyteller.ui.dashboard.shop.subscription.PurchasesRestoreRequest
import com.app.storyteller.utils.Resource

interface MessageRepository {
    suspend fun getUserProfile()

    /**
     * Pages by offset and also takes the sign-in date and today's date as strings.
     */
    suspend fun getDevotionList(
        offset: Int,
        signin_date: String,
        today_date: String
    ): Resource<HomeDevotionResponse>

    suspend fun addUpdateFavourite(devotionId: Int): Resource<DefaultResponse>

    suspend fun purchaseRestore(
        purchasesRestoreRequest: PurchasesRestoreRequest
    ): Resource<RestoreResponse>
}

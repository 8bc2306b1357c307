/*
 * Declares the suspend calls this screen depends on: loading the profile, verifying a purchase,
 * and fetching a devotion page wrapped in Resource.
 */
package com.app.storyteller.ui.dashboard.library.series.series_details

import com.app.storyteller.billing.BillingVerifyRequestModel
import com.app.storyteller.utils.Resource

interface SeriesDetailsRepository {

    suspend fun getUserProfile()

    suspend fun verifyInAppPurchase(request: BillingVerifyRequestModel): Resource<Any>

    suspend fun getDevotionList(request: DevotionRequestModel): Resource<DevotionListResponse>
}

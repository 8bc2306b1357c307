/*
 * Declares suspend calls that fetch a page of a month's devotions by offset, year and month as a
 * raw Retrofit response, verify an in-app purchase with the result wrapped in Resource, and fetch
 * the user profile without returning it.
 */
package com.app.storyteller.ui.dashboard.library.archives.archive_details

import com.app.storyteller.billing.BillingVerifyRequestModel
import com.app.storyteller.ui.dashboard.library.archives.MonthlyDevotion
import com.app.storyteller.utils.Resource

import retrofit2.Response

interface ArchiveDetailsRepository {
    suspend fun getArchiveDetails(
        offset: Int,
        year: String,
        month: String
    ): Response<MonthlyDevotion>

    suspend fun verifyInAppPurchase(request: BillingVerifyRequestModel): Resource<Any>

    suspend fun getUserProfile()
}

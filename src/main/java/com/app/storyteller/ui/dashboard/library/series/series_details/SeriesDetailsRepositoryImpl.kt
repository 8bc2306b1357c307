/*
 * Fetches a page of devotions, verifies an in-app purchase and refreshes the stored user, each
 * through ApiServices authorized by the bearer token from PrefsManager. All three calls switch to
 * Dispatchers.IO. The first two turn the outcome into a Resource success or error instead of
 * throwing, while the profile refresh returns nothing and only writes to PrefsManager.
 */
package com.app.storyteller.ui.dashboard.library.series.series_details

import com.app.storyteller.billing.BillingVerifyRequestModel
import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.utils.Resource
import com.app.storyteller.utils.extensions.handleException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SeriesDetailsRepositoryImpl(private val prefsManager: PrefsManager, private val apiService: ApiServices) : SeriesDetailsRepository {

    override suspend fun getDevotionList(request : DevotionRequestModel): Resource<DevotionListResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // categoryId and offset pass straight through, so paging follows the caller's
                // offset; await() rethrows a failed call into the catch below.
                val response = apiService.getDevotionListAsync(prefsManager.getBearerToken(), request.categoryId, request.offset).await()
                Resource.success(response)
            } catch (e: Throwable) {
                var resource: Resource<DevotionListResponse>? = null
                e.handleException {
                    // The error Resource carries the message of whatever handleException passes to
                    // this callback.
                    resource = Resource.error(it.message)
                }
                return@withContext resource!!
            }
        }
    }

    override suspend fun verifyInAppPurchase(request: BillingVerifyRequestModel): Resource<Any> {
        return withContext(Dispatchers.IO) {
            try {
                val response = apiService.verifyInAppPurchaseAsync(prefsManager.getBearerToken(),  request).await()
                Resource.success(response)
            } catch (e: Throwable) {
                var resource: Resource<Any>? = null
                e.handleException {
                    resource = Resource.error(it.message)
                }
                return@withContext resource!!
            }
        }
    }

    override suspend fun getUserProfile() {
        return withContext(Dispatchers.IO) {
            try {
                val response = apiService.getUserDetailsFromApi(prefsManager.getBearerToken())
                // Only a successful response whose body holds a user replaces the stored user;
                // other responses leave it untouched.
                if (response.isSuccessful){
                    response.body()?.user?.let {
                        prefsManager.setUser(it)
                    }
                }
            } catch (e: Throwable) {
                // Failures are ignored; the stored user stays as it was
                e.handleException {
                }
            }

        }
    }

}

/*
 * Wraps backend calls for devotions, favourites, purchase restore and the user profile, each run
 * on the IO dispatcher with the bearer token read from PrefsManager at call time. The first three
 * await a deferred API result and return Resource.success, or turn any Throwable into
 * Resource.error through handleException's error callback. The profile call instead checks a plain
 * Response and, when it succeeds, stores the returned user in preferences.
 */
package com.app.storyteller.ui.dashboard.messages

import com.app.storyteller.base.DefaultResponse
import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.ui.dashboard.settings.RestoreResponse
import com.app.storyteller.ui.dashboard.shop.subscription.PurchasesRestoreRequest
import com.app.storyteller.utils.Resource
import com.app.storyteller.utils.extensions.handleException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MessageRepositoryImpl(private val prefsManager: PrefsManager,
                            private val apiService: ApiServices) : MessageRepository {
    override suspend fun getDevotionList(
        offset: Int,
        signin_date: String,
        today_date: String,


        ): Resource<HomeDevotionResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // The token is read on every call, so a token changed in preferences is used by
                // the next request; offset and both date strings go to the API unchanged.
                val response = apiService.getHomeDevotions(prefsManager.getBearerToken(), offset, signin_date, today_date).await()
                Resource.success(response)
            } catch (e: Throwable) {
                var data: Resource<HomeDevotionResponse>? = null
                // handleException hands the callback an object carrying message and errorCode,
                // which become the error Resource.
                e.handleException(error = {
                    data = Resource.error(it.message, it.errorCode)
                })
                // data is assigned only inside the error callback, so this relies on
                // handleException calling it before returning; otherwise the !! throws here.
                data!!
            }
        }
    }

    override suspend fun addUpdateFavourite(devotionId: Int): Resource<DefaultResponse> {
        return withContext(Dispatchers.IO) { // Use Dispatchers.IO for network operations
            try {
                val response = apiService.addUpdateFavourite(prefsManager.getBearerToken(), devotionId).await()
                Resource.success(response)
            } catch (e: Throwable) {
                var data: Resource<DefaultResponse>? = null
                e.handleException(error = {
                    data = Resource.error(it.message, it.errorCode)
                })
                data!!
            }
        }
    }

    override suspend fun purchaseRestore(purchasesRestoreRequest: PurchasesRestoreRequest): Resource<RestoreResponse> {
        return withContext(Dispatchers.IO) { // Use Dispatchers.IO for network operations
            try {
                val response = apiService.purchaseRestoreAsync(prefsManager.getBearerToken(), purchasesRestoreRequest).await()
                Resource.success(response)
            } catch (e: Throwable) {
                var data: Resource<RestoreResponse>? = null
                e.handleException(error = {
                    data = Resource.error(it.message, it.errorCode)
                })
                data!!
            }
        }
    }


    override suspend fun getUserProfile() = withContext(Dispatchers.IO) {
        try {
            // Unlike the other calls there is no await, because this one yields a Response whose
            // status is checked directly.
            val response = apiService.getUserDetailsFromApi(prefsManager.getBearerToken())
            // A non-successful response is ignored and nothing is stored.
            if (response.isSuccessful) {
                response.body()?.apply {
                    // A null body or null user leaves the stored user as it was.
                    user?.let { prefsManager.setUser(it) }
                }
            }
        } catch (e: Throwable) {
            // The callback is empty, so failures leave preferences unchanged and reach callers
            // only as a missing update.
            e.handleException(error = {

            })
        }
    }

}

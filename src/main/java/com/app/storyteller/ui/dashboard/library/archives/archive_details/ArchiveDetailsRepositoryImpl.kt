/*
 * Repository that loads a month's archive details, verifies in-app purchases and refreshes the
 * stored user, with each request sending the bearer token from PrefsManager. The purchase and
 * profile calls run on the IO dispatcher and pass thrown errors to handleException. The archive
 * call returns the raw Response with no try, so its failures reach the caller.
 */
package com.app.storyteller.ui.dashboard.library.archives.archive_details

import com.app.storyteller.billing.BillingVerifyRequestModel
import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.ui.dashboard.library.archives.MonthlyDevotion
import com.app.storyteller.utils.Resource
import com.app.storyteller.utils.extensions.handleException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class ArchiveDetailsRepositoryImpl(
    private val prefsManager: PrefsManager,
    private val apiService: ApiServices
) : ArchiveDetailsRepository {

    override suspend fun verifyInAppPurchase(request: BillingVerifyRequestModel): Resource<Any> =
        withContext(Dispatchers.IO) {
            try {
                Resource.success(apiService.verifyInAppPurchaseAsync(prefsManager.getBearerToken(),request).await())
            } catch (e: Throwable) {
                // The error handler reports through a callback, so the result is captured here
                var resource: Resource<Any>? = null
                e.handleException {
                    resource = Resource.error(it.message)
                }
                // Relies on handleException having run the callback before it returns; if it had
                // not, this would throw.
                resource!!
            }
        }

    override suspend fun getArchiveDetails(
        offset: Int,
        year: String,
        month: String
    ): Response<MonthlyDevotion> {
      return  apiService.getArchiveDetails(prefsManager.getBearerToken(),offset,year,month) as Response<MonthlyDevotion>
    }

    override suspend fun getUserProfile() {
        withContext(Dispatchers.IO) {
            try {
                val response = apiService.getUserDetailsFromApi(prefsManager.getBearerToken())
                if (response.isSuccessful) {
                    val response = response.run {
                        body()
                    }
                    // Stores the user only when the body and its user are non-null; failed
                    // responses leave prefs unchanged.
                    response?.user?.let { prefsManager.setUser(it) }

                }
            } catch (e: Throwable) {
                // Errors are dropped here, so the caller gets no result or signal either way.
                e.handleException {
                }
            }
        }
    }


}

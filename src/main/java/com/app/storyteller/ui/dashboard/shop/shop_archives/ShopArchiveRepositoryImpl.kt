/*
 * Fetches yearly, half-yearly and monthly shop archive lists and verifies in-app purchases through
 * the API service, wrapping each outcome in a Resource. Each method reads the bearer token from
 * PrefsManager on every call, switches to the IO dispatcher, awaits the deferred API result and
 * returns Resource.success with the body. Any Throwable is caught and turned into Resource.error
 * through handleException, so callers receive failures as values instead of exceptions.
 */
package com.app.storyteller.ui.dashboard.shop.shop_archives

import com.app.storyteller.billing.BillingVerifyRequestModel
import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.utils.Resource
import com.app.storyteller.utils.extensions.handleException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShopArchiveRepositoryImpl(
    private val prefsManager: PrefsManager,
    private val apiService: ApiServices
) : ShopArchiveRepository {

    override suspend fun getShopYearlyArchiveList(index:Int) =
        withContext(Dispatchers.IO) {
            var response: Resource<YearlyArchivesListModel>
            try {
                // The page index is sent as its decimal string, so 2 becomes "2", together with
                // the token fetched for this call.
                val list = apiService.getShopYearlyArchiveListAsync(prefsManager.getBearerToken(),index.toString()).await()
                response = Resource.success(list)
            } catch (exception: Throwable) {
                // handleException passes the parsed error to the callback
                var errorResponse: Resource<YearlyArchivesListModel>? = null
                exception.handleException {
                    errorResponse = Resource.error(it.message)
                }
                // This relies on handleException having invoked the callback before it returns; if
                // it did not, errorResponse stays null and the !! throws a NullPointerException
                // out of this method.
                response = errorResponse!!
            }
            response
        }

    override suspend fun getShopHalfYearlyArchiveList(index:Int) =
        withContext(Dispatchers.IO) {
            var response: Resource<HalfYearlyArchivesListModel>
            try {
                val list = apiService.getShopHalfYearlyArchiveListAsync(prefsManager.getBearerToken(),index.toString()).await()
                response = Resource.success(list)
            } catch (exception: Throwable) {
                var errorResponse: Resource<HalfYearlyArchivesListModel>? = null
                exception.handleException {
                    errorResponse = Resource.error(it.message)
                }
                response = errorResponse!!
            }
            response
        }

    /**
     * Unlike the two methods above, this one declares its return type explicitly, but it follows
     * the same token, await and error-wrapping steps.
     */
    override suspend fun getShopMonthlyArchivesList(index:Int): Resource<MonthlyArchivesListModel> =
        withContext(Dispatchers.IO) {
            var response: Resource<MonthlyArchivesListModel>
            try {
                val list = apiService.getShopMonthlyArchiveListAsync(prefsManager.getBearerToken(),index.toString()).await()
                response = Resource.success(list)
            } catch (exception: Throwable) {
                var errorResponse: Resource<MonthlyArchivesListModel>? = null
                exception.handleException {
                    errorResponse = Resource.error(it.message)
                }
                response = errorResponse!!
            }
            response
        }

    /**
     * The success body is typed as Any, so callers get no parsed model of the verification result.
     */
    override suspend fun verifyInAppPurchase(request: BillingVerifyRequestModel): Resource<Any> {
        return withContext(Dispatchers.IO) {
            var response: Resource<Any>
            try {
                // The billing request is passed to the API unchanged, alongside the bearer token.
                val list = apiService.verifyInAppPurchaseAsync(prefsManager.getBearerToken(),request).await()
                response = Resource.success(list)
            } catch (exception: Throwable) {
                var errorResponse: Resource<Any>? = null
                exception.handleException {
                    errorResponse = Resource.error(it.message)
                }
                response = errorResponse!!
            }
            response
        }
    }

}

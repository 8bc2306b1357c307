/*
 * Fetches the purchase history from the API on the IO dispatcher, using the bearer token from
 * prefs. It wraps the result in a Resource: a success carrying the model, or an error carrying the
 * message and code that handleException extracts.
 */
package com.app.storyteller.ui.dashboard.profile.purchase_history

import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.utils.Resource
import com.app.storyteller.utils.extensions.handleException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PurchaseHistoryRepositoryImpl(
                        private val prefsManager: PrefsManager,
                        private val apiServices: ApiServices) : PurchaseHistoryRepository{

    override suspend fun getPurchaseHistory(): Resource<PurchaseHistoryModel> {
        return withContext(Dispatchers.IO) {
            try {
                val purchaseHistory = apiServices.getPurchaseHistoryAsync( prefsManager.getBearerToken() ).await()
                Resource.success(purchaseHistory)
            }catch (ex: Throwable) {
                // Any Throwable is caught. The callback given to handleException stores the error
                // Resource returned here.
                var mError: Resource<PurchaseHistoryModel>? = null
                ex.handleException { mError = Resource.error(it.message, it.errorCode) }
                return@withContext mError!!
            }
        }
    }

}

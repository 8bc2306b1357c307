/*
 * An IntentService whose handler reads the stored purchase history from PrefsManager and returns
 * early when it is empty. A suspend helper fetches page "1" from the API on the IO dispatcher and
 * wraps the outcome in a Resource.
 */
package com.app.storyteller.sync

import android.app.IntentService
import android.content.Intent
import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.ui.pages.PageResponse
import com.app.storyteller.utils.Resource
import com.app.storyteller.utils.extensions.handleException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject

class SyncPurchaseItemService : IntentService("SyncIntentService") {

    private val prefsManager: PrefsManager by inject()
    private val mCoroutineScope: CoroutineScope by inject()
    val apiService: ApiServices by inject()

    /**
     *  Based on the purchased item flag sync the same data on the server.
     */
    override fun onHandleIntent(intent: Intent?) {
        // If no data is available there is no need to sync the items w.r.t
        // server.
        if (prefsManager.getPurchaseHistory().isEmpty()) {
            return
        }
    }

    /**
     * Any throwable, including one from await(), is caught and turned into an error Resource, so
     * callers get a value instead of an exception.
     */
    private suspend fun fetchPage(): Resource<PageResponse> =
        withContext(Dispatchers.IO) {
            try {
                val pageResponse = apiService.fetchPageContentAsync("1").await()
                Resource.success(pageResponse)
            } catch (throwable: Throwable) {
                var error: Resource<PageResponse>? = null
                throwable.handleException {
                    error = Resource.error(it.message, it.errorCode)
                }
                // Holds only if handleException runs its callback before returning; if error is
                // still null, the !! throws a NullPointerException.
                error!!
            }
        }
}
